// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.DbObjectType;
import com._1c.dmf.sql.DdlOperator;
import com._1c.dmf.sql.SqlIdentifier;
import com.e1c.annotations.Nullable;

public final class RenameOperator extends DdlOperator {

    private final DbObjectType objectType;
    private final SqlIdentifier parentName;
    private final SqlIdentifier oldName;
    private final SqlIdentifier newName;

    RenameOperator(
            DbObjectType objectType, @Nullable SqlIdentifier parentName, SqlIdentifier oldName,
            SqlIdentifier newName) {
        this.objectType = objectType;
        this.parentName = parentName;
        this.oldName = oldName;
        this.newName = newName;
    }

    public DbObjectType getObjectType() {
        return objectType;
    }

    @Nullable
    public SqlIdentifier getParentName() {
        return parentName;
    }

    public SqlIdentifier getOldName() {
        return oldName;
    }

    public SqlIdentifier getNewName() {
        return newName;
    }
}
