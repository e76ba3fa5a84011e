// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;

public final class NotExistSqlExpression extends SqlExpression {

    private final SqlQuery subQuery;

    NotExistSqlExpression(SqlQuery subQuery) {
        this.subQuery = subQuery;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }
}
