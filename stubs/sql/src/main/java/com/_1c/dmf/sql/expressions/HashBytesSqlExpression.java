// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;

public final class HashBytesSqlExpression extends SqlExpression {

    private final Algorithm algorithm;
    private final SqlExpression expression;

    HashBytesSqlExpression(Algorithm algorithm, SqlExpression expression) {
        this.algorithm = algorithm;
        this.expression = expression;
    }

    public Algorithm getAlgorithm() {
        return algorithm;
    }

    public SqlExpression getExpression() {
        return expression;
    }

    public enum Algorithm {
        MD5,
        SHA1,
        SHA2_256
    }
}
