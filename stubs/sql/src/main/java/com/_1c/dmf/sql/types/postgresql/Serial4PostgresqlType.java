// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.postgresql;

import com._1c.dmf.sql.SqlType;

public final class Serial4PostgresqlType extends SqlType {

    Serial4PostgresqlType() {
    }
}
