// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class RegExpMatchSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final String regExp;

    RegExpMatchSqlExpression(SqlExpression expression, String regExp) {
        this.expression = expression;
        this.regExp = regExp;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public String getRegExp() {
        return regExp;
    }
}
