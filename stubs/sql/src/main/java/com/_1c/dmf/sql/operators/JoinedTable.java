// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.TableSource;

public final class JoinedTable extends TableSource {

    private final TableSource leftSource;
    private final JoinType joinType;
    private final TableSource rightSource;
    private final SqlExpression joinCondition;

    JoinedTable(TableSource leftSource, JoinType joinType, TableSource rightSource, SqlExpression joinCondition) {
        this.leftSource = leftSource;
        this.joinType = joinType;
        this.rightSource = rightSource;
        this.joinCondition = joinCondition;
    }

    public TableSource getLeftSource() {
        return leftSource;
    }

    public JoinType getJoinType() {
        return joinType;
    }

    public TableSource getRightSource() {
        return rightSource;
    }

    public SqlExpression getJoinCondition() {
        return joinCondition;
    }

    public enum JoinType {
        INNER,
        LEFT,
        RIGHT,
        FULL
    }
}
