/*
 * Execution error for an unsupported time zone, using the localized time-zone message as its lead
 * line.
 */
package com._1c.dmf.sqlframework;

import static com._1c.dmf.sqlframework.IMessagesList.Messages;

import java.sql.SQLException;
import java.util.List;

public class SqlInvalidTimeZoneException extends SqlExecutionException {

    public SqlInvalidTimeZoneException(SQLException cause, List<String> sqlList) {
        super(Messages.invalid_timezone_exception(), cause, sqlList);
    }
}
