// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.sql.SqlType;
import com.e1c.annotations.Nullable;

public final class MVarcharPostgresqlType extends SqlType {

    private final Integer length;

    MVarcharPostgresqlType(@Nullable Integer length) {
        this.length = length;
    }

    @Nullable
    public Integer getLength() {
        return length;
    }
}
