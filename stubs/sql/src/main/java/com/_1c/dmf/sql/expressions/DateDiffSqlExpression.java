// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import org.threeten.bp.temporal.ChronoField;

public final class DateDiffSqlExpression extends SqlExpression {

    private final ChronoField part;
    private final SqlExpression startDate;
    private final SqlExpression endDate;

    DateDiffSqlExpression(ChronoField part, SqlExpression startDate, SqlExpression endDate) {
        this.part = part;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public ChronoField getPart() {
        return part;
    }

    public SqlExpression getStartDate() {
        return startDate;
    }

    public SqlExpression getEndDate() {
        return endDate;
    }
}
