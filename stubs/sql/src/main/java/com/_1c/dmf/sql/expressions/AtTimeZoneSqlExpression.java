// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class AtTimeZoneSqlExpression extends SqlExpression {

    private final SqlExpression dateTime;
    private final SqlExpression timeZone;

    AtTimeZoneSqlExpression(SqlExpression dateTime, SqlExpression timeZone) {
        this.dateTime = dateTime;
        this.timeZone = timeZone;
    }

    public SqlExpression getDateTime() {
        return dateTime;
    }

    public SqlExpression getTimeZone() {
        return timeZone;
    }
}
