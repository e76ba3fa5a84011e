// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

public class ConstantSqlExpression extends SqlExpression {

    private final SqlType type;
    private final Object value;

    ConstantSqlExpression(@Nullable SqlType type, @Nullable Object value) {
        this.type = type;
        this.value = value;
    }

    @Nullable
    public SqlType getType() {
        return type;
    }

    @Nullable
    public Object getValue() {
        return value;
    }
}
