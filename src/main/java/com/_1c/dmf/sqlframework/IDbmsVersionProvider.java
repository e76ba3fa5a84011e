package com._1c.dmf.sqlframework;

import com.e1c.annotations.Nullable;

/**
 * Provides the DBMS version.
 */
public interface IDbmsVersionProvider {

    /**
     * May return null, so callers must handle an unknown version.
     */
    @Nullable
    IDbmsVersion getVersion();

}
