// Stand-in for the com.e1c.annotations module, written from this library's callers.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * The annotated return value, parameter or field may be null.
 */
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface Nullable {
}
