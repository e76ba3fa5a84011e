// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlNode;

public final class OrderItem extends SqlNode {

    private final SqlExpression item;
    private final SortOrder sortOrder;

    OrderItem(SqlExpression item, SortOrder sortOrder) {
        this.item = item;
        this.sortOrder = sortOrder;
    }

    public SqlExpression getItem() {
        return item;
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }
}
