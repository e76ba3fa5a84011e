// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlNode;

public final class Column extends SqlNode {

    private final SqlIdentifier name;
    private final ColumnDefinition definition;

    Column(SqlIdentifier name, ColumnDefinition definition) {
        this.name = name;
        this.definition = definition;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public ColumnDefinition getDefinition() {
        return definition;
    }
}
