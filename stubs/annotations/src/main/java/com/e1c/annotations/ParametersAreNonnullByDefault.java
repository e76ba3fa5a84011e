// Stand-in for the com.e1c.annotations module, written from this library's callers.
package com.e1c.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Parameters in the annotated package are non-null unless marked {@link Nullable}.
 */
@Target(ElementType.PACKAGE)
public @interface ParametersAreNonnullByDefault {
}
