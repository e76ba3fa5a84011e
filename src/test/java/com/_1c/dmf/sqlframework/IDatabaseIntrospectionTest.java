/*
 * Checks the placeholders for an unrecognized column type and an unrecognized default value. Each
 * is unequal even to itself, and each prints as the call of its factory method. The type also
 * throws instead of returning a value type.
 */
package com._1c.dmf.sqlframework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class IDatabaseIntrospectionTest {

    @Test
    void anUnknownTypeMatchesNothing() {
        IDatabaseIntrospection.UnknownSqlType type = IDatabaseIntrospection.UnknownSqlType.unknownSqlType();
        assertFalse(type.equals(type));
        assertEquals("unknownSqlType()", type.toString());
        assertThrows(UnsupportedOperationException.class, type::getValueType);
    }

    @Test
    void anUnknownDefaultMatchesNothing() {
        IDatabaseIntrospection.UnknownDefaultValue value = IDatabaseIntrospection.UnknownDefaultValue.unknownDefaultValue();
        assertFalse(value.equals(value));
        assertEquals("unknownDefaultValue()", value.toString());
    }
}
