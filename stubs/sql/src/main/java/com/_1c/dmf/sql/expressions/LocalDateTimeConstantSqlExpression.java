// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import org.threeten.bp.LocalDateTime;

public final class LocalDateTimeConstantSqlExpression extends ConstantSqlExpression {

    LocalDateTimeConstantSqlExpression(LocalDateTime value) {
        super(null, value);
    }

    @Override
    public LocalDateTime getValue() {
        return (LocalDateTime) super.getValue();
    }
}
