package app.core;

import android.os.Build;

/**
 * Checks that the platform has LocaleList (API 24) before a locale-list span is made.
 */
public final class LocaleListSupport {
    private LocaleListSupport() {
    }

    public static void prepare() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            throw new UnsupportedOperationException("LocaleList needs API 24");
        }
    }
}
