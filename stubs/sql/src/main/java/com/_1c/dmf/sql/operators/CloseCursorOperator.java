// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com.e1c.annotations.Nullable;

public final class CloseCursorOperator extends SqlOperator {

    private final SqlIdentifier name;

    CloseCursorOperator(@Nullable SqlIdentifier name) {
        this.name = name;
    }

    @Nullable
    public SqlIdentifier getName() {
        return name;
    }
}
