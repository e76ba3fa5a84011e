// Stand-in for the com.e1c.g5rt.utils.common module, written from this library's callers.
package com.e1c.g5rt.utils.common;

import java.math.BigDecimal;

public final class BigDecimalUtil {

    private BigDecimalUtil() {
    }

    /**
     * Strips trailing zeros, so 5.00 gives 5 and 100 gives 1E+2; zero of any scale gives
     * {@link BigDecimal#ZERO}.
     */
    public static BigDecimal normalize(BigDecimal value) {
        return value.signum() == 0 ? BigDecimal.ZERO : value.stripTrailingZeros();
    }
}
