// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.sql.SqlType;

public final class TimeDbEngType extends SqlType {

    private final int fractionalSecondsPrecision;

    TimeDbEngType(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }
}
