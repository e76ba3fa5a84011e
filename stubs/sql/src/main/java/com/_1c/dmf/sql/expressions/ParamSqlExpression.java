// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;

public final class ParamSqlExpression extends SqlExpression {

    private final SqlIdentifier paramName;

    ParamSqlExpression(SqlIdentifier paramName) {
        this.paramName = paramName;
    }

    public SqlIdentifier getParamName() {
        return paramName;
    }
}
