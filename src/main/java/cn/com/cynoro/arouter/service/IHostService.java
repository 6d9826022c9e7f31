package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterResponseBean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.core.th9;
import app.core.uj9;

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
    default void checkMac(@th9 String mac) {
        HostServiceDefaultsKt.checkMac(this, mac);
    }

    void openDevicePanel(@th9 HomeDevice value);

    void clearDeviceCache();

    void onDeviceUnbound(@th9 HomeDevice value);

    void onDeviceRemoved(@th9 String ownerCompanyId, @uj9 Boolean value);

    void jumpToUniAppByAppId(@th9 String appId, @uj9 Map<String, ? extends Object> params, @uj9 HomeDevice value);

    void onShowGlobalDialogDeviceRemoved(@th9 HomeDevice value, @uj9 Boolean isBluetoothDevice);

    void updateDeviceStatus(@th9 HomeDevice value, int base);

    void onDeviceUpdated(@th9 HomeDevice value, int base);

    void setSwitchEnabled(@th9 String key, boolean base);

    void setToastVisible(@th9 String key, boolean base);

    void setNightMode(boolean base);

    /**
     * Both evalJs variants declare JSONException, so callers must handle or rethrow it.
     */
    void evalJs(@th9 String base, @th9 Function2<? super Boolean, ? super String, Unit> value) throws JSONException;

    void evalJsCallback(@th9 String base, @th9 String key, @th9 Function2<? super Boolean, ? super String, Unit> value) throws JSONException;

    void callJsonMethod(@th9 JSONObject value);

    void onDeviceEvent(long timestamp, @th9 String ownerCompanyId);

    /**
     * Overload with an extra trailing String; the defaults helpers below fill in each form.
     */
    void jumpToUniAppByAppId(@th9 String appId, @uj9 Map<String, ? extends Object> params, @uj9 HomeDevice value, @uj9 String base);

    void openWebPage(@th9 String mac);

    void writeBleData(@th9 String mac, @th9 byte[] value);

    void setStatusBarStyle(int base);

    /** ========= Matter ========= */

    void onMatterResponse(long timestamp, @th9 MatterResponseBean value);

    /**
     * Describe:接口默认实现
     */
    final class HostServiceDefaultsKt {

        /**
         * A non-null marker is rejected. Each mask bit stands for one left-out argument: 2 for
         * params, 4 for homeDevice, 8 for extra, and a set bit passes null. For example, mask 12
         * keeps params and passes null for homeDevice and extra.
         */
        public static void jumpToUniAppByAppIdDefaults(IHostService iHostService, String appId, Map params, HomeDevice homeDevice, String extra, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jumpToUniAppByAppId");
            }
            iHostService.jumpToUniAppByAppId(appId, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : homeDevice, (mask & 8) != 0 ? null : extra);
        }
        /**
         * Same bits as above without extra: mask 6 passes null for both params and homeDevice.
         */
        public static void jumpToUniAppByAppIdNoExtraDefaults(IHostService iHostService, String appId, Map params, HomeDevice homeDevice, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: jumpToUniAppByAppId");
            }
            iHostService.jumpToUniAppByAppId(appId, (mask & 2) != 0 ? null : params, (mask & 4) != 0 ? null : homeDevice);
        }
        /**
         * Bit value 2 in mask passes null for value.
         */
        public static void onDeviceRemovedDefaults(IHostService iHostService, String ownerCompanyId, Boolean value, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onDeviceRemoved");
            }
            iHostService.onDeviceRemoved(ownerCompanyId, (mask & 2) != 0 ? null : value);
        }
        /**
         * Bit value 2 in mask passes null for isBluetoothDevice.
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
        public static void checkMac(@th9 IHostService iHostService, @th9 String mac) {
            Intrinsics.checkNotNullParameter(mac, "mac");
        }
        public static void checkMacAndValue(@th9 IHostService iHostService, @th9 String mac, @th9 byte[] value) {
            Intrinsics.checkNotNullParameter(mac, "mac");
            Intrinsics.checkNotNullParameter(value, "value");
        }
        public static void checkMacFlag(@th9 IHostService iHostService, @th9 String mac, boolean flag) {
            Intrinsics.checkNotNullParameter(mac, "mac");
        }
        public static void checkAppId(@th9 IHostService iHostService, @th9 String appId, @uj9 Map<String, ? extends Object> map, @uj9 HomeDevice homeDevice) {
            Intrinsics.checkNotNullParameter(appId, "appId");
        }
        public static void checkAppIdWithExtra(@th9 IHostService iHostService, @th9 String appId, @uj9 Map<String, ? extends Object> map, @uj9 HomeDevice homeDevice, @uj9 String extra) {
            Intrinsics.checkNotNullParameter(appId, "appId");
        }
    }
}
