/*
 * Receives a Wi-Fi scan result for a device identified by mac as one possibly null string, or a
 * possibly null error.
 */
package cn.com.cynoro.networkconfig.callbacks;

import cn.com.cynoro.sdk.common.exceptions.UAException;

import app.core.CheckNotNullKt;
import app.core.NonNull2;
import app.core.Nullable2;

/**
 * @ClassName: IWifiScanCallback
 * @Description: wifi扫描结果返回
 */
public interface IWifiScanCallback {
    void onWifiListScan(@NonNull2 String mac, @Nullable2 String wifiList);

    void onWifiListScanError(@Nullable2 UAException exception);


    /**
     * The interface methods are abstract, so these no-op bodies run only if an implementer calls
     * them explicitly; onWifiListScan checks mac only.
     */
    public final static class DefaultImpls{
        public static void onWifiListScan(@NonNull2 IWifiScanCallback callback, @NonNull2 String mac, @Nullable2 String wifiList) {
            CheckNotNullKt.checkNotNullParameter(mac, "mac");
        }

        public static void onWifiListScanError(@NonNull2 IWifiScanCallback callback, @Nullable2 UAException exception) {
        }
    }
}
