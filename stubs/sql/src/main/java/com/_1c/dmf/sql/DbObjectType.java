// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql;

public enum DbObjectType {
    TABLE,
    COLUMN,
    INDEX,
    VIEW
}
