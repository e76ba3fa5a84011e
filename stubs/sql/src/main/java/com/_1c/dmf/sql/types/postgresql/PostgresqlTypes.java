// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.postgresql;

import com.e1c.annotations.Nullable;

/**
 * Factories of the types of this dialect.
 */
public final class PostgresqlTypes {

    private PostgresqlTypes() {
    }

    public static VarcharPostgresqlType varchar(int length) {
        return new VarcharPostgresqlType(length);
    }

    public static BitPostgresqlType bit(int bitCount) {
        return new BitPostgresqlType(bitCount);
    }

    public static CiTextPostgresqlType citext() {
        return new CiTextPostgresqlType();
    }

    public static BigIntegerPostgresqlType bigInteger() {
        return new BigIntegerPostgresqlType();
    }

    public static RealPostgresqlType real() {
        return new RealPostgresqlType();
    }

    public static TimestampPostgresqlType timestamp() {
        return new TimestampPostgresqlType();
    }

    public static Int2PostgresqlType int2() {
        return new Int2PostgresqlType();
    }

    public static UuidPostgresType uuid() {
        return new UuidPostgresType();
    }

    public static NumericPostgresqlType numeric(int precision, int scale) {
        return new NumericPostgresqlType(precision, scale);
    }

    public static TimePostgresqlType time() {
        return new TimePostgresqlType();
    }

    public static Int4PostgresqlType int4() {
        return new Int4PostgresqlType();
    }

    public static DatePostgresqlType date() {
        return new DatePostgresqlType();
    }

    public static Serial4PostgresqlType serial4() {
        return new Serial4PostgresqlType();
    }

    public static MCharPostgresqlType mchar(int length) {
        return new MCharPostgresqlType(length);
    }

    public static BooleanPostgresqlType boolean_() {
        return new BooleanPostgresqlType();
    }

    public static ByteAPostgresqlType bytea(boolean plainStorage) {
        return new ByteAPostgresqlType(plainStorage);
    }

    public static CharPostgresqlType char_(int length) {
        return new CharPostgresqlType(length);
    }

    public static TextPostgresqlType text() {
        return new TextPostgresqlType();
    }

    public static MVarcharPostgresqlType mvarchar(@Nullable Integer length) {
        return new MVarcharPostgresqlType(length);
    }
}
