// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class UnarySignSqlExpression extends SqlExpression {

    private final Sign sign;
    private final SqlExpression operand;

    UnarySignSqlExpression(Sign sign, SqlExpression operand) {
        this.sign = sign;
        this.operand = operand;
    }

    public Sign getSign() {
        return sign;
    }

    public SqlExpression getOperand() {
        return operand;
    }

    public enum Sign {
        PLUS,
        MINUS
    }
}
