package com._1c.dmf.sqlframework;

/**
 * Denotes an object capable of establishing physical database connections.
 */
public interface ISqlDataSource extends IDbmsVersionProvider {

    IDatabaseIntrospection getIntrospection();

    /**
     * The returned connection is AutoCloseable; close it with try-with-resources.
     */
    ISqlConnection getSqlConnection();
}
