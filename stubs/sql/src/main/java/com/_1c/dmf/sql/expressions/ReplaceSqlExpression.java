// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class ReplaceSqlExpression extends SqlExpression {

    private final SqlExpression string;
    private final SqlExpression pattern;
    private final SqlExpression stringToReplace;

    ReplaceSqlExpression(SqlExpression string, SqlExpression pattern, SqlExpression stringToReplace) {
        this.string = string;
        this.pattern = pattern;
        this.stringToReplace = stringToReplace;
    }

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getPattern() {
        return pattern;
    }

    public SqlExpression getStringToReplace() {
        return stringToReplace;
    }
}
