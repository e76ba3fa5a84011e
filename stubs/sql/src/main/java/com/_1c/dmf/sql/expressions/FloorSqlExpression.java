// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class FloorSqlExpression extends UnarySqlExpression {

    FloorSqlExpression(SqlExpression operand) {
        super(operand);
    }
}
