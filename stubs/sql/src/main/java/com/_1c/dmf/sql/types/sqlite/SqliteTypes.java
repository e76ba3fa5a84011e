// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.sqlite;

/**
 * Factories of the types of this dialect.
 */
public final class SqliteTypes {

    private SqliteTypes() {
    }

    public static DatetimeSqliteType datetime() {
        return new DatetimeSqliteType();
    }

    public static TimeSqliteType time() {
        return new TimeSqliteType();
    }

    public static DateSqliteType date() {
        return new DateSqliteType();
    }

    public static TextSqliteType text() {
        return new TextSqliteType();
    }

    public static RealSqliteType real() {
        return new RealSqliteType();
    }

    public static IntegerSqliteType integer() {
        return new IntegerSqliteType();
    }

    public static BlobSqliteType blob() {
        return new BlobSqliteType();
    }
}
