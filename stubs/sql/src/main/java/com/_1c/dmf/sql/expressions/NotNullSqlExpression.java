// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class NotNullSqlExpression extends UnarySqlExpression {

    NotNullSqlExpression(SqlExpression operand) {
        super(operand);
    }
}
