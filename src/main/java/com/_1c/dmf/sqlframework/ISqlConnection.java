/*
 * A single database connection that runs SQL through the inherited executor methods and adds
 * transaction control, closing and eviction.
 */
package com._1c.dmf.sqlframework;

import com.e1c.annotations.Nullable;

/**
 * Denotes a physical database connection.
 */
public interface ISqlConnection extends ISqlExecutor, AutoCloseable {

    void beginTransaction();

    boolean isTransactionStarted();

    @Nullable
    String getTransactionId();

    void commit();

    void rollback();

    @Override
    void close();

    boolean isClosed();

    void evict();
}
