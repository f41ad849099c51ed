/*
 * Cycles through all locales the JVM offers, loading the list on the first call to next.
 */
package com.galtara.popper.services;

import java.util.Locale;

public final class LocaleService {
    private static Locale[] locales;
    private static int index =0;

    public static Locale current() {
        if (locales != null)
            return locales[index % locales.length];
        return Locale.getDefault();
    }

    public static Locale next() {
        if (locales == null) {
            locales = Locale.getAvailableLocales();
        }
        // Returns the locale at the current index and then advances it, so current afterwards
        // reports the following locale; before any next call, current gives the default locale.
        return locales[index++ % locales.length];
    }
}
