// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.sql.SqlType;

public final class ByteAPostgresqlType extends SqlType {

    private final boolean plainStorage;

    ByteAPostgresqlType(boolean plainStorage) {
        this.plainStorage = plainStorage;
    }

    public boolean isPlainStorage() {
        return plainStorage;
    }
}
