package com._1c.dmf.sqlframework;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlType;

/**
 * Describes a column of a bulk insert: the row element at the same position is bound to the
 * column of this name, as a value of this type.
 */
public final class BulkColumnDescription {

    private final SqlIdentifier name;
    private final SqlType sqlType;

    public BulkColumnDescription(SqlIdentifier name, SqlType sqlType) {
        this.name = name;
        this.sqlType = sqlType;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public SqlType getSqlType() {
        return sqlType;
    }
}
