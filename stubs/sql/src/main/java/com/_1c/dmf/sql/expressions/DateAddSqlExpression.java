// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import org.threeten.bp.temporal.ChronoField;

public final class DateAddSqlExpression extends SqlExpression {

    private final ChronoField part;
    private final SqlExpression number;
    private final SqlExpression date;

    DateAddSqlExpression(ChronoField part, SqlExpression number, SqlExpression date) {
        this.part = part;
        this.number = number;
        this.date = date;
    }

    public ChronoField getPart() {
        return part;
    }

    public SqlExpression getNumber() {
        return number;
    }

    public SqlExpression getDate() {
        return date;
    }
}
