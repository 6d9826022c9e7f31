/*
 * Finds a Matter device over Bluetooth LE, opens a GATT connection to it and hands that connection
 * to ChipDeviceController to start pairing. A device kept from an earlier round is reused;
 * otherwise the Bluetooth manager scans for one by discriminator. It reads and updates state
 * shared with the activator: bluetoothManager, matterExtBluetoothDevice, mDeviceInfo and
 * networkCredentials. The connection must be made before pairDevice, because pairing reads the
 * GATT object and the manager's connectionId. Failures go to addMtDeviceFail with error code 10001
 * when no device is found and 10004 when pairing throws.
 */
package cn.com.cynoro.chip.chiptool.manager

import android.annotation.SuppressLint

import chip.devicecontroller.ChipDeviceController
import chip.devicecontroller.NetworkCredentials

import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.chip.chiptool.manager.UAMTSmartActivatorImpl.PairDeviceErrorCode
import cn.com.cynoro.log.ULog
import cn.com.cynoro.sdk.common.exceptions.UAException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("MissingPermission")
suspend fun UAMTSmartActivatorImpl.doStartConnectingToDevice(deviceController: ChipDeviceController) {
    // paramData must be set before this runs, or the !! throws before anything else happens.
    val mtDeviceId = paramData!!.mtDeviceId
    if (null == bluetoothManager) {
        bluetoothManager = BluetoothManager()
    }
    // The callback is attached on every call, so a manager kept from an earlier round still
    // reports to this activator.
    bluetoothManager?.connectBleCallBack = connectBleCallback
    ULog.d(TAG, "deviceInfo?.discriminator:" + mDeviceInfo?.discriminator)
    // With no device info or no discriminator the function returns here and reports no failure.
    val discriminator = mDeviceInfo?.discriminator ?: return

    var scanDevice: MatterExtBluetoothDevice? = matterExtBluetoothDevice

    // A device kept from an earlier round skips the Bluetooth scan.
    if (scanDevice != null) {
        ULog.d(TAG, "判断是否二次配网搜索到蓝牙，走一次配网无需再次扫描蓝牙设备")
    } else {
        // The scan matches the payload's discriminator, and the flag says whether that value is
        // the short form.
        scanDevice = bluetoothManager?.getBluetoothDevice(
            discriminator,
            paramData!!.payload!!.hasShortDiscriminator
        )

        if (scanDevice == null) {
            ULog.d(TAG, "未发现设备")
            val pairDeviceErrorCode: PairDeviceErrorCode = PairDeviceErrorCode.MATTER_PAIR_DEVICE_10001
            addMtDeviceFail(
                UAException(
                    pairDeviceErrorCode.code,
                    pairDeviceErrorCode.msg
                )
            )
            return
        }
    }
    // The scanned device is kept only if none was stored, so a later round can skip scanning.
    if (null == matterExtBluetoothDevice) {
        matterExtBluetoothDevice = scanDevice
    }

    ULog.d(
        TAG,
        "doStartConnectingToDevice matterExtBluetoothDevice："
                + matterExtBluetoothDevice + "<->scanDevice" + scanDevice
    )

    ULog.d(TAG, "当前设备真实的地址realMacAddress：" + scanDevice.realMacAddress)

    val device = scanDevice.bluetoothDevice

    withContext(Dispatchers.IO) {
        notifyScanDevice(scanDevice)
    }
    // The scanned device's real MAC address is stored in the device info for later steps.
    mDeviceInfo?.mac = scanDevice.realMacAddress

    ULog.d(
        TAG,
        "发现设备:" + device.address + ",连接中 device：" + device
    )

    // connectionId is read only after connect, because the connection sets it.
    val gatt = bluetoothManager?.connect(context, device)
    ULog.d(
        TAG,
        "matter 开始连接 connId:" + bluetoothManager!!.connectionId + "<->gatt:" + gatt
    )
    // The listener is set before pairDevice so that pairing callbacks reach connectionCallback.
    deviceController.setCompletionListener(connectionCallback)
    ULog.d(TAG, "当前matter setupPinCode:" + mDeviceInfo?.setupPinCode)

    val connId = bluetoothManager!!.connectionId

    val setupPinCode = mDeviceInfo?.setupPinCode
    ULog.d(
        TAG,
        "pairDevice connId: " + connId + "<->mMtDeviceId:"
                + mtDeviceId + "<->setupPinCode:" + setupPinCode
    )

    val threadCredentials = networkCredentials?.threadCredentials
    // Thread credentials are rebuilt from the operational dataset alone.
    if (null != threadCredentials) {
        var newThreadCredentials: NetworkCredentials.ThreadCredentials =
            NetworkCredentials.ThreadCredentials(
                threadCredentials?.operationalDataset
            )

        networkCredentials = NetworkCredentials.forThread(
            newThreadCredentials
        )
    }
    // Exceptions from the callback or pairing, including a missing setupPinCode, end the pairing as
    // failed; a cancelled round reports nothing.
    try {
        withContext(Dispatchers.IO) {
            mCallback?.onBluetoothDeviceConnected(device)
        }
        deviceController.pairDevice(
            gatt,
            bluetoothManager!!.connectionId,
            mtDeviceId,
            mDeviceInfo?.setupPinCode!!,
            networkCredentials
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // A cancelled coroutine reports no failure; any other exception is reported as error
        // 10004.
        if (e !is CancellationException) {
            addMtDeviceFail(
                UAException(
                    PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.code,
                    PairDeviceErrorCode.MATTER_PAIR_DEVICE_10004.msg
                )
            )
        }
    }
    ULog.d(
        TAG,
        "当前matter deviceId:" + mtDeviceId + "<->connId:" + bluetoothManager!!.connectionId
    )
}
