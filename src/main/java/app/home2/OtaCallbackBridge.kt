package app.home2

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import androidx.lifecycle.lifecycleScope
import app.core.ByteUtils4
import app.core.ConnectionEvent
import app.core.EventBus
import app.core.ServiceHub
import app.core.StringDecoder2
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import java.util.UUID
import kotlinx.coroutines.launch

class OtaCallbackBridge(private val homeFragment: HomeFragment) : IOTACallback {

    override fun initialize() {
        super.initialize()
    }


    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?) {
        super.onDescriptorWrite(gatt, descriptor)
    }

    override fun onConnect(mac: String) {
        super.onConnect(mac)
        ULog.e(homeFragment.logTag, "onConnect Device mac: $mac")
        if (homeFragment.isHomeEmpty) {
            if (homeFragment.pendingMacs.isNotEmpty()) {
                ULog.e(
                    homeFragment.logTag,
                    "connectBleDevice remove device mac: ${homeFragment.pendingMacs[0]}"
                )
                BleManager.getInstance().disconnectBleDevice(homeFragment.pendingMacs[0])
            }
        }

        if (mac in homeFragment.homeMacs) {
            EventBus.getInstance().post(ConnectionEvent(mac, true))
            ServiceHub.getInstance().navigateToObject(
                homeFragment.context,
                StringDecoder2.decode(
                    "",
                    ""
                )
            ).let {
                it as IHostService
            }.openWebPage(mac)
            homeFragment.handleTextUpdate(mac)
            // Hand the device over to the control manager shortly after the connection is up
            homeFragment.handler.postDelayed({
                if (homeFragment.context != null) {
                    BluetoothControlManager.getInstance(homeFragment.context!!)
                        .onDeviceConnected(mac)
                }
            }, 300)
        }
        if (mac !in homeFragment.pendingMacs) {
            homeFragment.pendingMacs.add(mac)
        }
    }

    override fun onDisconnected(mac: String, isManualDisconnect: Boolean) {
        super.onDisconnected(mac, isManualDisconnect)
        ULog.d(homeFragment.logTag, "onDisconnected Device mac: $mac")
        if (mac in homeFragment.homeMacs) {
            EventBus.getInstance().post(ConnectionEvent(mac, false))
            ServiceHub.getInstance().navigateToObject(
                homeFragment.context,
                StringDecoder2.decode(
                    "",
                    ""
                )
            ).let {
                it as IHostService
            }.onDeviceDisconnected(mac, isManualDisconnect)
        }
        homeFragment.pendingMacs.remove(mac)
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int) {
        super.onMtuChanged(gatt, mtu)
    }

    override fun onMTUResultSuccess(mac: String?, code: Int) {
        super.onMTUResultSuccess(mac, code)
    }

    override fun onBleConnectFailed(mac: String?) {
        super.onBleConnectFailed(mac)
    }

    override fun onNotify(
        mac: String,
        service: UUID,
        character: UUID,
        value: ByteArray
    ) {
        ByteUtils4.bytesToHex(value)
        super.onNotify(mac, service, character, value)
        if (mac in homeFragment.homeMacs) {
            homeFragment.lifecycleScope.launch {
                homeFragment.handleNotifyData(mac, service, value)
            }
        }

    }

    override fun onResultDeviceData(
        mac: String?,
        deviceId: String?,
        password: String?,
        sessionKey: Int
    ) {
        super.onResultDeviceData(mac, deviceId, password, sessionKey)
    }

    override fun resultVersion(mac: String?, version: String?) {
        super.resultVersion(mac, version)
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicChanged(gatt, characteristic)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        super.onCharacteristicWrite(gatt, characteristic)
    }
}
