// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;

public final class TruncateTableOperator extends DdlOperator {

    private final TableDescription table;

    TruncateTableOperator(TableDescription table) {
        this.table = table;
    }

    public TableDescription getTable() {
        return table;
    }
}
