// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;

import java.util.List;

public final class CreateViewOperator extends DdlOperator {

    private final SqlIdentifier name;
    private final List<SqlIdentifier> columns;
    private final SqlQuery sqlQuery;

    CreateViewOperator(SqlIdentifier name, List<SqlIdentifier> columns, SqlQuery sqlQuery) {
        this.name = name;
        this.columns = columns;
        this.sqlQuery = sqlQuery;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public List<SqlIdentifier> getColumns() {
        return columns;
    }

    public SqlQuery getSqlQuery() {
        return sqlQuery;
    }
}
