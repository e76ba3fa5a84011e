// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.sql.SqlType;

public final class NumericDbEngType extends SqlType {

    private final int precision;
    private final int scale;

    NumericDbEngType(int precision, int scale) {
        this.precision = precision;
        this.scale = scale;
    }

    public int getPrecision() {
        return precision;
    }

    public int getScale() {
        return scale;
    }
}
