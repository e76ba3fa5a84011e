// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;

public final class TableReference extends AliasedTableSource {

    private final TableDescription tableDescription;

    TableReference(SqlIdentifier alias, TableDescription tableDescription) {
        super(alias);
        this.tableDescription = tableDescription;
    }

    public TableDescription getTableDescription() {
        return tableDescription;
    }
}
