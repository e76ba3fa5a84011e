// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.SqlQuery;

public final class DeclareCursorOperator extends SqlOperator {

    private final SqlIdentifier name;
    private final SqlQuery query;

    DeclareCursorOperator(SqlIdentifier name, SqlQuery query) {
        this.name = name;
        this.query = query;
    }

    public SqlIdentifier getName() {
        return name;
    }

    public SqlQuery getQuery() {
        return query;
    }
}
