// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;

public final class GuardedValueSqlExpression extends SqlExpression {

    private final SqlExpression condition;
    private final SqlExpression message;
    private final SqlExpression value;
    private final SqlType valueType;

    GuardedValueSqlExpression(SqlExpression condition, SqlExpression message, SqlExpression value, SqlType valueType) {
        this.condition = condition;
        this.message = message;
        this.value = value;
        this.valueType = valueType;
    }

    public SqlExpression getCondition() {
        return condition;
    }

    public SqlExpression getMessage() {
        return message;
    }

    public SqlExpression getValue() {
        return value;
    }

    public SqlType getValueType() {
        return valueType;
    }
}
