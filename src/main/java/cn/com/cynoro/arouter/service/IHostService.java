/*
 * Declares the host app's service on top of ICynoRoService: opening device panels, reacting to
 * device removal, unbinding and updates, jumpToUniAppByAppId calls, JavaScript evaluation with
 * result callbacks, BLE writes, UI flags and Matter responses. checkMac is the only method here
 * with a body, and it only checks that mac is not null, through the nested HostServiceDefaultsKt.
 * That nested class also holds static helpers that read a bit mask and swap defaulted arguments
 * for null before calling the matching interface method. Each of those helpers throws if its
 * marker argument is non-null.
 */
package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterResponseBean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 宿主所需SDK的对外接口
 */
public interface IHostService extends ICynoRoService {

    /**
     * Host-side service; every method here is abstract, so implementations must provide all of
     * them plus the ICynoRoService set.
     */
    default void checkMac(@NonNull String mac) {
        // Throws if mac is null and otherwise returns without using it.
        HostServiceDefaultsKt.checkMac(this, mac);
    }

    void openDevicePanel(@NonNull HomeDevice value);

    void clearDeviceCache();

    void onDeviceUnbound(@NonNull HomeDevice value);

    void onDeviceRemoved(@NonNull String ownerCompanyId, @Nullable Boolean value);

    /**
     * Two overloads exist; this one has no trailing String. Both accept null params and a null
     * device.
     */
    void jumpToUniAppByAppId(@NonNull String appId, @Nullable Map<String, ? extends Object> params, @Nullable HomeDevice value);

    void onShowGlobalDialogDeviceRemoved(@NonNull HomeDevice value, @Nullable Boolean isBluetoothDevice);

    void updateDeviceStatus(@NonNull HomeDevice value, int base);

    void onDeviceUpdated(@NonNull HomeDevice value, int base);

    void setSwitchEnabled(@NonNull String key, boolean base);

    void setToastVisible(@NonNull String key, boolean base);

    void setNightMode(boolean base);

    /**
     * The result comes back through the Function2 as a Boolean and a String; callers must handle
     * the declared JSONException.
     */
    void evalJs(@NonNull String base, @NonNull Function2<? super Boolean, ? super String, Unit> value) throws JSONException;

    void evalJsCallback(@NonNull String base, @NonNull String key, @NonNull Function2<? super Boolean, ? super String, Unit> value) throws JSONException;

    void callJsonMethod(@NonNull JSONObject value);

    void onDeviceEvent(long timestamp, @NonNull String ownerCompanyId);

    void jumpToUniAppByAppId(@NonNull String appId, @Nullable Map<String, ? extends Object> params, @Nullable HomeDevice value, @Nullable String base);

    void openWebPage(@NonNull String mac);

    void writeBleData(@NonNull String mac, @NonNull byte[] value);

    void setStatusBarStyle(int base);

    /** ========= Matter ========= */

    void onMatterResponse(long timestamp, @NonNull MatterResponseBean value);

    /**
     * Describe:接口默认实现
     */
    final class HostServiceDefaultsKt {

        /**
         * Each set bit nulls one argument: 2 nulls params, 4 nulls homeDevice and 8 nulls extra,
         * while appId is never defaulted. For example, mask 6 calls jumpToUniAppByAppId(appId,
         * null, null, extra).
         */
        public static void jumpToUniAppByAppIdDefaults(IHostService iHostService, String appId, Map params, HomeDevice homeDevice, String extra, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jumpToUniAppByAppId");
            }
            iHostService.jumpToUniAppByAppId(appId, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : homeDevice, (mask & 8) != 0 ? null : extra);
        }
        /**
         * Applies the same bits as above to the three-argument overload; mask 4, for example,
         * keeps params and nulls homeDevice.
         */
        public static void jumpToUniAppByAppIdNoExtraDefaults(IHostService iHostService, String appId, Map params, HomeDevice homeDevice, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jumpToUniAppByAppId");
            }
            iHostService.jumpToUniAppByAppId(appId, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : homeDevice);
        }
        /**
         * Bit 2 of mask replaces value with null; ownerCompanyId is passed through as given in
         * every case.
         */
        public static void onDeviceRemovedDefaults(IHostService iHostService, String ownerCompanyId, Boolean value, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDeviceRemoved");
            }
            iHostService.onDeviceRemoved(ownerCompanyId, (mask & 2) != 0 ? null : value);
        }
        /**
         * Bit 2 of mask replaces isBluetoothDevice with null; the device is passed through
         * unchanged.
         */
        public static void showGlobalDialogDefaults(IHostService iHostService, HomeDevice homeDevice, Boolean isBluetoothDevice, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onShowGlobalDialogDeviceRemoved");
            }
            iHostService.onShowGlobalDialogDeviceRemoved(homeDevice, (mask & 2) != 0 ? null : isBluetoothDevice);
        }
        /**
         * These check helpers pass only their named arguments to Intrinsics.checkNotNullParameter and otherwise do
         * nothing; the service argument is never read.
         */
        public static void checkMac(@NonNull IHostService iHostService, @NonNull String mac) {
            // The default checkMac relies on this single check for its whole effect.
            Intrinsics.checkNotNullParameter(mac, "mac");
        }
        public static void checkMacAndValue(@NonNull IHostService iHostService, @NonNull String mac, @NonNull byte[] value) {
            Intrinsics.checkNotNullParameter(mac, "mac");
            Intrinsics.checkNotNullParameter(value, "value");
        }
        /**
         * flag is not checked, since a boolean cannot be null.
         */
        public static void checkMacFlag(@NonNull IHostService iHostService, @NonNull String mac, boolean flag) {
            Intrinsics.checkNotNullParameter(mac, "mac");
        }
        /**
         * Only appId is checked; map and homeDevice may be null and are never read.
         */
        public static void checkAppId(@NonNull IHostService iHostService, @NonNull String appId, @Nullable Map<String, ? extends Object> map, @Nullable HomeDevice homeDevice) {
            Intrinsics.checkNotNullParameter(appId, "appId");
        }
        public static void checkAppIdWithExtra(@NonNull IHostService iHostService, @NonNull String appId, @Nullable Map<String, ? extends Object> map, @Nullable HomeDevice homeDevice, @Nullable String extra) {
            Intrinsics.checkNotNullParameter(appId, "appId");
        }
    }
}
