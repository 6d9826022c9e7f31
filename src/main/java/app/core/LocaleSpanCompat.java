package app.core;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

/**
 * Makes a LocaleSpan for a whole locale list (API 24).
 */
public final class LocaleSpanCompat {
    private LocaleSpanCompat() {
    }

    public static LocaleSpan create(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
