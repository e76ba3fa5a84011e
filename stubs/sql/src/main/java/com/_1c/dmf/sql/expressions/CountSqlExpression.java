// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.e1c.annotations.Nullable;

public final class CountSqlExpression extends SqlExpression {

    private final boolean distinct;
    private final SqlExpression operand;

    CountSqlExpression(boolean distinct, @Nullable SqlExpression operand) {
        this.distinct = distinct;
        this.operand = operand;
    }

    public boolean isDistinct() {
        return distinct;
    }

    @Nullable
    public SqlExpression getOperand() {
        return operand;
    }
}
