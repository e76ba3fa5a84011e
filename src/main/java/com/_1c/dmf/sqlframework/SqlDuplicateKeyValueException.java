/*
 * Execution error for a unique-constraint violation, using the localized duplicate-key message as
 * its lead line.
 */
package com._1c.dmf.sqlframework;

import static com._1c.dmf.sqlframework.IMessagesList.Messages;

import java.sql.SQLException;
import java.util.List;

public class SqlDuplicateKeyValueException extends SqlExecutionException {

    public SqlDuplicateKeyValueException(SQLException cause, List<String> sqlList) {
        super(Messages.duplicate_key_value_exception(), cause, sqlList);
    }

}
