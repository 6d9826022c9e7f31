/*
 * Passes Bluetooth callbacks from the BLE library into HomeFragment, keeping none of its own state
 * and reading or changing the fragment's pendingIds, allowedDeviceIds, isHomeEmpty and handler
 * instead. Each override first runs the interface's default body. Only connect, disconnect and
 * notify add their own logic. Connect and disconnect keep pendingIds in step and, for allowed
 * devices, post a ConnectionEvent and call the host service. Notifications from allowed devices
 * are handed to the fragment inside a coroutine.
 */
package app.home2

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import androidx.lifecycle.lifecycleScope
import app.core.ByteUtils5
import android.bluetooth.BluetoothDevice
import no.nordicsemi.android.mesh.transport.MeshMessage
import app.core.ConnectionEvent
import app.core.EventBus
import app.core.ArouterHelper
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
        // Calling DefaultImpls runs the interface's default body, which a Kotlin override would
        // otherwise replace.
        IOTACallback.DefaultImpls.initialize(this)
    }


    override fun onDescriptorWrite(gatt: BluetoothGatt?, descriptor: BluetoothGattDescriptor?) {
        IOTACallback.DefaultImpls.onDescriptorWrite(this, gatt, descriptor)
    }

    /**
     * Example: with the home empty and pendingIds ["A"], connecting "B" first disconnects "A". If
     * "B" is allowed, it then posts the event, opens the page, sends the command and asks for
     * status after 300 ms. Last, "B" is appended, giving ["A", "B"]. "A" leaves the list only when
     * its own onDisconnected arrives.
     */
    override fun onConnect(mac: String) {
        IOTACallback.DefaultImpls.onConnect(this, mac)
        ULog.e(homeFragment.logTag, "onConnect Device mac: $mac")
        if (homeFragment.isHomeEmpty) {
            // Only the first pending id is disconnected, however many the list holds.
            if (homeFragment.pendingIds.isNotEmpty()) {
                ULog.e(
                    homeFragment.logTag,
                    "connectBleDevice remove device mac: ${homeFragment.pendingIds[0]}"
                )
                BleManager.getInstance().disconnectBleDevice(homeFragment.pendingIds[0])
            }
        }

        // Devices outside allowedDeviceIds get no event, page or command, but are still recorded
        // in pendingIds below.
        if (mac in homeFragment.allowedDeviceIds) {
            EventBus.getInstance().post(ConnectionEvent(mac, true))
            ArouterHelper.getInstance().navigateToObject(
                homeFragment.context,
                StringDecoder2.decode(
                    "",
                    ""
                )
            ).let {
                // The `as` cast throws if the lookup returns null or anything other than an
                // IHostService.
                it as IHostService
            }.openWebPage(mac)
            homeFragment.sendBleCommand(mac)
            // Hand the device over to the control manager shortly after the connection is up
            homeFragment.handler.postDelayed({
                // The context is checked inside the delayed block because the fragment may have
                // lost it during the 300 ms wait.
                if (homeFragment.context != null) {
                    BluetoothControlManager.getInstance(homeFragment.context!!)
                        .requestStatus(mac)
                }
            }, 300)
        }
        // The guard keeps each mac in the list at most once, so the single remove in
        // onDisconnected clears it fully.
        if (mac !in homeFragment.pendingIds) {
            homeFragment.pendingIds.add(mac)
        }
    }

    /**
     * Reports a disconnect for allowed devices and passes isManualDisconnect on to the host
     * service's switch state.
     */
    override fun onDisconnected(mac: String, isManualDisconnect: Boolean) {
        IOTACallback.DefaultImpls.onDisconnected(this, mac, isManualDisconnect)
        ULog.d(homeFragment.logTag, "onDisconnected Device mac: $mac")
        if (mac in homeFragment.allowedDeviceIds) {
            EventBus.getInstance().post(ConnectionEvent(mac, false))
            ArouterHelper.getInstance().navigateToObject(
                homeFragment.context,
                StringDecoder2.decode(
                    "",
                    ""
                )
            ).let {
                it as IHostService
            }.setSwitchEnabled(mac, isManualDisconnect)
        }
        // Runs for every mac, allowed or not. Removing a mac that is not pending changes nothing.
        homeFragment.pendingIds.remove(mac)
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int) {
        IOTACallback.DefaultImpls.onMtuChanged(this, gatt, mtu)
    }

    override fun onMTUResultSuccess(mac: String?, code: Int) {
        IOTACallback.DefaultImpls.onMTUResultSuccess(this, mac, code)
    }

    override fun onBleConnectFailed(mac: String?) {
        IOTACallback.DefaultImpls.onBleConnectFailed(this, mac)
    }

    override fun onNotify(
        mac: String,
        service: UUID,
        character: UUID,
        value: ByteArray
    ) {
        ByteUtils5.bytesToHex(value, false)
        IOTACallback.DefaultImpls.onNotify(this, mac, service, character, value)
        // The coroutine runs on the fragment's lifecycleScope, so this callback returns before
        // handleIotaNotify finishes. Pending work is cancelled once that lifecycle is destroyed.
        if (mac in homeFragment.allowedDeviceIds) {
            homeFragment.lifecycleScope.launch {
                homeFragment.handleIotaNotify(mac, value, service)
            }
        }

    }

    override fun onResultDeviceData(
        mac: String?,
        deviceId: String?,
        password: String?,
        sessionKey: Int
    ) {
        IOTACallback.DefaultImpls.onResultDeviceData(this, mac, deviceId, password, sessionKey)
    }

    override fun resultVersion(mac: String?, version: String?) {
        IOTACallback.DefaultImpls.resultVersion(this, mac, version)
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        IOTACallback.DefaultImpls.onCharacteristicChanged(this, gatt, characteristic)
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    ) {
        IOTACallback.DefaultImpls.onCharacteristicWrite(this, gatt, characteristic)
    }
    /**
     * This overload of the connect-failure callback, unlike the mac-only one, receives the device,
     * GATT and status, but adds nothing beyond the default body.
     */
    override fun onBleConnectFailed(device: BluetoothDevice, gatt: BluetoothGatt?, status: Int) {
        IOTACallback.DefaultImpls.onBleConnectFailed(this, device, gatt, status)
    }

    override fun updateMeshMessage(device: BluetoothDevice?, opCode: Int, meshMessage: MeshMessage?) {
        IOTACallback.DefaultImpls.updateMeshMessage(this, device, opCode, meshMessage)
    }

    override fun connectTimeout(mac: String) {
        IOTACallback.DefaultImpls.connectTimeout(this, mac)
    }

    override fun firmwareNotSupported(mac: String) {
        IOTACallback.DefaultImpls.firmwareNotSupported(this, mac)
    }

    /**
     * OTA progress and firmware results stop at the interface defaults and never reach the
     * fragment.
     */
    override fun setOTAProgress(mac: String, progress: Int, isSuccess: Boolean) {
        IOTACallback.DefaultImpls.setOTAProgress(this, mac, progress, isSuccess)
    }

    override fun firmwareUpdateResult(mac: String, isSuccess: Boolean) {
        IOTACallback.DefaultImpls.firmwareUpdateResult(this, mac, isSuccess)
    }

    override fun onCurrentDevice(mac: String, isProvisionerDevice: Boolean) {
        IOTACallback.DefaultImpls.onCurrentDevice(this, mac, isProvisionerDevice)
    }

    override fun onResponseBlePointData(mac: String, data: Map<Int, Any>) {
        IOTACallback.DefaultImpls.onResponseBlePointData(this, mac, data)
    }

    override fun setAllowUpgrade(mac: String, isUpgrade: Boolean) {
        IOTACallback.DefaultImpls.setAllowUpgrade(this, mac, isUpgrade)
    }

    override fun onBindDeviceResult(mac: String, isBind: Boolean) {
        IOTACallback.DefaultImpls.onBindDeviceResult(this, mac, isBind)
    }
}
