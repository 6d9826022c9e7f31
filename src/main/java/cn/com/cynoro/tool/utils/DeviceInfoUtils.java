package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.provider.Settings;

import cn.com.cynoro.tool.component.AppHolder;

/**
 * The Android id, the app's own UI language and its version name.
 */
public final class DeviceInfoUtils {
    public static final Companion companion = new Companion();

    private DeviceInfoUtils() {
    }

    public static final class Companion {
        private Companion() {
        }

        public String getAndroidId(Context context) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        /** The language the app's resources are shown in, e.g. "zh" or "en". */
        public String getAppLanguage() {
            return AppHolder.Companion.getAppContext().getResources().getConfiguration().getLocales().get(0).getLanguage();
        }

        public String getVersionName(Context context) {
            return DeviceInfo.companion.getVersionName(context);
        }
    }
}
