// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;

public final class ExistSqlExpression extends SqlExpression {

    private final SqlQuery subQuery;

    ExistSqlExpression(SqlQuery subQuery) {
        this.subQuery = subQuery;
    }

    public SqlQuery getSubQuery() {
        return subQuery;
    }
}
