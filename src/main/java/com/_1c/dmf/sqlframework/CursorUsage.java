package com._1c.dmf.sqlframework;

/**
 * Denotes how non-forward-only cursors should be used.
 */
public enum CursorUsage {
    /**
     * Non-forward-only cursors should be used automatically when needed.
     */
    AUTO,

    /**
     * Non-forward-only cursors should be used.
     */
    YES,

    /**
     * Non-forward-only cursors should not be used.
     */
    NO
}
