// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlNode;
import com.e1c.annotations.Nullable;

public final class TableDescription extends SqlNode {

    private final SqlIdentifier schemaName;
    private final SqlIdentifier tableName;
    private final boolean temporary;

    TableDescription(@Nullable SqlIdentifier schemaName, SqlIdentifier tableName, boolean temporary) {
        this.schemaName = schemaName;
        this.tableName = tableName;
        this.temporary = temporary;
    }

    @Nullable
    public SqlIdentifier getSchemaName() {
        return schemaName;
    }

    public SqlIdentifier getTableName() {
        return tableName;
    }

    public boolean isTemporary() {
        return temporary;
    }
}
