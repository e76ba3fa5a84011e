// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;

public final class DropTableOperator extends DdlOperator {

    private final TableDescription table;
    private final boolean dropIfExist;

    DropTableOperator(TableDescription table, boolean dropIfExist) {
        this.table = table;
        this.dropIfExist = dropIfExist;
    }

    public TableDescription getTable() {
        return table;
    }

    public boolean isDropIfExist() {
        return dropIfExist;
    }
}
