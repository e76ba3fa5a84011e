// Stand-in for the com._1c.dmf.common module, written from this library's callers.
module com._1c.dmf.common {

    exports com._1c.dmf.common;
    exports com._1c.dmf.common.evaluation;
}
