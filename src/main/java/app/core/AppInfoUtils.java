/*
 * Gathers device, app and environment details into a map, opens a store or web link through an
 * Intent, formats byte counts and reports the store type. All members live on the Companion
 * singleton, so callers reach them as static-style calls. Every map key and several fixed strings
 * come from AppPaths4.resolve. The app context comes from MainApplication.requireInstance on each
 * use, so that instance must exist before getInfoMap runs.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import clza.MainApplication;

import app.service.ServiceChannel;

import app.types.EnvType;
import app.types.StoreType;

import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.iot.R;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.AppConfig;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.DeviceInfo;
import cn.com.cynoro.tool.utils.ToastUtils2;

import java.math.BigDecimal;
import java.util.HashMap;

public final class AppInfoUtils {
    @NonNull2
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        /**
         * The marker argument is ignored, and construction delegates to the no-argument
         * constructor.
         */
        public Companion(ConstructorMarker constructorMarker) {
            this();
        }

        @NonNull2
        public final HashMap<String, Object> getInfoMap() {
            // A new map is built on every call, so callers may change it freely. Values mix
            // Strings and an Integer, so readers must cast per key.
            HashMap<String, Object> hashMap = new HashMap<>();
            String resolve = AppPaths4.resolve("", "");
            DeviceInfo.Companion companion = DeviceInfo.companion;
            hashMap.put(resolve, companion.getRegionCode());
            hashMap.put(AppPaths4.resolve("", ""), companion.getLocaleRegion());
            String resolve2 = AppPaths4.resolve("", "");
            MainApplication.Companion companion2 = MainApplication.companion;
            MainApplication requireInstance = companion2.requireInstance();
            // Reads a stored value through TPUtils, falling back to the given default when nothing
            // is stored.
            Object orDefaultFromDefault = TPUtils.getOrDefaultFromDefault(requireInstance, AppPaths4.resolve("", ""), "");
            hashMap.put(resolve2, orDefaultFromDefault);
            hashMap.put(AppPaths4.resolve("", ""), AppPaths4.resolve("", ""));
            hashMap.put(AppPaths4.resolve("", ""), 1);
            String resolve3 = AppPaths4.resolve("", "");
            MainApplication requireInstance2 = companion2.requireInstance();
            hashMap.put(resolve3, companion.getVersionName(requireInstance2));
            String resolve4 = AppPaths4.resolve("", "");
            MainApplication requireInstance3 = companion2.requireInstance();
            // The version code is stored as its decimal String, unlike the Integer put a few lines
            // above.
            hashMap.put(resolve4, String.valueOf(companion.getVersionCode(requireInstance3)));
            hashMap.put(AppPaths4.resolve("", ""), companion.getModel());
            hashMap.put(AppPaths4.resolve("", ""), companion.getManufacturer());
            hashMap.put(AppPaths4.resolve("", ""), companion.getOsVersion());
            hashMap.put(AppPaths4.resolve("", ""), AppConfig.COMPANION.getDefaultText());
            hashMap.put(AppPaths4.resolve("", ""), AppConfig2.encodedLiteral38);
            hashMap.put(AppPaths4.resolve("", ""), companion2.requireInstance().getPackageName());
            AppConfig2.Companion companion3 = AppConfig2.companion;
            // The environment type follows needsRefresh: ENV_TYPE_0 when it reports true,
            // ENV_TYPE_1 otherwise. The service channel below is chosen the same way by
            // isServiceEnvG.
            if (companion3.needsRefresh()) {
                hashMap.put(AppPaths4.resolve("", ""), EnvType.ENV_TYPE_0.getType());
            } else {
                hashMap.put(AppPaths4.resolve("", ""), EnvType.ENV_TYPE_1.getType());
            }
            if (companion3.isServiceEnvG()) {
                hashMap.put(AppPaths4.resolve("", ""), ServiceChannel.SERVICE_CHANNEL_2.getType());
            } else {
                hashMap.put(AppPaths4.resolve("", ""), ServiceChannel.SERVICE_CHANNEL_1.getType());
            }
            // This entry exists only when a redirect URL is configured; otherwise the key is
            // absent rather than mapped to null.
            if (companion3.getRedirectUrl() != null) {
                hashMap.put(AppPaths4.resolve("", ""), AppPaths4.resolve("", ""));
            }
            hashMap.put(AppPaths4.resolve("", ""), companion.getTimeZoneId());
            return hashMap;
        }

        /**
         * Does nothing for a null link. Links with the resolved store prefix are pinned to one
         * package and show a toast when nothing can handle them. Other links open in any matching
         * app or are only logged. NEW_TASK is added because the context need not be an Activity.
         * Any exception is printed and swallowed, so callers get no failure signal.
         */
        public final void openAppStore(@NonNull2 Context context, @Nullable2 String str) {
            if (str == null) {
                return;
            }
            try {
                Intent intent = new Intent(AppPaths4.resolve("", ""));
                intent.setData(Uri.parse(str));
                if (StringExtensions.startsWith(str, AppPaths4.resolve("", ""), false, 2, null)) {
                    intent.setPackage(AppPaths4.resolve("", ""));
                    // Checking resolveActivity first keeps startActivity from failing when no app
                    // handles the intent.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        ToastUtils2.Companion.showShortResMessage(context, R.string.install_google_play_store_first);
                    }
                } else if (intent.resolveActivity(context.getPackageManager()) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    ULog.d(AppPaths4.resolve("", ""));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @NonNull2
        public final String formatFileSize(long j) {
            double d = ((double) j) / 1024.0d;
            if (d < 1.0d) {
                return AppPaths4.resolve("", "");
            }
            double d2 = d / ((double) 1024);
            if (d2 < 1.0d) {
                // Building the BigDecimal from String.valueOf rounds the double's shortest decimal
                // text rather than its exact binary value.
                return new BigDecimal(String.valueOf(d)).setScale(1, 4).toPlainString() + "";
            }
            double d3 = d2 / ((double) 1024);
            if (d3 < 1.0d) {
                return new BigDecimal(String.valueOf(d2)).setScale(1, 4).toPlainString() + "";
            }
            double d4 = d3 / ((double) 1024);
            if (d4 < 1.0d) {
                return new BigDecimal(String.valueOf(d3)).setScale(1, 4).toPlainString() + "";
            }
            // This last branch passes the double directly, so rounding works on its exact binary
            // expansion. It has no upper cap: every larger size stays in this unit.
            return new BigDecimal(d4).setScale(1, 4).toPlainString() + "";
        }

        public final boolean isGooglePlay() {
            // Compares a constant 1 with GooglePlay's type value, so the result is fixed by the
            // StoreType definition and not by runtime state.
            return 1 == StoreType.GooglePlay.getType();
        }

        public Companion() {
        }
    }
}
