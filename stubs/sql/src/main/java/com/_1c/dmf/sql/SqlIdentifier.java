// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql;

public final class SqlIdentifier extends SqlNode {

    private final String name;

    private SqlIdentifier(String name) {
        this.name = name;
    }

    public static SqlIdentifier name(String name) {
        return new SqlIdentifier(name);
    }

    public String getName() {
        return name;
    }
}
