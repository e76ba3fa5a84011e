// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.mssql;

/**
 * Factories of the types of this dialect.
 */
public final class MsSqlTypes {

    private MsSqlTypes() {
    }

    public static VarcharMsSqlType varchar(int length) {
        return new VarcharMsSqlType(length);
    }

    public static NumericMsSqlType numeric(int precision, int scale) {
        return new NumericMsSqlType(precision, scale);
    }

    public static NCharMsSqlType nchar(int length) {
        return new NCharMsSqlType(length);
    }

    public static TimeMsSqlType time(int fractionalSecondsPrecision) {
        return new TimeMsSqlType(fractionalSecondsPrecision);
    }

    public static CharMsSqlType char_(int length) {
        return new CharMsSqlType(length);
    }

    public static BinaryMsSqlType binary(int length) {
        return new BinaryMsSqlType(length);
    }

    public static ImageMsSqlType image() {
        return new ImageMsSqlType();
    }

    public static VarbinaryMsSqlType varbinary(int length) {
        return new VarbinaryMsSqlType(length);
    }

    public static DatetimeMsSqlType datetime() {
        return new DatetimeMsSqlType();
    }

    public static DateMsSqlType date() {
        return new DateMsSqlType();
    }

    public static TimestampMsSqlType timestamp() {
        return new TimestampMsSqlType();
    }

    public static SmallIntegerMsSqlType smallInteger() {
        return new SmallIntegerMsSqlType();
    }

    public static IntegerMsSqlType integer() {
        return new IntegerMsSqlType();
    }

    public static BigIntegerMsSqlType bigInteger() {
        return new BigIntegerMsSqlType();
    }

    public static NVarcharMsSqlType nvarchar(int length) {
        return new NVarcharMsSqlType(length);
    }

    public static NTextMsSqlType ntext() {
        return new NTextMsSqlType();
    }

    public static Datetime2MsSqlType datetime2(int fractionalSecondsPrecision) {
        return new Datetime2MsSqlType(fractionalSecondsPrecision);
    }
}
