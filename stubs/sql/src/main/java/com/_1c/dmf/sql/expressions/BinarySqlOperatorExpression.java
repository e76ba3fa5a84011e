// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public abstract class BinarySqlOperatorExpression extends SqlExpression {

    private final SqlExpression left;
    private final SqlExpression right;

    BinarySqlOperatorExpression(SqlExpression left, SqlExpression right) {
        this.left = left;
        this.right = right;
    }

    public SqlExpression getLeft() {
        return left;
    }

    public SqlExpression getRight() {
        return right;
    }
}
