// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

public final class DeleteOperator extends DmlOperator {

    private final TableReference deleteTableReference;
    private final TableSource tableSource;
    private final SqlExpression where;

    DeleteOperator(
            TableReference deleteTableReference, @Nullable TableSource tableSource, @Nullable SqlExpression where) {
        this.deleteTableReference = deleteTableReference;
        this.tableSource = tableSource;
        this.where = where;
    }

    public TableReference getDeleteTableReference() {
        return deleteTableReference;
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
