/**
 * Makes parameters in this package non-null by default; Nullable marks the exceptions.
 */
@ParametersAreNonnullByDefault
package com._1c.dmf.sqlframework;

import com.e1c.annotations.ParametersAreNonnullByDefault;
