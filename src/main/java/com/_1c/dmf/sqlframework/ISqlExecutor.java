/*
 * Contract for running SQL operator trees against one DBMS: plain statements, batches, DML
 * returning an int, and queries returning row sets. Queries can take parameter bindings keyed by
 * identifier and a CursorUsage choice. Rows for bulk insertion are described by column
 * descriptions. The executor also reports its database type and version and lets callers cancel
 * running queries and check that state.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.common.DatabaseType;
import com._1c.dmf.sql.DmlOperator;
import com._1c.dmf.sql.ISqlRowSet;
import com._1c.dmf.sql.SqlIdentifier;
import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.expressions.ConstantSqlExpression;
import com._1c.dmf.sql.operators.TableDescription;
import com.e1c.annotations.Nullable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Denotes an object capable of executing queries over a database. By implementing this interface you support one or
 * another DBMS.
 */
public interface ISqlExecutor {

    DatabaseType getDatabaseType();

    void execute(SqlOperator sqlOperator);

    void executeBatch(List<SqlOperator> sqlOperator);

    int update(DmlOperator sqlUpdate);

    ISqlRowSet executeQuery(SqlOperator sqlQuery, Map<SqlIdentifier, ConstantSqlExpression> queryParameterBindings);

    ISqlRowSet executeQuery(SqlOperator sqlQuery, Map<SqlIdentifier, ConstantSqlExpression> queryParameterBindings,
            CursorUsage cursorUsage);

    ISqlRowSet executeQuery(SqlOperator sqlQuery);

    ISqlRowSet executeQuery(SqlOperator sqlQuery, CursorUsage cursorUsage);

    /**
     * Rows are supplied as an iterator of Object arrays, so they can be streamed instead of being
     * held in a list.
     */
    void bulkInsert(
            TableDescription target, List<BulkColumnDescription> columns,
            Iterator<Object[]> rows, boolean inTransaction);

    /**
     * May return null when no version is known.
     */
    @Nullable
    IDbmsVersion getDbmsVersion();

    /**
     * isCancelled below reports the state this call sets.
     */
    void cancelAllQueries();

    boolean isCancelled();
}
