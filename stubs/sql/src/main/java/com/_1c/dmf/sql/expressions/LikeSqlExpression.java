// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.e1c.annotations.Nullable;

public final class LikeSqlExpression extends SqlExpression {

    private final SqlExpression expression;
    private final SqlExpression pattern;
    private final SqlExpression escape;

    LikeSqlExpression(SqlExpression expression, SqlExpression pattern, @Nullable SqlExpression escape) {
        this.expression = expression;
        this.pattern = pattern;
        this.escape = escape;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlExpression getPattern() {
        return pattern;
    }

    @Nullable
    public SqlExpression getEscape() {
        return escape;
    }
}
