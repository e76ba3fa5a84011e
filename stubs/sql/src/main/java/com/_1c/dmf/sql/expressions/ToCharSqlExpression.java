// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class ToCharSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final String format;

    ToCharSqlExpression(SqlExpression expression, String format) {
        this.expression = expression;
        this.format = format;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public String getFormat() {
        return format;
    }
}
