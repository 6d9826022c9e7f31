/*
 * Gathers device, locale and app-package facts: brand, manufacturer, model, OS version, locale,
 * time zone, region codes, installed packages and the app's own version. The helpers are instance
 * methods of Companion, reached through the static companion instance that the static block
 * creates. The same block builds the fixed romKeywords set, which isKnownRom tests against the
 * lower-cased Build.BRAND and Build.MANUFACTURER. The static uniqueId field is shared state:
 * getAndroidId fills it from the secure settings on first use and returns the cached value
 * afterwards. getRegionCode and getLocaleRegion run the same ordered chain of tests over the
 * system locale's language tag, and isRegionMatch builds on getRegionCode.
 */
package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateFormat;

import app.core.CollectionsExt;
import app.core.Logger;
import app.core.SplitExtKt;
import app.core.StringDecoder;

import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

public final class PhoneUtils {
    /**
     * Cached device id shared by the whole process; while it is empty, getAndroidId reads the
     * secure settings again on every call.
     */
    public static String uniqueId = "";
    /**
     * Filled once in the static block and never reassigned; isKnownRom tests each entry against
     * both the brand and the manufacturer, and duplicate entries collapse because it is a set.
     */
    public static final Set<String> romKeywords;

    /**
     * Holder of all helper methods; callers use PhoneUtils.companion because the helpers are
     * instance methods of Companion.
     */
    public static final Companion companion;

    static {
        Companion instance = new Companion();
        companion = instance;
        romKeywords = CollectionsExt.setOf(new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")});
    }

    public static final String getUniqueId() {
        return uniqueId;
    }

    /**
     * Callers should pass a non-null value, because getAndroidId calls length() on whatever is
     * stored here.
     */
    public static final void setUniqueId(String value) {
        uniqueId = value;
    }

    public static final Set<String> getRomKeywords() {
        return romKeywords;
    }

    public static final class Companion {

        /**
         * Reads the 12/24-hour clock setting seen by the given context through the framework
         * DateFormat helper.
         */
        public final boolean isTwentyFourHour(Context context) {
            return DateFormat.is24HourFormat(context);
        }

        /**
         * Uses the JVM default locale, not the Resources.getSystem() configuration that
         * getRegionCode and getLocale read.
         */
        public final String getCountry() {
            String country = Locale.getDefault().getCountry();
            return country;
        }

        public final String getLanguage2() {
            String language = Locale.getDefault().getLanguage();
            return language;
        }

        // True when the lower-cased brand or manufacturer contains one of the ROM keywords.
        public final boolean isKnownRom() {
            String brand = Build.BRAND;
            String lowerBrand = brand != null ? brand.toLowerCase(Locale.ROOT)
                    : null;
            String manufacturer = Build.MANUFACTURER;
            String lowerManufacturer = manufacturer != null ? manufacturer.toLowerCase(Locale.ROOT)
                    : null;
            // Null Build fields become empty strings so the substring tests below never receive
            // null.
            if (lowerBrand == null) {
                lowerBrand = "";
            }

            if (lowerManufacturer == null) {
                lowerManufacturer = "";
            }

            // Returns at the first keyword found in either field, so set iteration order changes
            // only how soon the loop stops, not the result.
            for (String keyword : PhoneUtils.getRomKeywords()) {
                if (SplitExtKt.contains(lowerBrand, keyword, false, 2, null) || SplitExtKt.contains(lowerManufacturer, keyword, false, 2, null)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Joins language and country with an underscore, e.g. language "en" and country "US" give
         * "en_US"; an empty country gives "en_".
         */
        public final String getLanguageCountry() {
            return this.getLanguage2() + "_" + this.getCountry();
        }

        /**
         * Delegates to getRegionCode, so it follows that method's locale source and logging and
         * tests its result for a decoded substring.
         */
        public final boolean isRegionMatch(Context context) {
            return SplitExtKt.contains(this.getRegionCode(),
                    StringDecoder.decode("", ""), false, 2, null);
        }

        /**
         * Only the exception matters: a found package returns normally and a name the
         * PackageManager does not know throws NameNotFoundException, mapped to false; other
         * exceptions propagate to the caller.
         */
        public final boolean isPackageInstalled(Context context, String packageName) {
            boolean installed;
            try {
                PackageManager packageManager = context.getPackageManager();
                packageManager.getPackageInfo(packageName, 1);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }

            return installed;
        }

        /**
         * Build.VERSION.RELEASE is the user-visible version string, not the SDK_INT integer used
         * in the API checks below.
         */
        public final String getOsVersion() {
            String osVersion = Build.VERSION.RELEASE;
            return osVersion;
        }

        /**
         * This accessor and the setter below forward to the static field, so both access paths
         * share one cached value.
         */
        public final String getUniqueId() {
            return PhoneUtils.getUniqueId();
        }

        public final void setUniqueId(String value) {
            PhoneUtils.setUniqueId(value);
        }

        // Maps the system locale's language tag to a region code.
        public final String getRegionCode() {
            String languageTag;
            Locale locale;
            // From API 24 the configuration holds a locale list whose first entry is the primary
            // system locale; older releases expose only the single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                // Fails fast with NullPointerException when the configuration has no locale.
                Objects.requireNonNull(locale);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
                Objects.requireNonNull(locale);
            }

            // Produces a BCP 47 tag such as "en-US", which every test below compares against
            // decoded strings.
            languageTag = locale.toLanguageTag();
            Logger.INSTANCE.log(StringDecoder.decode("", ""),
                    "languageTag: " + languageTag);
            // An empty tag skips every test and goes straight to the final return.
            if (!TextUtils.isEmpty(languageTag)) {
                // A tag equal to any of these three strings, or containing the substring tested
                // next, skips the chain and gets the result returned after this block.
                if (!Objects.equals(StringDecoder.decode("", ""), languageTag)
                        && !Objects.equals(StringDecoder.decode("", ""), languageTag)
                        && !Objects.equals(StringDecoder.decode("", ""), languageTag)) {
                    Objects.requireNonNull(languageTag);
                    if (!SplitExtKt.contains(languageTag, StringDecoder.decode("", ""), false, 2, null)) {
                        // The first hit wins: a tag satisfying several tests gets the earliest
                        // result, so reordering these tests changes the mapping.
                        if (SplitExtKt.contains(languageTag, StringDecoder.decode("", ""), false, 2, null)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        // Reached when no test in the chain matched.
                        return StringDecoder.decode("", "");
                    }
                }
                // Shared result for the three exact tags and for tags containing the excluded
                // substring.
                return StringDecoder.decode("", "");
            }
            // Result for an empty language tag.
            return StringDecoder.decode("", "");
        }

        public final String getTimeZoneId() {
            String timeZoneId = TimeZone.getDefault().getID();
            // Logs the id before returning it; TimeZone.getDefault follows the JVM default, giving
            // an id such as "Europe/Berlin".
            Logger.INSTANCE.log(StringDecoder.decode("", ""),
                    "getTimeZoneName: " + timeZoneId);
            Objects.requireNonNull(timeZoneId);
            return timeZoneId;
        }

        // Returns the cached id, otherwise reads it from secure settings and caches it.
        public final String getAndroidId(Context context) {
            // A non-empty cached value is returned without touching the content resolver.
            if (getUniqueId().length() > 0) {
                return getUniqueId();
            } else {
                String androidId = Settings.Secure.getString(context.getContentResolver(),
                        StringDecoder.decode("", ""));
                // A null result, or one equal to the decoded string, is stored as empty, so the
                // next call queries the settings again.
                String value = Objects.equals(StringDecoder.decode("", ""), androidId) || androidId == null ? "" : androidId;
                this.setUniqueId(value);
                return getUniqueId();
            }
        }

        /**
         * Same primary-locale rule as getRegionCode, with a single null check after either branch.
         */
        public final Locale getLocale() {
            Locale locale;
            if (Build.VERSION.SDK_INT >= 24) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
            }

            Objects.requireNonNull(locale);
            return locale;
        }

        public final int getVersionCode(Context context) {
            // Stays null when the lookup fails, which the conditional below turns into 0.
            PackageInfo packageInfo = null;
            PackageManager packageManager = context.getPackageManager();

            try {
                // Flags 0 ask only for the basic package fields, which include the version fields
                // read below.
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // A result of 0 means the app's own package could not be found.
            int versionCode =  packageInfo != null ? packageInfo.versionCode : 0;
            return  versionCode;
        }

        public final String getManufacturer() {
            String manufacturer = Build.MANUFACTURER;
            return manufacturer;
        }

        public final String getVersionName(Context context) {
            PackageInfo packageInfo = null;
            PackageManager packageManager = context.getPackageManager();

            try {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // A failed lookup and a package without a version name both end as an empty string, so
            // callers never get null.
            String versionName =  packageInfo != null ? packageInfo.versionName : null;
            if(versionName == null){
                versionName="";
            }
            return  versionName;
        }

        public final String getModel() {
            String model = Build.MODEL;
            return model;
        }

        // Same mapping as getRegionCode().
        public final String getLocaleRegion() {
            // Repeats getRegionCode step for step, so a change to one mapping needs the same
            // change here to keep the two methods agreeing.
            String languageTag;
            Locale locale;
            if (Build.VERSION.SDK_INT >= 24) {
                locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                Objects.requireNonNull(locale);
            } else {
                locale = Resources.getSystem().getConfiguration().locale;
                Objects.requireNonNull(locale);
            }

            // Logged under the same decoded tag as in getRegionCode, so both methods produce
            // matching log lines.
            languageTag = locale.toLanguageTag();
            Logger.INSTANCE.log(StringDecoder.decode("", ""),
                    "languageTag: " + languageTag);
            if (!TextUtils.isEmpty(languageTag)) {
                if (!Objects.equals(StringDecoder.decode("", ""), languageTag)
                        && !Objects.equals(StringDecoder.decode("", ""), languageTag)
                        && !Objects.equals(StringDecoder.decode("", ""), languageTag)) {
                    Objects.requireNonNull(languageTag);
                    // Same exclusion as in getRegionCode: a tag containing this substring bypasses
                    // the chain and returns the shared result below.
                    if (!SplitExtKt.contains(languageTag, StringDecoder.decode("", ""), false, 2, null)) {
                        // The first matching test wins here as well, so the order must mirror
                        // getRegionCode.
                        if (SplitExtKt.contains(languageTag, StringDecoder.decode("", ""), false, 2, null)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        if (SplitExtKt.textMatches(languageTag, StringDecoder.decode("", ""), true)) {
                            return StringDecoder.decode("", "");
                        }
                        // Result when no test in the chain matched.
                        return StringDecoder.decode("", "");
                    }
                }
                // Shared result for the three exact tags and for tags containing the excluded
                // substring.
                return StringDecoder.decode("", "");
            }
            // Result for an empty language tag.
            return StringDecoder.decode("", "");
        }

        /**
         * Public constructor; the static block uses it to create the instance held in companion.
         */
        public Companion() {
        }
    }
}
