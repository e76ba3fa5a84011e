// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.h2;

import com._1c.dmf.sql.SqlType;

public final class TinyIntH2Type extends SqlType {

    TinyIntH2Type() {
    }
}
