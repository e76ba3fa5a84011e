// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import java.util.List;

public final class JsonbBuildObjectExpression extends SqlExpression {

    private final List<SqlExpression> arguments;

    JsonbBuildObjectExpression(List<SqlExpression> arguments) {
        this.arguments = arguments;
    }

    public List<SqlExpression> getArguments() {
        return arguments;
    }
}
