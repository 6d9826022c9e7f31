/*
 * Reacts to Bluetooth connection changes during pairing by retrying or failing. Each non-zero
 * status increments the activator's shared retry counter, drops the current connection and
 * reconnects on the IO dispatcher. Once the counter reaches paramData's maxReTryPairDeviceCount,
 * pairing is reported as failed with MATTER_PAIR_DEVICE_10002.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.bluetooth.BluetoothGatt
import cn.com.cynoro.log.ULog
import cn.com.cynoro.sdk.common.exceptions.UAException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PairConnectCallback(private val activator: UAMTSmartActivatorImpl) : BluetoothManager.ConnectBleCallBack {

    override fun onConnectStatus(gatt: BluetoothGatt, status: Int, newState: Int) {
        // A zero status, which is GATT success, is ignored, so newState is never inspected.
        if (status != 0) {
            // For example, with a maximum of 3, failures seen at counts 0, 1 and 2 retry, and the
            // fourth failure, at count 3, reports the error.
            if (activator.reTryPairDeviceCount >= activator.paramData!!.maxReTryPairDeviceCount) {
                ULog.d(
                    activator.TAG,
                    "重试" + activator.paramData?.maxReTryPairDeviceCount +
                        "次matter设备配对结束，配对失败,status" + status,
                )
                // With a null scope, the failure is neither reported nor retried.
                activator.scope?.launch {
                    withContext(Dispatchers.IO) {
                        activator.addMtDeviceFail(
                            UAException(
                                UAMTSmartActivatorImpl.PairDeviceErrorCode.MATTER_PAIR_DEVICE_10002.code,
                                UAMTSmartActivatorImpl.PairDeviceErrorCode.MATTER_PAIR_DEVICE_10002.msg,
                            ),
                        )
                    }
                }
            } else {
                ULog.e(
                    activator.TAG,
                    "重试matter设备配对，当前重试次数：" + activator.reTryPairDeviceCount +
                        "<->connId:" + activator.bluetoothManager?.connectionId +
                        "<->BluetoothManager connectionId:" +
                        activator.bluetoothManager?.connectionId + ",status:" + status,
                )
                activator.reTryPairDeviceCount += 1

                // The current connection is removed before doStartConnectingToDevice begins the
                // next attempt.
                activator.removeConnection(false)
                activator.scope?.launch {
                    withContext(Dispatchers.IO) {
                        activator.doStartConnectingToDevice()
                    }
                }
            }
        }
    }
}
