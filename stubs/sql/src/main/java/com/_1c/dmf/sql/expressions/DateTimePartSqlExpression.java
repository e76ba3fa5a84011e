// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import org.threeten.bp.temporal.ChronoField;

public final class DateTimePartSqlExpression extends SqlExpression {

    private final ChronoField part;
    private final SqlExpression expression;

    DateTimePartSqlExpression(ChronoField part, SqlExpression expression) {
        this.part = part;
        this.expression = expression;
    }

    public ChronoField getPart() {
        return part;
    }

    public SqlExpression getExpression() {
        return expression;
    }
}
