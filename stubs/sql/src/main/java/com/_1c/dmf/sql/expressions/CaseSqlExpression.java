// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlNode;
import com.e1c.annotations.Nullable;

import java.util.List;

public final class CaseSqlExpression extends SqlExpression {

    private final SqlExpression inputExpression;
    private final List<When> whens;
    private final SqlExpression elseResultExpression;

    CaseSqlExpression(
            @Nullable SqlExpression inputExpression, List<When> whens, @Nullable SqlExpression elseResultExpression) {
        this.inputExpression = inputExpression;
        this.whens = whens;
        this.elseResultExpression = elseResultExpression;
    }

    @Nullable
    public SqlExpression getInputExpression() {
        return inputExpression;
    }

    public List<When> getWhens() {
        return whens;
    }

    @Nullable
    public SqlExpression getElseResultExpression() {
        return elseResultExpression;
    }

    public static final class When extends SqlNode {

        private final SqlExpression booleanExpression;
        private final SqlExpression resultExpression;

        When(SqlExpression booleanExpression, SqlExpression resultExpression) {
            this.booleanExpression = booleanExpression;
            this.resultExpression = resultExpression;
        }

        public SqlExpression getBooleanExpression() {
            return booleanExpression;
        }

        public SqlExpression getResultExpression() {
            return resultExpression;
        }
    }
}
