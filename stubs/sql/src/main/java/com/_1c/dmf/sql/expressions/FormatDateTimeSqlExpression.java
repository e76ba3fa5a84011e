// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com.e1c.annotations.Nullable;

public final class FormatDateTimeSqlExpression extends SqlExpression {

    private final SqlExpression dateTimeExpression;
    private final Integer style;

    FormatDateTimeSqlExpression(SqlExpression dateTimeExpression, @Nullable Integer style) {
        this.dateTimeExpression = dateTimeExpression;
        this.style = style;
    }

    public SqlExpression getDateTimeExpression() {
        return dateTimeExpression;
    }

    @Nullable
    public Integer getStyle() {
        return style;
    }
}
