// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;

public final class FetchFromCursorOperator extends SqlOperator {

    private final int count;
    private final SqlIdentifier name;

    FetchFromCursorOperator(int count, SqlIdentifier name) {
        this.count = count;
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public SqlIdentifier getName() {
        return name;
    }
}
