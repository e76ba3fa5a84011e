// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.h2;

/**
 * Factories of the types of this dialect.
 */
public final class H2Types {

    private H2Types() {
    }

    public static BinaryH2Type binary(int precision) {
        return new BinaryH2Type(precision);
    }

    public static UuidH2Type uuid() {
        return new UuidH2Type();
    }

    public static TimeStampH2Type timeStamp() {
        return new TimeStampH2Type();
    }

    public static DateH2Type date() {
        return new DateH2Type();
    }

    public static SmallIntH2Type smallInt() {
        return new SmallIntH2Type();
    }

    public static IdentityH2Type identity() {
        return new IdentityH2Type();
    }

    public static VarCharH2Type varChar(int precision) {
        return new VarCharH2Type(precision);
    }

    public static DoubleH2Type double_() {
        return new DoubleH2Type();
    }

    public static RealH2Type real() {
        return new RealH2Type();
    }

    public static TimeH2Type time(int fractionalSecondsPrecision) {
        return new TimeH2Type(fractionalSecondsPrecision);
    }

    public static TinyIntH2Type tinyInt() {
        return new TinyIntH2Type();
    }

    public static VarCharIgnoreCaseH2Type varCharIgnoreCase(int precision) {
        return new VarCharIgnoreCaseH2Type(precision);
    }

    public static DecimalH2Type decimal(int precision, int scale) {
        return new DecimalH2Type(precision, scale);
    }

    public static CharH2Type char_(int precision) {
        return new CharH2Type(precision);
    }

    public static BigIntH2Type bigInt() {
        return new BigIntH2Type();
    }

    public static IntH2Type int_() {
        return new IntH2Type();
    }

    public static BooleanH2Type boolean_() {
        return new BooleanH2Type();
    }
}
