// Stand-in for the com._1c.dmf.sql module, written from this library's callers.
module com._1c.dmf.sql {

    requires transitive com.e1c.annotations;
    requires transitive com._1c.dmf.common;
    requires transitive com.google.common;
    requires transitive streamsupport;
    requires transitive org.threeten.bp;

    exports com._1c.dmf.sql;
    exports com._1c.dmf.sql.expressions;
    exports com._1c.dmf.sql.operators;
    exports com._1c.dmf.sql.types;
    exports com._1c.dmf.sql.types.dbeng;
    exports com._1c.dmf.sql.types.h2;
    exports com._1c.dmf.sql.types.mssql;
    exports com._1c.dmf.sql.types.postgresql;
    exports com._1c.dmf.sql.types.sqlite;
}
