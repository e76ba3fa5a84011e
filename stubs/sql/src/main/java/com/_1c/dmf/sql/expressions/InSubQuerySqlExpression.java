// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;

public final class InSubQuerySqlExpression extends SqlExpression {

    private final SqlExpression testExpression;
    private final SqlQuery subQuery;

    InSubQuerySqlExpression(SqlExpression testExpression, SqlQuery subQuery) {
        this.testExpression = testExpression;
        this.subQuery = subQuery;
    }

    public SqlExpression getTestExpression() {
        return testExpression;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }
}
