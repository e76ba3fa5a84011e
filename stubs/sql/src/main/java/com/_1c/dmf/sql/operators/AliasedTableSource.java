// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.TableSource;

public abstract class AliasedTableSource extends TableSource {

    private final SqlIdentifier alias;

    AliasedTableSource(SqlIdentifier alias) {
        this.alias = alias;
    }

    public SqlIdentifier getAlias() {
        return alias;
    }
}
