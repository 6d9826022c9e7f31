/*
 * Handles a BLE GATT connection failure during Matter pairing and uses the activity's page state
 * as a retry counter. Each non-success status drops the current connection. Below 3, the counter
 * is bumped and, if the permission check passes, the GATT is closed and a reconnect starts after a
 * pause. At 3 or more, a toast is shown and adding the device is reported as failed.
 */
package zigbee.ui

import android.bluetooth.BluetoothGatt
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.core.LocalText
import cn.com.cynoro.chip.chiptool.manager.BluetoothManager
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.config.net.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ConnectStatusCallback(private val activity: MatterScanResultActivity) : BluetoothManager.ConnectBleCallBack {

    override fun onConnectStatus(gatt: BluetoothGatt, status: Int, newState: Int) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            activity.removeConnectionFor(false)
            // This caps the retries. A state of 2 retries and becomes 3, so the next failure takes
            // this branch and ends pairing.
            if (activity.getPageState() >= 3) {
                ULog.d(activity.tag, LocalText.decode("", ""))
                activity.lifecycleScope.launch {
                    ToastUtils2.showLongText(activity, activity.getString(R.string.confignet_str_connect_ble_fail))
                }
                activity.onAddMtDeviceFail()
            } else {
                ULog.e(
                    activity.tag,
                    "重试matter设备配对，当前重试次数：" + activity.getPageState() + "<->connId:"
                            + activity.bluetoothManager?.connectionId
                            + "<->BluetoothManager connectionId:" + activity.bluetoothManager?.connectionId + ",status:" + status
                )
                activity.setPageState(activity.getPageState() + 1)
                activity.removeConnectionFor(false)
                // Before Android 12 (S) no runtime check is made. On S and later, the reconnect
                // runs only when the permission is granted; otherwise the failure is only logged.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.S  || ContextCompat.checkSelfPermission(activity,
                        LocalText.decode("", "")
                    )
                    == PackageManager.PERMISSION_GRANTED){
                    activity.lifecycleScope.launch {
                        activity.bluetoothManager?.closeGatt()
                        // Waits 1.5 s after closing the GATT before reconnecting from the wait
                        // state.
                        delay(1500)
                        activity.startConnectingFromWait()
                    }
                } else {
                    ULog.d(activity.tag, LocalText.decode("", ""))
                }
            }
        }
    }
}
