// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlNode;

public final class ColumnAssignment extends SqlNode {

    private final SqlIdentifier columnName;
    private final SqlExpression expression;

    ColumnAssignment(SqlIdentifier columnName, SqlExpression expression) {
        this.columnName = columnName;
        this.expression = expression;
    }

    public SqlIdentifier getColumnName() {
        return columnName;
    }

    public SqlExpression getExpression() {
        return expression;
    }
}
