// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

import java.util.List;

public final class UpdateOperator extends DmlOperator {

    private final TableReference updateTableReference;
    private final List<ColumnAssignment> columnAssignments;
    private final TableSource tableSource;
    private final SqlExpression where;

    UpdateOperator(
            TableReference updateTableReference, List<ColumnAssignment> columnAssignments,
            @Nullable TableSource tableSource, @Nullable SqlExpression where) {
        this.updateTableReference = updateTableReference;
        this.columnAssignments = columnAssignments;
        this.tableSource = tableSource;
        this.where = where;
    }

    public TableReference getUpdateTableReference() {
        return updateTableReference;
    }

    public List<ColumnAssignment> getColumnAssignments() {
        return columnAssignments;
    }

    @Nullable
    public TableSource getTableSource() {
        return tableSource;
    }

    @Nullable
    public SqlExpression getWhere() {
        return where;
    }
}
