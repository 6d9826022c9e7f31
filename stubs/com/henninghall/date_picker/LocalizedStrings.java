/* Stand-in for the date picker's (a React Native date picker, not served) localized string lookup: a string
   resource read in a given locale. */
package com.henninghall.date_picker;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    public static String getString(Locale locale, int resId, Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config).getResources().getString(resId);
    }
}
