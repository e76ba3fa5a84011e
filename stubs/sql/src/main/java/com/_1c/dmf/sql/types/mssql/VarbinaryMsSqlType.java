// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.mssql;

import com._1c.dmf.sql.SqlType;

public final class VarbinaryMsSqlType extends SqlType {

    private final int length;

    VarbinaryMsSqlType(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
