// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql;

/**
 * The JSON body of an assertion raised by the database; Jackson fills its fields.
 */
public class AssertionErrorData {

    public String message;
}
