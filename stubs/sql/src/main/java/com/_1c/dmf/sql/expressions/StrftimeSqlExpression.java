// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

import java.util.List;

public final class StrftimeSqlExpression extends SqlExpression {

    private final String format;
    private final SqlExpression timeString;
    private final List<SqlExpression> modifiers;

    StrftimeSqlExpression(String format, SqlExpression timeString, List<SqlExpression> modifiers) {
        this.format = format;
        this.timeString = timeString;
        this.modifiers = modifiers;
    }

    public String getFormat() {
        return format;
    }

    public SqlExpression getTimeString() {
        return timeString;
    }

    public List<SqlExpression> getModifiers() {
        return modifiers;
    }
}
