// Stand-in for the com.e1c.g5i18n module, written from this library's callers.
module com.e1c.g5i18n {

    exports com.e1c.g5.i18n;
}
