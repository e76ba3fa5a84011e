/*
 * Execution error for a query cancelled mid-run, using the localized cancellation message as its
 * lead line.
 */
package com._1c.dmf.sqlframework;

import static com._1c.dmf.sqlframework.IMessagesList.Messages;

import java.sql.SQLException;
import java.util.List;

public class SqlQueryCancelledException extends SqlExecutionException {

    public SqlQueryCancelledException(SQLException cause, List<String> sqlList) {
        super(Messages.query_cancelled_exception(), cause, sqlList);
    }
}
