// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;
import com.e1c.annotations.Nullable;

import java.util.List;

public final class InsertOperator extends DmlOperator {

    private final TableDescription intoTable;
    private final List<SqlIdentifier> columns;
    private final List<SqlExpression> values;
    private final SqlQuery dmlTableSource;

    InsertOperator(
            TableDescription intoTable, List<SqlIdentifier> columns, @Nullable List<SqlExpression> values,
            @Nullable SqlQuery dmlTableSource) {
        this.intoTable = intoTable;
        this.columns = columns;
        this.values = values;
        this.dmlTableSource = dmlTableSource;
    }

    public TableDescription getIntoTable() {
        return intoTable;
    }

    public List<SqlIdentifier> getColumns() {
        return columns;
    }

    @Nullable
    public List<SqlExpression> getValues() {
        return values;
    }

    @Nullable
    public SqlQuery getDmlTableSource() {
        return dmlTableSource;
    }
}
