/*
 * Checks parsing and ordering of server versions: toString prints major.minor, so the string
 * 15.0.4153.1 prints as 15.0 and compares equal to the 2019 constant. Ordering is by major, then
 * minor, so 10.50 sits between 10.0 and 11. A string with no minor is rejected, a non-numeric part
 * fails number parsing, and any version compares greater than null.
 */
package com._1c.dmf.sqlframework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MsSqlVersionTest {

    @Test
    void parsesAndPrintsMajorAndMinor() {
        MsSqlVersion version = new MsSqlVersion("15.0.4153.1");
        assertEquals("15.0", version.toString());
        assertEquals(0, version.compareTo(MsSqlVersion.MSSQL2019));
        assertEquals("10.50", new MsSqlVersion(10, 50).toString());
    }

    @Test
    void ordersByMajorThenMinor() {
        assertTrue(MsSqlVersion.MSSQL2008R2.compareTo(MsSqlVersion.MSSQL2008) > 0);
        assertTrue(MsSqlVersion.MSSQL2008R2.compareTo(MsSqlVersion.MSSQL2012) < 0);
        assertEquals(0, new MsSqlVersion(14).compareTo(MsSqlVersion.MSSQL2017));
        assertTrue(MsSqlVersion.MSSQL2005.compareTo(null) > 0);
    }

    @Test
    void rejectsAStringWithoutMajorAndMinor() {
        assertThrows(IllegalArgumentException.class, () -> new MsSqlVersion("15"));
        assertThrows(NumberFormatException.class, () -> new MsSqlVersion("abc.1"));
    }
}
