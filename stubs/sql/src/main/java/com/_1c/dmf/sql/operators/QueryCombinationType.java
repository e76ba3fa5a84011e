// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

public enum QueryCombinationType {
    UNION,
    INTERSECT,
    EXCEPT
}
