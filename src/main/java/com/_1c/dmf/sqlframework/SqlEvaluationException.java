/*
 * Framework error for a failure while evaluating an SQL operator. It keeps the operator and
 * appends it to the message. formatMessage writes the message, then " Sql Operator: ", then the
 * operator's text. A null operator appears as "null", because StringBuilder.append writes it that
 * way.
 */
package com._1c.dmf.sqlframework;

import com._1c.dmf.sql.SqlOperator;
import com.e1c.annotations.Nullable;

/**
 * Denotes an error during evaluation of a SQL expression.
 */
public class SqlEvaluationException extends SqlFrameworkException {

    private final SqlOperator sqlOperator;

    public SqlEvaluationException(String message, SqlOperator sqlOperator) {
        super(formatMessage(message, sqlOperator));
        this.sqlOperator = sqlOperator;
    }

    public SqlEvaluationException(String message, Throwable cause, SqlOperator sqlOperator) {
        super(formatMessage(message, sqlOperator), cause);
        this.sqlOperator = sqlOperator;
    }

    private static String formatMessage(String message, @Nullable SqlOperator sqlOperator) {
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(" Sql Operator: ");
        sb.append(sqlOperator);
        return sb.toString();
    }

    public SqlOperator getSqlOperator() {
        return sqlOperator;
    }
}
