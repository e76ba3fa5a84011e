// Stand-in for the com.e1c.g5i18n module, written from this library's callers.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;

/**
 * Creates instances of {@link Localizable} interfaces.
 */
public final class LocalizableFactory {

    private LocalizableFactory() {
    }

    /**
     * Each method of the returned instance answers the text of its {@link DefaultString}.
     */
    public static <T> T create(Class<T> messagesInterface) {
        return messagesInterface.cast(Proxy.newProxyInstance(messagesInterface.getClassLoader(),
                new Class<?>[] {messagesInterface},
                (proxy, method, args) -> method.getAnnotation(DefaultString.class).value()));
    }
}
