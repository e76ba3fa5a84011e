// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types;

/**
 * Factories of the types common to every dialect.
 */
public final class CommonTypes {

    private CommonTypes() {
    }

    public static BinaryDataSqlType binaryData() {
        return new BinaryDataSqlType();
    }

    public static StringSqlType string() {
        return new StringSqlType();
    }

    public static IntegerSqlType integer() {
        return new IntegerSqlType();
    }
}
