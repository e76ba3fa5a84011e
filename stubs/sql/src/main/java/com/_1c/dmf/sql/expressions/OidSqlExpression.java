// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;

public final class OidSqlExpression extends SqlExpression {

    private final SqlIdentifier tableAlias;

    OidSqlExpression(SqlIdentifier tableAlias) {
        this.tableAlias = tableAlias;
    }

    public SqlIdentifier getTableAlias() {
        return tableAlias;
    }
}
