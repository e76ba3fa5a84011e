// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlExpression;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlNode;
import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

public final class ColumnDefinition extends SqlNode {

    private final SqlType sqlType;
    private final boolean nullable;
    private final boolean primaryKey;
    private final boolean identityColumn;
    private final SqlIdentifier collationName;
    private final SqlExpression defaultExpression;
    private final SqlExpression computedExpression;

    ColumnDefinition(
            SqlType sqlType, boolean nullable, boolean primaryKey, boolean identityColumn,
            @Nullable SqlIdentifier collationName, @Nullable SqlExpression defaultExpression,
            @Nullable SqlExpression computedExpression) {
        this.sqlType = sqlType;
        this.nullable = nullable;
        this.primaryKey = primaryKey;
        this.identityColumn = identityColumn;
        this.collationName = collationName;
        this.defaultExpression = defaultExpression;
        this.computedExpression = computedExpression;
    }

    public SqlType getSqlType() {
        return sqlType;
    }

    public boolean isNullable() {
        return nullable;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIdentityColumn() {
        return identityColumn;
    }

    @Nullable
    public SqlIdentifier getCollationName() {
        return collationName;
    }

    @Nullable
    public SqlExpression getDefaultExpression() {
        return defaultExpression;
    }

    @Nullable
    public SqlExpression getComputedExpression() {
        return computedExpression;
    }
}
