/**
 * Declares the example module; its single dependency is the sqlframework module.
 */
module com._1c.dmf.sqlframework.example {

    requires com._1c.dmf.sqlframework;
}
