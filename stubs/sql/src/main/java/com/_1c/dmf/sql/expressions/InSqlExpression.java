// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import java.util.Set;

public final class InSqlExpression extends SqlExpression {

    private final SqlExpression testExpression;
    private final Set<SqlExpression> expressions;

    InSqlExpression(SqlExpression testExpression, Set<SqlExpression> expressions) {
        this.testExpression = testExpression;
        this.expressions = expressions;
    }

    public SqlExpression getTestExpression() {
        return testExpression;
    }

    public Set<SqlExpression> getExpressions() {
        return expressions;
    }
}
