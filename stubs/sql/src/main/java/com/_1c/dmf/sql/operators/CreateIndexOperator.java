// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;

import java.util.List;

public final class CreateIndexOperator extends DdlOperator {

    private final SqlIdentifier indexName;
    private final TableDescription table;
    private final boolean unique;
    private final boolean clustered;
    private final List<SqlIdentifier> columns;
    private final boolean dropExisting;
    private final boolean createIfNotExist;

    CreateIndexOperator(
            SqlIdentifier indexName, TableDescription table, boolean unique, boolean clustered,
            List<SqlIdentifier> columns, boolean dropExisting, boolean createIfNotExist) {
        this.indexName = indexName;
        this.table = table;
        this.unique = unique;
        this.clustered = clustered;
        this.columns = columns;
        this.dropExisting = dropExisting;
        this.createIfNotExist = createIfNotExist;
    }

    public SqlIdentifier getIndexName() {
        return indexName;
    }

    public TableDescription getTable() {
        return table;
    }

    public boolean isUnique() {
        return unique;
    }

    public boolean isClustered() {
        return clustered;
    }

    public List<SqlIdentifier> getColumns() {
        return columns;
    }

    public boolean isDropExisting() {
        return dropExisting;
    }

    public boolean isCreateIfNotExist() {
        return createIfNotExist;
    }
}
