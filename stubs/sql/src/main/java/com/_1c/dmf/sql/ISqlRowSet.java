// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql;

/**
 * The rows a query returns; each back end implements it.
 */
public interface ISqlRowSet {
}
