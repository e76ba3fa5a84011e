// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

public final class ConvertSqlExpression extends SqlExpression {

    private final boolean nullIfError;
    private final SqlExpression expression;
    private final SqlType dataType;
    private final Integer style;

    ConvertSqlExpression(boolean nullIfError, SqlExpression expression, SqlType dataType, @Nullable Integer style) {
        this.nullIfError = nullIfError;
        this.expression = expression;
        this.dataType = dataType;
        this.style = style;
    }

    public boolean isNullIfError() {
        return nullIfError;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public SqlType getDataType() {
        return dataType;
    }

    @Nullable
    public Integer getStyle() {
        return style;
    }
}
