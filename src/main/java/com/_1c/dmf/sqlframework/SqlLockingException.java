/*
 * Execution error for a transaction lock conflict, using the localized locking message.
 */
package com._1c.dmf.sqlframework;

import static com._1c.dmf.sqlframework.IMessagesList.Messages;

import java.sql.SQLException;
import java.util.List;

public class SqlLockingException extends SqlExecutionException {

    public SqlLockingException(SQLException cause, List<String> sqlList) {
        super(Messages.locking_exception(), cause, sqlList);
    }

}
