// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.types.dbeng;

public final class VarcharDbEngType extends AbstractDbEngTypeWithLength {

    VarcharDbEngType(int length) {
        super(length);
    }
}
