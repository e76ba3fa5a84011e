// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public abstract class BinarySqlExpression extends SqlExpression {

    private final SqlExpression first;
    private final SqlExpression second;

    BinarySqlExpression(SqlExpression first, SqlExpression second) {
        this.first = first;
        this.second = second;
    }

    public SqlExpression getFirst() {
        return first;
    }

    public SqlExpression getSecond() {
        return second;
    }
}
