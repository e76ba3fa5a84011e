// Stand-in for the com.e1c.annotations module, written from this library's callers.
module com.e1c.annotations {

    exports com.e1c.annotations;
}
