/*
 * Reports whether the device's default locale uses French, whatever its country.
 */
package com.obrodor.obrodor.ui.utils;

import java.util.Locale;

public class LocaleUtils {
    public static Boolean isFrenchLocale() {
        Locale defaultLocale = Locale.getDefault();
        return (defaultLocale.getLanguage().equals(Locale.FRENCH.getLanguage()));
    }
}
