// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlQuery;

public final class SubQueryTableSource extends AliasedTableSource {

    private final SqlQuery query;

    SubQueryTableSource(SqlIdentifier alias, SqlQuery query) {
        super(alias);
        this.query = query;
    }

    public SqlQuery getQuery() {
        return query;
    }
}
