// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import org.threeten.bp.temporal.ChronoField;

public final class DateTruncSqlExpression extends SqlExpression {

    private final ChronoField precision;
    private final SqlExpression expression;

    DateTruncSqlExpression(ChronoField precision, SqlExpression expression) {
        this.precision = precision;
        this.expression = expression;
    }

    public ChronoField getPrecision() {
        return precision;
    }

    public SqlExpression getExpression() {
        return expression;
    }
}
