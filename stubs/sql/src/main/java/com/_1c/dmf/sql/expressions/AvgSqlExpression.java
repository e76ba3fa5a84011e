// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class AvgSqlExpression extends SqlExpression {

    private final boolean distinct;
    private final SqlExpression operand;

    AvgSqlExpression(boolean distinct, SqlExpression operand) {
        this.distinct = distinct;
        this.operand = operand;
    }

    public boolean isDistinct() {
        return distinct;
    }

    public SqlExpression getOperand() {
        return operand;
    }
}
