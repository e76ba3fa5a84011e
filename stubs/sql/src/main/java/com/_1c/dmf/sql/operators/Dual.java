// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.TableSource;

public final class Dual extends TableSource {

    Dual() {
    }
}
