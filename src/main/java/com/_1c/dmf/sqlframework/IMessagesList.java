package com._1c.dmf.sqlframework;

import com.e1c.g5.i18n.DefaultString;
import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;

/**
 * Messages
 */
@Localizable
public interface IMessagesList {
    /**
     * Single shared instance created by LocalizableFactory when the interface is loaded. The
     * exception classes in this package import it statically and call its methods for their
     * message prefixes, so renaming a method here means updating those callers. Each DefaultString
     * holds the English text.
     */
    IMessagesList Messages = LocalizableFactory.create(IMessagesList.class);

    /**
     * Returns the message "Duplicate key value violates database constraint".
     *
     * @return "Duplicate key value violates database constraint"
     */
    @DefaultString("Duplicate key value violates database constraint")
    String duplicate_key_value_exception();

    /**
     * Returns the message "Lock conflict during the transaction".
     *
     * @return "Lock conflict during the transaction"
     */
    @DefaultString("Lock conflict during the transaction")
    String locking_exception();

    /**
     * Returns the message "Data processing error".
     *
     * @return "Data processing error"
     */
    @DefaultString("Data processing error")
    String computing_exception();

    /**
     * Returns the message "Assertion error".
     *
     * @return "Assertion error"
     */
    @DefaultString("Assertion error")
    String assertion_exception();

    /**
     * Returns the message "Specified time zone value is unsupported".
     *
     * @return "Specified time zone value is unsupported"
     */
    @DefaultString("Specified time zone value is unsupported")
    String invalid_timezone_exception();

    /**
     * Returns the message "Query was cancelled during execution".
     *
     * @return "Query was cancelled during execution"
     */
    @DefaultString("Query was cancelled during execution")
    String query_cancelled_exception();

}
