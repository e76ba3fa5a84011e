// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import java.util.List;

public final class SqlFunctionSqlExpression extends SqlExpression {

    private final String functionName;
    private final List<SqlExpression> arguments;

    SqlFunctionSqlExpression(String functionName, List<SqlExpression> arguments) {
        this.functionName = functionName;
        this.arguments = arguments;
    }

    public String getFunctionName() {
        return functionName;
    }

    public List<SqlExpression> getArguments() {
        return arguments;
    }
}
