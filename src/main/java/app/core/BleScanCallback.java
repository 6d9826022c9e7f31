package app.core;

import android.bluetooth.le.ScanResult;

import java.util.List;

/************************************************************************
 * <p/>
 * FileDesc: 扫描设备回调接口
 **************************************************************************/
public interface BleScanCallback {

    /**
     * 开始扫描设备.
     */
    void onScanStarted();

    /**
     * 停止扫描.
     */
    void onScanStopped();

    /**
     * 扫描失败.
     */
    void onScanFailed(int errorCode);

    /**
     * 监听扫描结果.
     */
    void onScanResult(int callbackType, ScanResult result);

    /**
     * Callback when batch results are delivered.
     */
    void onBatchScanResults(List<ScanResult> results);

}
