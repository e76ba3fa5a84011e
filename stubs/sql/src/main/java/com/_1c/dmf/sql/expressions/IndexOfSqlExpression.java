// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class IndexOfSqlExpression extends SqlExpression {

    private final SqlExpression string;
    private final SqlExpression subString;

    IndexOfSqlExpression(SqlExpression string, SqlExpression subString) {
        this.string = string;
        this.subString = subString;
    }

    public SqlExpression getString() {
        return string;
    }

    public SqlExpression getSubString() {
        return subString;
    }
}
