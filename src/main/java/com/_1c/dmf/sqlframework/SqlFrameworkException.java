package com._1c.dmf.sqlframework;

/**
 * Base of the errors this library reports. Unchecked, as the executor interfaces declare no
 * exceptions.
 */
public class SqlFrameworkException extends RuntimeException {

    public SqlFrameworkException(String message) {
        super(message);
    }

    public SqlFrameworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
