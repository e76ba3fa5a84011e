// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;

public final class CastSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final SqlType dataType;

    CastSqlExpression(SqlExpression expression, SqlType dataType) {
        this.expression = expression;
        this.dataType = dataType;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlType getDataType() {
        return dataType;
    }
}
