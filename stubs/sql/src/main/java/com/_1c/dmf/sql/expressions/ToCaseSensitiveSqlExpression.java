// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class ToCaseSensitiveSqlExpression extends UnarySqlExpression {

    ToCaseSensitiveSqlExpression(SqlExpression operand) {
        super(operand);
    }
}
