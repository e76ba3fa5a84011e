// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlQuery;
import com._1c.dmf.sql.TableSource;
import com.e1c.annotations.Nullable;

import java.util.List;

public final class SelectOperator extends SqlQuery {

    private final List<SqlExpression> distinctOn;
    private final List<ColumnAssignment> selectList;
    private final TableDescription into;
    private final TableSource tableSource;
    private final SqlExpression whereCondition;
    private final List<SqlExpression> groupBy;
    private final SqlExpression having;
    private final List<OrderItem> orderBy;
    private final boolean distinct;
    private final Integer limit;
    private final Integer skip;

    SelectOperator(
            List<SqlExpression> distinctOn, List<ColumnAssignment> selectList, @Nullable TableDescription into,
            TableSource tableSource, @Nullable SqlExpression whereCondition, List<SqlExpression> groupBy,
            @Nullable SqlExpression having, List<OrderItem> orderBy, boolean distinct, @Nullable Integer limit,
            @Nullable Integer skip) {
        this.distinctOn = distinctOn;
        this.selectList = selectList;
        this.into = into;
        this.tableSource = tableSource;
        this.whereCondition = whereCondition;
        this.groupBy = groupBy;
        this.having = having;
        this.orderBy = orderBy;
        this.distinct = distinct;
        this.limit = limit;
        this.skip = skip;
    }

    public List<SqlExpression> getDistinctOn() {
        return distinctOn;
    }

    public List<ColumnAssignment> getSelectList() {
        return selectList;
    }

    @Nullable
    public TableDescription getInto() {
        return into;
    }

    public TableSource getTableSource() {
        return tableSource;
    }

    @Nullable
    public SqlExpression getWhereCondition() {
        return whereCondition;
    }

    public List<SqlExpression> getGroupBy() {
        return groupBy;
    }

    @Nullable
    public SqlExpression getHaving() {
        return having;
    }

    public List<OrderItem> getOrderBy() {
        return orderBy;
    }

    public boolean isDistinct() {
        return distinct;
    }

    @Nullable
    public Integer getLimit() {
        return limit;
    }

    @Nullable
    public Integer getSkip() {
        return skip;
    }
}
