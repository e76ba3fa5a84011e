// Stand-in for the com._1c.dmf.common module, written from this library's callers.
package com._1c.dmf.common;

public enum DatabaseType {
    MSSQL,
    POSTGRESQL,
    H2,
    SQLITE,
    DBENG
}
