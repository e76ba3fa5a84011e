// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlQuery;
import com.e1c.annotations.Nullable;

import java.util.List;

public final class CombinationQuery extends SqlQuery {

    private final SqlQuery query1;
    private final SqlQuery query2;
    private final QueryCombinationType combinationType;
    private final boolean all;
    private final List<OrderItem> orderBy;
    private final Integer limit;
    private final Integer skip;

    CombinationQuery(
            SqlQuery query1, SqlQuery query2, QueryCombinationType combinationType, boolean all,
            List<OrderItem> orderBy, @Nullable Integer limit, @Nullable Integer skip) {
        this.query1 = query1;
        this.query2 = query2;
        this.combinationType = combinationType;
        this.all = all;
        this.orderBy = orderBy;
        this.limit = limit;
        this.skip = skip;
    }

    public SqlQuery getQuery1() {
        return query1;
    }

    public SqlQuery getQuery2() {
        return query2;
    }

    public QueryCombinationType getCombinationType() {
        return combinationType;
    }

    public boolean isAll() {
        return all;
    }

    public List<OrderItem> getOrderBy() {
        return orderBy;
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
