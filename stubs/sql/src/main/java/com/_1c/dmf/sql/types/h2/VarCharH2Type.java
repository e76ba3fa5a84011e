// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.sql.SqlType;

public final class VarCharH2Type extends SqlType {

    private final int precision;

    VarCharH2Type(int precision) {
        this.precision = precision;
    }

    public int getPrecision() {
        return precision;
    }
}
