/*
 * Abstract base for provisioning strategies that keeps the Android context and the result
 * callback, and defines the integer states that subclasses store. Subclasses implement start and
 * stop, and report through ActivatorCallback.
 */
package cn.com.cynoro.networkconfig.activator;

import android.content.Context;

import cn.com.cynoro.networkconfig.enums.ConfigError;

public abstract class ConfigActivator {

    /**
     * Values stored in a subclass's atomic state; only STATE_CONNECTING keeps a run's worker loops
     * going.
     */
    public final static int STATE_IDLE = 0;
    public final static int STATE_CONNECTING = 1;
    public final static int STATE_ERROR = 2;
    public final static int STATE_SUCCESS = 3;
    public final static int STATE_TIMEOUT = 4;

    public ActivatorCallback callback;
    public Context context;

    public interface ActivatorCallback {

        /**
         * wifi设备配网---配网结果回调，数据包括产品信息，需要激活的设备
         */
        void onInfo(String productId, String deviceId);

        void onWarn(String code, String msg);

        /**
         * wifi设备配网--fail回调
         */
        void onError(ConfigError configError, Boolean configErrorNeedWifiInfo);

        void onRouterConnecting();

        void onRouterConnectSuccess();
    }

    /**
     * Each constructor sets only its own field and leaves the other null; the callback can be
     * supplied later through setCallback.
     */
    public ConfigActivator(Context context) {
        this.context = context;
    }

    public ConfigActivator(ActivatorCallback cb) {
        this.callback = cb;
    }

    public void setCallback(ActivatorCallback callback) {
        this.callback = callback;
    }

    /**
     * 开始针对某个WiFi的配网动作
     */
    public abstract void startConfig(String ssid, String bssid, String password, String token, int timeout, Boolean isXLinkDevice, Boolean isPrivateProtocol);


    public abstract void onConnectStatus(Boolean isWeb);

    /**
     * 停止配网动作
     */
    public abstract void stopConfig();

    public abstract void onStop();
}
