// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;

public final class DropViewOperator extends DdlOperator {

    private final SqlIdentifier viewName;
    private final boolean dropIfExist;

    DropViewOperator(SqlIdentifier viewName, boolean dropIfExist) {
        this.viewName = viewName;
        this.dropIfExist = dropIfExist;
    }

    public SqlIdentifier getViewName() {
        return viewName;
    }

    public boolean isDropIfExist() {
        return dropIfExist;
    }
}
