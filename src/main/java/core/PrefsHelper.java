package core;

import android.content.Context;

import cn.com.cynoro.datahelper.TPUtils;

/** Reads values from the app's default preferences, where LocalStore writes them. */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static String getString(Context context, String key, String defaultValue) {
        return TPUtils.getOrDefaultFromDefault(context, key, defaultValue);
    }
}
