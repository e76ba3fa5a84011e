// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
package com._1c.dmf.sql.operators;

import com._1c.dmf.sql.TableSource;

import java.util.List;

public final class MultiTableSource extends TableSource {

    private final List<TableSource> tableSources;

    MultiTableSource(List<TableSource> tableSources) {
        this.tableSources = tableSources;
    }

    public List<TableSource> getTableSources() {
        return tableSources;
    }
}
