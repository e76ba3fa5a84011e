/*
 * Framework error for a failed statement run. It holds the SQL texts involved as an immutable list
 * and may carry a JDBC SQLException cause. Every constructor builds its message with
 * formatMessage.
 */
package com._1c.dmf.sqlframework;

import com.e1c.annotations.Nullable;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;

import java.sql.SQLException;
import java.util.Collection;

/**
 * Represents an error occurred during query execution
 */
public class SqlExecutionException extends SqlFrameworkException {

    private final ImmutableList<String> sqlList;

    public SqlExecutionException(String message, String... sqlList) {
        super(formatMessage(message, null, ImmutableList.copyOf(sqlList)));
        // ImmutableList.copyOf throws on null elements, so every statement text must be non-null.
        this.sqlList = ImmutableList.copyOf(sqlList);
    }

    public SqlExecutionException(String message, SQLException cause, String... sqlList) {
        this(message, cause, ImmutableList.copyOf(sqlList));
    }

    public SqlExecutionException(String message, SQLException cause, Collection<String> sqlList) {
        super(formatMessage(message, cause, sqlList), cause);
        this.sqlList = ImmutableList.copyOf(sqlList);
    }

    public ImmutableList<String> getSqlList() {
        return sqlList;
    }

    /**
     * The cast holds because constructors accept only SQLException causes; the message-only
     * constructor sets no cause.
     */
    public SQLException getSQLException() {
        return (SQLException) getCause();
    }

    /**
     * Joins the present parts with newline-tab and skips the separator when nothing precedes it.
     * For example, message M, cause reason R, state S and statements A, B give "M\n\tSQL reason:
     * R\n\tSQL state: S\n\tSQL: A\n\t\tB".
     */
    private static String formatMessage(
            @Nullable String message, @Nullable SQLException cause, @Nullable Collection<String> sqlList) {
        StringBuilder sb = new StringBuilder();
        if (message != null) {
            sb.append(message);
        }
        if (cause != null) {
            if (sb.length() > 0) {
                sb.append("\n\t");
            }
            sb.append("SQL reason: ");
            sb.append(cause.getMessage());
            sb.append("\n\tSQL state: ");
            sb.append(cause.getSQLState());
        }
        if (sqlList != null && !sqlList.isEmpty()) {
            if (sb.length() > 0) {
                sb.append("\n\t");
            }
            sb.append("SQL: ");
            Joiner.on("\n\t\t").appendTo(sb, sqlList);
        }
        return sb.toString();
    }
}
