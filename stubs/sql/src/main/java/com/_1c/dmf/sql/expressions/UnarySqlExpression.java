// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public abstract class UnarySqlExpression extends SqlExpression {

    private final SqlExpression operand;

    UnarySqlExpression(SqlExpression operand) {
        this.operand = operand;
    }

    public SqlExpression getOperand() {
        return operand;
    }
}
