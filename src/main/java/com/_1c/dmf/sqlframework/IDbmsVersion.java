package com._1c.dmf.sqlframework;

/**
 * The marker interface of DBMS version holder.
 */
public interface IDbmsVersion {
}
