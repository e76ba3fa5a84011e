// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class LeftPadSqlExpression extends SqlExpression {

    private final SqlExpression string;
    private final SqlExpression length;
    private final SqlExpression fill;

    LeftPadSqlExpression(SqlExpression string, SqlExpression length, SqlExpression fill) {
        this.string = string;
        this.length = length;
        this.fill = fill;
    }

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getLength() {
        return length;
    }

    public SqlExpression getFill() {
        return fill;
    }
}
