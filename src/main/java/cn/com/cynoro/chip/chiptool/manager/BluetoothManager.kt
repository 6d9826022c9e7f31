package cn.com.cynoro.chip.chiptool.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothProfile
import android.content.Context
import app.core.DeviceRequests
import chip.devicecontroller.NetworkLocation

/**
 * The BLE link to a Matter device being commissioned. Once connected and its services are found, the GATT is
 * registered with the Matter BLE transport and the callback is told.
 */
@SuppressLint("MissingPermission")
class BluetoothManager(private val callback: Callback) {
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
                callback.onError(NetworkLocation(gatt.device.address, 0, 0), null)
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices()
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                callback.onError(NetworkLocation(gatt.device.address, 0, 0), null)
                return
            }
            connectionId = DeviceRequests.androidPlatform.bleManager.addConnection(gatt)
            callback.onDeviceConnected()
        }
    }

    fun connectDevice(context: Context, mac: String?) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            callback.onError(NetworkLocation(mac, 0, 0), IllegalArgumentException("no BLE device $mac"))
            return
        }
        gatt = adapter.getRemoteDevice(mac).connectGatt(context, false, gattCallback)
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
}
