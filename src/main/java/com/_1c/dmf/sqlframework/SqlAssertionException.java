/*
 * Execution error for a failed database assertion. It carries the assertion text and a flag saying
 * whether that text is JSON. getMessage builds the visible text on each call. JSON text is parsed
 * into AssertionErrorData and only its message field is shown. Plain text is prefixed with the
 * localized assertion label.
 */
package com._1c.dmf.sqlframework;

import static com._1c.dmf.sqlframework.IMessagesList.Messages;

import com._1c.dmf.sql.AssertionErrorData;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.sql.SQLException;
import java.util.List;

import org.slf4j.LoggerFactory;

public class SqlAssertionException extends SqlExecutionException {

    private final String message;
    private final boolean isJson;

    public SqlAssertionException(String msg, boolean isJson, SQLException cause, List<String> sqlList) {
        // The empty base message leaves only the SQL reason and statements in the stored text, and
        // getMessage below replaces even that with the assertion text.
        super("", cause, sqlList);
        this.message = msg;
        this.isJson = isJson;
    }

    @Override
    public String getMessage() {
        if (isAssertMessageJson()) {
            try {
                // Unknown JSON properties are ignored, so extra fields in the payload do not fail
                // parsing.
                AssertionErrorData data = new ObjectMapper()
                        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                        .readValue(message, AssertionErrorData.class);

                return data.message;
            } catch (JsonProcessingException e) {
                LoggerFactory.getLogger(SqlAssertionException.class)
                        .error("Message value is expected in JSON format, but it could not be parsed: {}", message, e);
                return message;
            }
        } else {
            // With the default string this gives, for example, "Assertion error: x" for message x.
            return Messages.assertion_exception() + ": " + message;
        }
    }

    public boolean isAssertMessageJson() {
        return isJson;
    }

    public String getAssertionMessage() {
        return this.message;
    }

}
