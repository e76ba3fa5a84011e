// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.sql.SqlType;

public final class Datetime2MsSqlType extends SqlType {

    private final int fractionalSecondsPrecision;

    Datetime2MsSqlType(int fractionalSecondsPrecision) {
        this.fractionalSecondsPrecision = fractionalSecondsPrecision;
    }

    public int getFractionalSecondsPrecision() {
        return fractionalSecondsPrecision;
    }
}
