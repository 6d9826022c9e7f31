/*
 * Picks a Wi-Fi BSSID for a network-configuration message. A valid caller-supplied value is
 * preferred; otherwise the BSSID of the currently connected access point is read from the system.
 * resolveBssid drives this choice. getConnectedBssid first checks for an app context, the read
 * permissions and, on API 28+, an enabled location service, then tries NetworkCapabilities before
 * WifiManager. Every candidate passes through validateBssidReason and normalizeBssid, so any BSSID
 * returned is lowercase colon-separated text. buildNetConfigBssidSegment turns the chosen value
 * into a hex TLV segment, or an empty string when nothing valid was found.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.com.cynoro.log.ULog;

import java.util.Locale;
import java.util.regex.Pattern;

public final class BssidUtils {
    public static final String LOG_TAG = "BssidUtils";
    /**
     * These two labels are logged and stored in BssidResult.source to record which path produced
     * the BSSID.
     */
    public static final String CURRENT_WIFI_TAG = "当前已连接WiFi";
    public static final String APP_SOURCE_LABEL = "上层传入";
    /**
     * Both constants are rejected by validateBssidReason even though they match the MAC format,
     * because they are not real access-point addresses.
     */
    public static final String PLACEHOLDER_BSSID = "02:00:00:00:00:00";
    public static final String ZERO_BSSID = "00:00:00:00:00:00";
    /**
     * Both patterns are matched only after dashes have been replaced with colons, so
     * "aa-bb-cc-dd-ee-ff" is checked against the colon pattern.
     */
    public static final Pattern BSSID_COLON_PATTERN = Pattern.compile("^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$");
    public static final Pattern BSSID_HEX_PATTERN = Pattern.compile("^[0-9A-Fa-f]{12}$");

    /**
     * 解析 BSSID，无有效值时返回 null。
     */
    public static String resolveBssidValue(final Context context, final String appBssid) {
        // resolveBssid never returns null, so this yields null only when both the caller value and
        // the connected-WiFi lookup failed.
        return BssidResult.getBssid(resolveBssid(context, appBssid));
    }

    /**
     * 构建 netConfig 消息中 BSSID 字段的 TLV 十六进制段（payload type 0x03 + 长度 + 值）。
     * 无有效 BSSID 时返回空串（表示该字段省略）；否则返回 "03 {hexLen} {BssidHex}" 形式。
     */
    public static String buildNetConfigBssidSegment(final Context context, final String appBssid) {
        ULog.d(LOG_TAG, "buildNetConfigBssidHex start, 入参bssid=" + displayOrEmpty(appBssid));

        final BssidResult bssidResult = resolveBssid(context, appBssid);
        if (BssidResult.getBssid(bssidResult) == null) {
            ULog.d(LOG_TAG, "buildNetConfigBssidHex skip: 无有效 BSSID（上层传入 与 当前已连接WiFi 均失败）, payload 0x03 省略");
            return "";
        }

        // The value is already normalized at this point, so the hex is always 12 uppercase digits.
        final String bssidHex = bssidToHex(BssidResult.getBssid(bssidResult));
        // For 12 hex digits the length is 12 / 2 = 6, which Integer.toHexString renders as "6"
        // before ByteUtils5.padWithZeros widens it to two characters. For aa:bb:cc:dd:ee:ff the
        // segment is "03", then that length, then "AABBCCDDEEFF".
        final String result = "03" + ByteUtils5.padWithZeros(Integer.toHexString(bssidHex.length() / 2), 2) + bssidHex;

        ULog.d(LOG_TAG, "buildNetConfigBssidHex success"
                + ", 最终来源=" + BssidResult.getSource(bssidResult)
                + ", bssid=" + BssidResult.getBssid(bssidResult)
                + ", hex=" + bssidHex
                + ", segment=" + result);
        return result;
    }

    public static BssidResult resolveBssid(final Context ctx, final String appBssid) {
        ULog.d(LOG_TAG, "resolveBssid start, 尝试来源=" + APP_SOURCE_LABEL
                + ", inputBssid=" + displayOrEmpty(appBssid)
                + ", sdk=" + Build.VERSION.SDK_INT);

        // A valid caller value wins even when the device is connected to a different access point.
        // Normalizing lets dash or bare-hex input come out in colon form.
        if (isValidBssid(appBssid)) {
            final String normalized = normalizeBssid(appBssid);
            ULog.d(LOG_TAG, "resolveBssid success, 来源=" + APP_SOURCE_LABEL + ", bssid=" + normalized);
            return new BssidResult(normalized, APP_SOURCE_LABEL);
        }

        ULog.d(LOG_TAG, "resolveBssid " + APP_SOURCE_LABEL + " 不可用, reason=" + validateBssidReason(appBssid) + ", 改从" + CURRENT_WIFI_TAG + "读取");

        // getConnectedBssid returns either a normalized valid BSSID or null, so no second
        // validation is needed here.
        final String systemBssid = getConnectedBssid(ctx);
        if (systemBssid != null) {
            ULog.d(LOG_TAG, "resolveBssid success, 来源=" + CURRENT_WIFI_TAG + ", bssid=" + systemBssid);
            return new BssidResult(systemBssid, CURRENT_WIFI_TAG);
        }

        ULog.d(LOG_TAG, "resolveBssid fail, " + APP_SOURCE_LABEL + " 与 " + CURRENT_WIFI_TAG + " 均未获取到有效 BSSID");
        // Both fields are null here; callers test only the bssid field to detect failure.
        return new BssidResult(null, null);
    }

    /**
     * Immutable pair of BSSID and source label, with source null exactly when bssid is null. The
     * static getters dereference their argument, so passing a null result throws
     * NullPointerException.
     */
    public static final class BssidResult {
        public final String bssid;
        public final String source;

        public BssidResult(final String bssid, final String source) {
            this.bssid = bssid;
            this.source = source;
        }

        public static String getBssid(final BssidResult result) {
            return result.bssid;
        }

        public static String getSource(final BssidResult result) {
            return result.source;
        }
    }

    /**
     * ACCESS_WIFI_STATE is always required. On API 33+ either NEARBY_WIFI_DEVICES or fine location
     * is enough, on API 28–32 fine location is required, and below 28 ACCESS_WIFI_STATE alone
     * passes.
     */
    public static boolean hasBssidReadPermission(final Context ctx) {
        final int wifiState = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE);
        if (wifiState != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final boolean nearby = ContextCompat.checkSelfPermission(ctx, Manifest.permission.NEARBY_WIFI_DEVICES) == PackageManager.PERMISSION_GRANTED;
            final boolean location = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            return nearby || location;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    /**
     * Used only to build log text, so empty or null input shows as a visible marker instead of a
     * blank.
     */
    public static String displayOrEmpty(@Nullable final String value) {
        return TextUtils.isEmpty(value) ? "(empty)" : value;
    }

    /**
     * Returns "" for anything normalizeBssid rejects, but it does not reject the placeholder or
     * zero address. For example, "aa-bb-cc-dd-ee-ff" gives "AABBCCDDEEFF".
     */
    public static String bssidToHex(final String bssid) {
        final String normalized = normalizeBssid(bssid);
        return normalized == null ? "" : normalized.replace(":", "").toUpperCase(Locale.ROOT);
    }

    /**
     * On API 28+ this asks LocationManager directly. Below that it reads the LOCATION_MODE secure
     * setting, defaulting to off. A read failure counts as enabled, and getConnectedBssid only
     * acts on this result on API 28+.
     */
    public static boolean isLocationEnabled(final Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final LocationManager locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                ULog.d(LOG_TAG, "isLocationEnabled: LocationManager is null");
                return false;
            }
            return locationManager.isLocationEnabled();
        }

        try {
            final int mode = Settings.Secure.getInt(ctx.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
            return mode != Settings.Secure.LOCATION_MODE_OFF;
        } catch (final Exception e) {
            ULog.d(LOG_TAG, "isLocationEnabled read fail, assume enabled: " + e.getMessage());
            return true;
        }
    }

    /**
     * Returns the unvalidated BSSID from WifiManager's current connection info, or null when the
     * service is unavailable or getBssidFromWifiInfo rejects it.
     */
    @Nullable
    public static String getWifiManagerBssid(final Context ctx) {
        final WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] WifiManager fail: WifiManager is null");
            return null;
        }
        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] WifiManager wifiEnabled=" + wifiManager.isWifiEnabled());
        return getBssidFromWifiInfo(wifiManager.getConnectionInfo(), "WifiManager");
    }

    /**
     * Only the active network is examined, and it must carry Wi-Fi transport. Transport info
     * exists only on API 29+, so on API 23–28 this always returns null and the caller falls back
     * to WifiManager.
     */
    @Nullable
    public static String getBssidFromNetworkCapabilities(final Context ctx) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities skip: sdk < 23");
            return null;
        }

        final ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr == null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities fail: ConnectivityManager is null");
            return null;
        }

        final Network activeNetwork = connMgr.getActiveNetwork();
        if (activeNetwork == null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities fail: activeNetwork is null");
            return null;
        }

        final NetworkCapabilities capabilities = connMgr.getNetworkCapabilities(activeNetwork);
        if (capabilities == null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities fail: networkCapabilities is null");
            return null;
        }

        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities fail: active network is not WIFI, transports=" + describeTransports(capabilities));
            return null;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final TransportInfo transportInfo = capabilities.getTransportInfo();
            // A null or non-WifiInfo transport info leads to the final null return.
            if (transportInfo instanceof WifiInfo) {
                ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities got WifiInfo transportInfo");
                return getBssidFromWifiInfo((WifiInfo) transportInfo, "NetworkCapabilities");
            }
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities fail: transportInfo is not WifiInfo, type=" + (transportInfo == null ? "null" : transportInfo.getClass().getSimpleName()));
        } else {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities skip transportInfo: sdk < 29");
        }
        return null;
    }

    /**
     * 返回原始 BSSID；格式无效时仅记录日志，由调用方再次校验。
     */
    @Nullable
    public static String getBssidFromWifiInfo(@Nullable final WifiInfo info, final String source) {
        if (info == null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] " + source + " fail: WifiInfo is null");
            return null;
        }

        final SupplicantState supplicantState = info.getSupplicantState();
        final String ssid = info.getSSID();
        final String bssid = info.getBSSID();
        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] " + source + " WifiInfo ssid=" + ssid + ", supplicantState=" + supplicantState + ", rawBssid=" + displayOrEmpty(bssid));

        // Any supplicant state other than COMPLETED yields null, even when a BSSID string is
        // present.
        if (supplicantState != SupplicantState.COMPLETED) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] " + source + " fail: wifi not connected, supplicantState=" + supplicantState + " (expect COMPLETED)");
            return null;
        }

        final String reason = validateBssidReason(bssid);
        if (reason != null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] " + source + " fail: invalid raw bssid, reason=" + reason);
        }

        return bssid;
    }

    /**
     * Each failed gate returns null with a logged reason. The two system sources are tried in
     * order, and only a value that passes isValidBssid is normalized and returned.
     */
    @Nullable
    public static String getConnectedBssid(final Context ctx) {
        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid start, sdk=" + Build.VERSION.SDK_INT);

        final Context appCtx = getAppContext(ctx);
        if (appCtx == null) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid fail: appContext is null");
            return null;
        }

        logPermissions(appCtx);
        if (!hasBssidReadPermission(appCtx)) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid fail: missing bssid read permission");
            return null;
        }

        final boolean locationEnabled = isLocationEnabled(appCtx);
        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] locationEnabled=" + locationEnabled);
        // On devices below API 28 the location state is only logged and never blocks the lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !locationEnabled) {
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid fail: location service disabled");
            return null;
        }

        // NetworkCapabilities is tried first; its invalid or null result falls through to
        // WifiManager rather than ending the lookup.
        final String capabilityBssid = getBssidFromNetworkCapabilities(appCtx);
        if (isValidBssid(capabilityBssid)) {
            final String normalized = normalizeBssid(capabilityBssid);
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid success via NetworkCapabilities, bssid=" + normalized);
            return normalized;
        }
        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] NetworkCapabilities unavailable, reason=" + validateBssidReason(capabilityBssid) + ", raw=" + displayOrEmpty(capabilityBssid));

        final String wifiBssid = getWifiManagerBssid(appCtx);
        if (isValidBssid(wifiBssid)) {
            final String normalized = normalizeBssid(wifiBssid);
            ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid success via WifiManager, bssid=" + normalized);
            return normalized;
        }

        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] getConnectedBssid fail, WifiManager reason=" + validateBssidReason(wifiBssid) + ", raw=" + displayOrEmpty(wifiBssid));
        return null;
    }

    /**
     * Shares every rule with validateBssidReason, so the two can never disagree.
     */
    public static boolean isValidBssid(@Nullable final String bssid) {
        return validateBssidReason(bssid) == null;
    }

    /**
     * Returns null for a usable BSSID; otherwise it returns a short reason code, with checks
     * applied in this order. A whitespace-only string is not empty to TextUtils but trims to "",
     * so it ends as invalid_format. "02-00-00-00-00-00" normalizes to the placeholder and is
     * rejected.
     */
    @Nullable
    public static String validateBssidReason(@Nullable final String bssid) {
        if (TextUtils.isEmpty(bssid)) {
            return "empty";
        }

        final String trimmed = bssid.trim();
        if ("null".equalsIgnoreCase(trimmed)) {
            return "literal_null_string";
        }
        if ("<unknown bssid>".equalsIgnoreCase(trimmed)) {
            return "unknown_bssid";
        }

        final String normalized = normalizeBssid(bssid);
        if (normalized == null) {
            return "invalid_format";
        }
        if (PLACEHOLDER_BSSID.equalsIgnoreCase(normalized)) {
            return "placeholder_mac_02_00_00_00_00_00";
        }
        if (ZERO_BSSID.equalsIgnoreCase(normalized)) {
            return "zero_mac_00_00_00_00_00_00";
        }
        return null;
    }

    /**
     * Trims the input and turns dashes into colons. It then accepts either exactly 12 hex digits
     * or six colon-separated hex pairs and returns them as lowercase colon form, or null
     * otherwise. For example, "AABBCCDDEEFF" and " AA-BB-CC-DD-EE-FF " both give
     * "aa:bb:cc:dd:ee:ff", while dotted forms are rejected.
     */
    @Nullable
    public static String normalizeBssid(@Nullable final String bssid) {
        if (TextUtils.isEmpty(bssid)) {
            return null;
        }

        final String trimmed = bssid.trim();
        if ("null".equalsIgnoreCase(trimmed) || "<unknown bssid>".equalsIgnoreCase(trimmed)) {
            return null;
        }

        final String dashNormalized = trimmed.replace("-", ":");
        if (BSSID_HEX_PATTERN.matcher(dashNormalized).matches()) {
            final String lower = dashNormalized.toLowerCase(Locale.ROOT);
            return String.format(
                    Locale.ROOT,
                    "%s:%s:%s:%s:%s:%s",
                    lower.substring(0, 2),
                    lower.substring(2, 4),
                    lower.substring(4, 6),
                    lower.substring(6, 8),
                    lower.substring(8, 10),
                    lower.substring(10, 12)
            );
        }
        if (BSSID_COLON_PATTERN.matcher(dashNormalized).matches()) {
            return dashNormalized.toLowerCase(Locale.ROOT);
        }
        return null;
    }

    /**
     * A supplied context is replaced by its application context. Only when it is null does this
     * fall back to the application held by CacheHolder, and any exception there gives null.
     */
    public static Context getAppContext(@Nullable final Context ctx) {
        if (ctx != null) {
            return ctx.getApplicationContext();
        }

        try {
            return CacheHolder.INSTANCE.getApplication().getApplicationContext();
        } catch (final Exception e) {
            ULog.d(LOG_TAG, "getAppContext fail: " + e.getMessage());
            return null;
        }
    }

    /**
     * Only Wi-Fi, cellular and Ethernet are named; the trailing comma is dropped when at least one
     * was added. Wi-Fi plus cellular gives "[WIFI,CELLULAR]", and no match gives "[]".
     */
    public static String describeTransports(final NetworkCapabilities capabilities) {
        final StringBuilder builder = new StringBuilder("[");
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            builder.append("WIFI,");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            builder.append("CELLULAR,");
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            builder.append("ETHERNET,");
        }
        if (builder.length() > 1) {
            builder.setLength(builder.length() - 1);
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Logging only, with no effect on the permission decision. Coarse location is logged even
     * though hasBssidReadPermission does not accept it.
     */
    public static void logPermissions(final Context ctx) {
        final boolean wifiState = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED;
        final boolean fineLocation = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean coarseLocation = ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        final boolean nearbyWifi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(ctx, Manifest.permission.NEARBY_WIFI_DEVICES) == PackageManager.PERMISSION_GRANTED;

        ULog.d(LOG_TAG, "[" + CURRENT_WIFI_TAG + "] permission ACCESS_WIFI_STATE=" + wifiState
                + ", ACCESS_FINE_LOCATION=" + fineLocation
                + ", ACCESS_COARSE_LOCATION=" + coarseLocation
                + (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ", NEARBY_WIFI_DEVICES=" + nearbyWifi : ""));
    }
}
