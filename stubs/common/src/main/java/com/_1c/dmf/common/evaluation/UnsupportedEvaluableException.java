// Stand-in for the com._1c.dmf.common module, written from this library's callers.
package com._1c.dmf.common.evaluation;

/**
 * Thrown when an element can't be evaluated; it keeps the element.
 */
public class UnsupportedEvaluableException extends RuntimeException {

    private final Object element;

    public UnsupportedEvaluableException(String message, Object element) {
        super(message);
        this.element = element;
    }

    public Object getElement() {
        return element;
    }
}
