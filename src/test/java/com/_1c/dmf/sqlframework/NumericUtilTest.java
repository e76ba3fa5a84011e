/*
 * Checks the literal text written for a numeric constant: trailing fractional zeros are dropped
 * and a whole number ends in a dot. So 5.00 gives 5., 100 gives 100. with no exponent, 1.250 gives
 * 1.25, a sign is kept, and null is written as 0.
 */
package com._1c.dmf.sqlframework;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class NumericUtilTest {

    @Test
    void writesANumberAsALiteral() {
        assertEquals("0.", NumericUtil.evaluateNumericConstantLiteral(null));
        assertEquals("5.", NumericUtil.evaluateNumericConstantLiteral(new BigDecimal("5")));
        assertEquals("5.", NumericUtil.evaluateNumericConstantLiteral(new BigDecimal("5.00")));
        assertEquals("100.", NumericUtil.evaluateNumericConstantLiteral(new BigDecimal("100")));
        assertEquals("1.25", NumericUtil.evaluateNumericConstantLiteral(new BigDecimal("1.250")));
        assertEquals("-0.5", NumericUtil.evaluateNumericConstantLiteral(new BigDecimal("-0.5")));
    }
}
