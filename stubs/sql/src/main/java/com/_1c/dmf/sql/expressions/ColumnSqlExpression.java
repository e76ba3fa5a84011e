// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.expressions;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;

public final class ColumnSqlExpression extends SqlExpression {

    private final SqlIdentifier tableSourceAlias;
    private final SqlIdentifier name;

    ColumnSqlExpression(@Nullable SqlIdentifier tableSourceAlias, SqlIdentifier name) {
        this.tableSourceAlias = tableSourceAlias;
        this.name = name;
    }

    @Nullable
    public SqlIdentifier getTableSourceAlias() {
        return tableSourceAlias;
    }

    public SqlIdentifier getName() {
        return name;
    }
}
