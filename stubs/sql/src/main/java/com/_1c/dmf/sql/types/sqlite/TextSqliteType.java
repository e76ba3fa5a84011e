// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.sqlite;

import com._1c.dmf.sql.SqlType;

public final class TextSqliteType extends SqlType {

    TextSqliteType() {
    }
}
