// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;

public final class DropIndexOperator extends DdlOperator {

    private final TableDescription table;
    private final SqlIdentifier indexName;
    private final boolean dropIfExist;

    DropIndexOperator(TableDescription table, SqlIdentifier indexName, boolean dropIfExist) {
        this.table = table;
        this.indexName = indexName;
        this.dropIfExist = dropIfExist;
    }

    public TableDescription getTable() {
        return table;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public boolean isDropIfExist() {
        return dropIfExist;
    }
}
