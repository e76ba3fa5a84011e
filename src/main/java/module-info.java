/**
 * Exports the SQL framework API and visitor packages, and passes java.sql and the SQL model module
 * on to dependants.
 */
module com._1c.dmf.sqlframework {

    requires transitive java.sql;

    requires com.e1c.g5i18n;
    requires com.e1c.g5rt.utils.common;

    requires transitive com._1c.dmf.sql;
    requires com.fasterxml.jackson.databind;
    requires org.slf4j;

    exports com._1c.dmf.sqlframework;
    exports com._1c.dmf.sqlframework.visitor;

    // Grants the i18n module reflective access to this package, where the localizable message
    // interface lives.
    opens com._1c.dmf.sqlframework to com.e1c.g5i18n;
}
