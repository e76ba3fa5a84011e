/*
 * Checks the messages built by the execution error classes. A full message is the kind's text,
 * then the reason and the state taken from the driver's exception, then the statements. Each part
 * goes on its own tab-indented line, and later statements are indented twice. Absent parts are
 * left out together with their separators. Also checks the assertion error, which can read its
 * text from JSON, and the evaluation error, which appends its operator.
 */
package com._1c.dmf.sqlframework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com._1c.dmf.sql.SqlOperator;
import com._1c.dmf.sql.operators.SqlOperators;

import java.sql.SQLException;
import java.util.List;

import org.junit.jupiter.api.Test;

class SqlExceptionsTest {

    private final SQLException cause = new SQLException("duplicate key", "23505");
    private final List<String> statements = List.of("INSERT INTO t VALUES (1)", "INSERT INTO t VALUES (2)");

    @Test
    void describesAnExecutionError() {
        SqlExecutionException e = new SqlDuplicateKeyValueException(cause, statements);
        assertEquals("Duplicate key value violates database constraint\n\tSQL reason: duplicate key\n\t"
                + "SQL state: 23505\n\tSQL: INSERT INTO t VALUES (1)\n\t\tINSERT INTO t VALUES (2)", e.getMessage());
        assertEquals(statements, e.getSqlList());
        assertSame(cause, e.getSQLException());
    }

    @Test
    void startsEachKindOfErrorWithItsText() {
        assertEquals("Lock conflict during the transaction",
                firstLine(new SqlLockingException(cause, statements)));
        assertEquals("Data processing error", firstLine(new SqlComputingException(cause, statements)));
        assertEquals("Specified time zone value is unsupported",
                firstLine(new SqlInvalidTimeZoneException(cause, statements)));
        assertEquals("Query was cancelled during execution",
                firstLine(new SqlQueryCancelledException(cause, statements)));
    }

    @Test
    void leavesOutAbsentPartsWithTheirSeparators() {
        SqlExecutionException withoutCause = new SqlExecutionException("Failed", "SELECT 1");
        assertEquals("Failed\n\tSQL: SELECT 1", withoutCause.getMessage());
        assertNull(withoutCause.getSQLException());
        assertEquals("Failed", new SqlExecutionException("Failed").getMessage());
        // With an empty leading text and an empty statement list only the reason and the state
        // remain, and no separator comes before the reason.
        assertEquals("SQL reason: duplicate key\n\tSQL state: 23505",
                new SqlExecutionException("", cause, List.of()).getMessage());
    }

    @Test
    void readsTheMessageOfADatabaseAssertion() {
        // With the flag set, the message field of the JSON becomes the whole message and other
        // fields such as code are dropped; without the flag, the text gets the prefix Assertion
        // error: instead.
        assertEquals("Stock is low",
                new SqlAssertionException("{\"message\":\"Stock is low\",\"code\":7}", true, cause, statements)
                        .getMessage());
        assertEquals("Assertion error: Stock is low",
                new SqlAssertionException("Stock is low", false, cause, statements).getMessage());
        // JSON that cannot be read is used unchanged as the message, rather than causing a
        // failure.
        assertEquals("{\"message\":", new SqlAssertionException("{\"message\":", true, cause, statements).getMessage());
    }

    @Test
    void namesTheOperatorOfAnEvaluationError() {
        SqlOperator operator = SqlOperators.closeCursor(null);
        SqlEvaluationException e = new SqlEvaluationException("Bad cast", cause, operator);
        assertEquals("Bad cast Sql Operator: " + operator, e.getMessage());
        assertSame(operator, e.getSqlOperator());
        assertSame(cause, e.getCause());
        // Without an operator the suffix is still written, with null as the operator text.
        assertEquals("Bad cast Sql Operator: null", new SqlEvaluationException("Bad cast", null).getMessage());
    }

    private static String firstLine(Exception e) {
        return e.getMessage().split("\n")[0];
    }
}
