/*
 * Builds an Android LocaleList from an array of locales through one static call.
 */
package app.core;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListFactory {

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }
}
