// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.dbeng;

/**
 * Factories of the types of this dialect.
 */
public final class DbEngTypes {

    private DbEngTypes() {
    }

    public static VarcharDbEngType varchar(int length) {
        return new VarcharDbEngType(length);
    }

    public static VarbinaryDbEngType varbinary(int length) {
        return new VarbinaryDbEngType(length);
    }

    public static NVarcharDbEngType nvarchar(int length) {
        return new NVarcharDbEngType(length);
    }

    public static NCharDbEngType nchar(int length) {
        return new NCharDbEngType(length);
    }

    public static BinaryDbEngType binary(int length) {
        return new BinaryDbEngType(length);
    }

    public static CharDbEngType char_(int length) {
        return new CharDbEngType(length);
    }

    public static NumericDbEngType numeric(int precision, int scale) {
        return new NumericDbEngType(precision, scale);
    }

    public static IntegerDbEngType integer() {
        return new IntegerDbEngType();
    }

    public static RowVersionDbEngType rowVersion() {
        return new RowVersionDbEngType();
    }

    public static DatetimeDbEngType datetime() {
        return new DatetimeDbEngType();
    }

    public static TextDbEngType text() {
        return new TextDbEngType();
    }

    public static LogicalDbEngType logical() {
        return new LogicalDbEngType();
    }

    public static ImageDbEngType image() {
        return new ImageDbEngType();
    }

    public static NTextDbEngType ntext() {
        return new NTextDbEngType();
    }

    public static Datetime2DbEngType datetime2(int fractionalSecondsPrecision) {
        return new Datetime2DbEngType(fractionalSecondsPrecision);
    }

    public static TimeDbEngType time(int fractionalSecondsPrecision) {
        return new TimeDbEngType(fractionalSecondsPrecision);
    }

    public static DateDbEngType date() {
        return new DateDbEngType();
    }
}
