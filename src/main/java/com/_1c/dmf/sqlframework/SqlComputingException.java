/*
 * Execution error for a data processing failure, using the localized computing message as its lead
 * line.
 */
package com._1c.dmf.sqlframework;

import static com._1c.dmf.sqlframework.IMessagesList.Messages;

import java.sql.SQLException;
import java.util.List;

public class SqlComputingException extends SqlExecutionException {

    public SqlComputingException(SQLException cause, List<String> sqlList) {
        super(Messages.computing_exception(), cause, sqlList);
    }
}
