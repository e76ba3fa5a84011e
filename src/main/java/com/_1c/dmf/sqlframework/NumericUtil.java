/*
 * Turns a BigDecimal into SQL numeric literal text that always carries a decimal point.
 */
package com._1c.dmf.sqlframework;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.BigDecimalUtil;

import java.math.BigDecimal;

/**
 * Support class for {@link BigDecimal}.
 */
public final class NumericUtil {

    private NumericUtil() {
    }

    public static String evaluateNumericConstantLiteral(@Nullable BigDecimal value) {
        // A null value is written as the literal for zero.
        if (value == null) {
            value = BigDecimal.ZERO;
        }

        BigDecimal bigDecimalValue = BigDecimalUtil.normalize(value);
        String stringValue = bigDecimalValue.toPlainString();
        // A normalized scale of zero or less gets a trailing dot: 4E+2 prints plainly as 400 and
        // becomes 400., while 3.14 with scale 2 stays as it is.
        return bigDecimalValue.scale() <= 0
                ? stringValue + '.'
                : stringValue;
    }
}
