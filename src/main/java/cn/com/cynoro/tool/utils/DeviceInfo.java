package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Facts about the phone and the installed app: system language and region, model, OS version,
 * time zone and the app's version.
 */
public final class DeviceInfo {
    public static final Companion companion = new Companion();

    private DeviceInfo() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** The system language code, e.g. "zh" or "en". */
        public String getRegionCode() {
            return Locale.getDefault().getLanguage();
        }

        /** The system region (country) code, e.g. "CN". */
        public String getLocaleRegion() {
            return Locale.getDefault().getCountry();
        }

        /** The system language as a BCP 47 tag, e.g. "en-US". */
        public String getLanguageTag() {
            return Locale.getDefault().toLanguageTag();
        }

        public String getModel() {
            return Build.MODEL;
        }

        public String getManufacturer() {
            return Build.MANUFACTURER;
        }

        public String getOsVersion() {
            return Build.VERSION.RELEASE;
        }

        public String getTimeZoneId() {
            return TimeZone.getDefault().getID();
        }

        /** The app's versionName, or "" when it cannot be read. */
        public String getVersionName(Context context) {
            PackageInfo info = packageInfo(context);
            return info == null || info.versionName == null ? "" : info.versionName;
        }

        /** The app's version code, or 0 when it cannot be read. */
        public long getVersionCode(Context context) {
            PackageInfo info = packageInfo(context);
            if (info == null) {
                return 0;
            }
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        }

        private PackageInfo packageInfo(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }
}
