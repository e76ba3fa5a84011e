// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlNode;
import com._1c.dmf.sql.SqlType;

import java.util.List;

public final class AlterTableOperator extends DdlOperator {

    private final TableDescription table;
    private final List<AlterTableAction> actions;

    AlterTableOperator(TableDescription table, List<AlterTableAction> actions) {
        this.table = table;
        this.actions = actions;
    }

    public TableDescription getTable() {
        return table;
    }

    public List<AlterTableAction> getActions() {
        return actions;
    }

    public abstract static class AlterTableAction extends SqlNode {
    }

    public static final class ClusterOn extends AlterTableAction {

        private final SqlIdentifier indexName;

        ClusterOn(SqlIdentifier indexName) {
            this.indexName = indexName;
        }

        public SqlIdentifier getIndexName() {
            return indexName;
        }
    }

    public static final class SetColumnType extends AlterTableAction {

        private final SqlIdentifier columnName;
        private final SqlType type;

        SetColumnType(SqlIdentifier columnName, SqlType type) {
            this.columnName = columnName;
            this.type = type;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public SqlType getType() {
            return type;
        }
    }

    public static final class SetColumnDefault extends AlterTableAction {

        private final SqlIdentifier columnName;
        private final SqlExpression columnExpression;

        SetColumnDefault(SqlIdentifier columnName, SqlExpression columnExpression) {
            this.columnName = columnName;
            this.columnExpression = columnExpression;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public SqlExpression getColumnExpression() {
            return columnExpression;
        }
    }

    public static final class DropConstraint extends AlterTableAction {

        private final SqlIdentifier constraintName;

        DropConstraint(SqlIdentifier constraintName) {
            this.constraintName = constraintName;
        }

        public SqlIdentifier getConstraintName() {
            return constraintName;
        }
    }

    public static final class DropColumnDefault extends AlterTableAction {

        private final SqlIdentifier columnName;

        DropColumnDefault(SqlIdentifier columnName) {
            this.columnName = columnName;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }
    }

    public static final class DropColumn extends AlterTableAction {

        private final SqlIdentifier columnName;

        DropColumn(SqlIdentifier columnName) {
            this.columnName = columnName;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }
    }

    public static final class AddColumn extends AlterTableAction {

        private final SqlIdentifier columnName;
        private final ColumnDefinition columnDefinition;

        AddColumn(SqlIdentifier columnName, ColumnDefinition columnDefinition) {
            this.columnName = columnName;
            this.columnDefinition = columnDefinition;
        }

        public SqlIdentifier getColumnName() {
            return columnName;
        }

        public ColumnDefinition getColumnDefinition() {
            return columnDefinition;
        }
    }
}
