// Stand-in for the com.e1c.g5rt.utils.common module, written from this library's callers.
module com.e1c.g5rt.utils.common {

    exports com.e1c.g5rt.utils.common;
}
