package core;

import android.content.Context;

import cn.com.cynoro.datahelper.TPUtils;

/** Writes values to the app's default preferences; PrefsHelper reads them back. */
public final class LocalStore {
    private LocalStore() {
    }

    public static void putString(Context context, String key, String value) {
        TPUtils.setObjectInDefault(context, key, value);
    }
}
