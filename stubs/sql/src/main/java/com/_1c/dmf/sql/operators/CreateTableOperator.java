// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlNode;
import com.e1c.annotations.Nullable;

import java.util.List;
import java.util.Set;

public final class CreateTableOperator extends DdlOperator {

    private final TableDescription table;
    private final List<Column> columns;
    private final Set<TableConstraint> constraints;
    private final boolean createIfNotExist;

    CreateTableOperator(
            TableDescription table, List<Column> columns, Set<TableConstraint> constraints, boolean createIfNotExist) {
        this.table = table;
        this.columns = columns;
        this.constraints = constraints;
        this.createIfNotExist = createIfNotExist;
    }

    public TableDescription getTable() {
        return table;
    }

    public List<Column> getColumns() {
        return columns;
    }

    public Set<TableConstraint> getConstraints() {
        return constraints;
    }

    public boolean isCreateIfNotExist() {
        return createIfNotExist;
    }

    public abstract static class TableConstraint extends SqlNode {
    }

    public static final class UniqueConstraint extends TableConstraint {

        private final SqlIdentifier name;
        private final List<SqlIdentifier> columns;

        UniqueConstraint(@Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
            this.name = name;
            this.columns = columns;
        }

        @Nullable
        public SqlIdentifier getName() {
            return name;
        }

        public List<SqlIdentifier> getColumns() {
            return columns;
        }
    }

    public static final class PrimaryKeyConstraint extends TableConstraint {

        private final SqlIdentifier name;
        private final List<SqlIdentifier> columns;

        PrimaryKeyConstraint(@Nullable SqlIdentifier name, List<SqlIdentifier> columns) {
            this.name = name;
            this.columns = columns;
        }

        @Nullable
        public SqlIdentifier getName() {
            return name;
        }

        public List<SqlIdentifier> getColumns() {
            return columns;
        }
    }
}
