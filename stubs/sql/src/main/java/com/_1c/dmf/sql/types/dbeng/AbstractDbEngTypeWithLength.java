// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.dbeng;

import com._1c.dmf.sql.SqlType;

public abstract class AbstractDbEngTypeWithLength extends SqlType {

    private final int length;

    AbstractDbEngTypeWithLength(int length) {
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
