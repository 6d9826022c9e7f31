package cn.com.cynoro.chip.chiptool.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import app.core.DeviceRequests
import app.core.MatterBleScanner
import chip.devicecontroller.NetworkLocation
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

/**
 * The BLE link to a Matter device being commissioned. Once connected and its services are found, the GATT is
 * registered with the Matter BLE transport and the callback, if any, is told. It also finds a device by its
 * discriminator in a BLE scan.
 */
@SuppressLint("MissingPermission")
class BluetoothManager(private val callback: Callback? = null) {
    interface Callback {
        fun onDeviceConnected()
        fun onBleAddressUpdated(address: String)
        fun onNetworkLocationUpdated(networkLocation: NetworkLocation?)
        fun onCommissioningComplete(vendorId: Long, code: Int, l: NetworkLocation?)
        fun onResetToDefaults(location: NetworkLocation)
        fun onError(location: NetworkLocation, tr: Throwable?)
    }

    /** Told every change of the GATT link, before the manager handles it. */
    interface ConnectBleCallBack {
        fun onConnectStatus(gatt: BluetoothGatt, status: Int, newState: Int)
    }

    var connectBleCallBack: ConnectBleCallBack? = null

    private var gatt: BluetoothGatt? = null

    /** The id the Matter BLE transport gave the connection; 0 while none. */
    @Volatile
    var connectionId: Int = 0
        private set

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            connectBleCallBack?.onConnectStatus(gatt, status, newState)
            if (status != BluetoothGatt.GATT_SUCCESS) {
                callback?.onError(NetworkLocation(gatt.device.address, 0, 0), null)
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                callback?.onError(NetworkLocation(gatt.device.address, 0, 0), null)
                return
            }
            connectionId = DeviceRequests.androidPlatform.bleManager.addConnection(gatt)
            callback?.onDeviceConnected()
        }
    }

    fun connectDevice(context: Context, mac: String?) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            callback?.onError(NetworkLocation(mac, 0, 0), IllegalArgumentException("no BLE device $mac"))
            return
        }
        connect(context, adapter.getRemoteDevice(mac))
    }

    fun connect(context: Context, device: BluetoothDevice): BluetoothGatt? {
        closeGatt()
        gatt = device.connectGatt(context, false, gattCallback)
        return gatt
    }

    /**
     * Scans BLE for the Matter device whose advertised discriminator matches (only the upper 4 bits when the
     * setup code carries the short one); null when none answers in time or there is no scanner.
     */
    suspend fun getBluetoothDevice(
        discriminator: Int,
        useShortDiscriminatorInsteadOfLongDiscriminator: Boolean,
    ): MatterExtBluetoothDevice? {
        val scanner = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner ?: return null
        return withTimeoutOrNull(BLE_SEARCH_TIMEOUT_MS) {
            suspendCancellableCoroutine { continuation ->
                val scanCallback = object : ScanCallback() {
                    override fun onScanResult(callbackType: Int, result: ScanResult) {
                        val device = try {
                            MatterBleScanner.defaultParser.getMatterDevice(result)
                        } catch (e: Exception) {
                            null
                        } ?: return
                        val found = device.realDiscriminator ?: return
                        val matches = if (useShortDiscriminatorInsteadOfLongDiscriminator) {
                            found shr 8 == discriminator
                        } else {
                            found == discriminator
                        }
                        if (matches && continuation.isActive) {
                            scanner.stopScan(this)
                            continuation.resume(MatterExtBluetoothDevice(device.realMacAddress, device.bluetoothDevice,
                                found, device.enableWifi, device.vid, device.pid, result))
                        }
                    }

                    override fun onScanFailed(errorCode: Int) {
                        ULog.e("BluetoothManager", "BLE scan failed:$errorCode")
                    }
                }
                continuation.invokeOnCancellation { scanner.stopScan(scanCallback) }
                scanner.startScan(scanCallback)
            }
        }
    }

    /** The transport is done with the connection: drop the link. */
    fun onCloseBleComplete(connId: Int) {
        if (connId == connectionId) gatt?.disconnect()
    }

    fun closeGatt() {
        gatt?.disconnect()
        gatt?.close()
        gatt = null
    }

    companion object {
        private const val BLE_SEARCH_TIMEOUT_MS = 15_000L
    }
}
