/*
 * Offers one process-wide entry point over BleManager and BleControlManager. init must run first:
 * it sets the context, both managers and logging, and after that getInstance returns one shared
 * helper. The connect, notify, version query and upgrade calls register an IOTACallback per mac on
 * BleManager, so their results arrive through callbacks. The encode and decode calls return
 * BleControlManager output directly. startUpgrade also registers a single broadcast receiver for
 * adapter on/off and ACL disconnects of the upgrading mac, and stopUpgrade unregisters it and
 * drops reconnect and callbacks, so the two are paired on the same context.
 */
package cn.com.cynoro.networkconfig.manager

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import app.core.OtaCmdUtil
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.bean.ExtBluetoothDevice
import cn.com.cynoro.networkconfig.callbacks.IOTACallback

/**
 * description ：BreezeHelper工具类(SDK入口)
 *
 */
class BreezeHelper {
    val TAG: String = BreezeHelper::class.java.name

    companion object {
        /**
         * At most one receiver exists at a time; it is shared by every helper call and reset to
         * null by stopUpgrade.
         */
        private var bluetoothMonitorReceiver: BluetoothMonitorReceiver? = null
        /**
         * Set only as the last step of init, so getInstance throws until every init step has
         * returned.
         */
        private var hasInit = false
        /**
         * Assigned by init and read by connect, connectByDevice and the receiver's STATE_ON
         * reconnect; a later init call replaces it.
         */
        lateinit var mContext: Context

        /**
         * Throws a plain Exception until init has set hasInit; after that, every call returns the
         * same helper held by SingletonHolder.
         */
        fun getInstance(): BreezeHelper {
            if (hasInit) {
                return SingletonHolder.HOLDER.getHelper()
            } else {
                throw Exception("SDK not init")
            }
        }

        /**
         * hasInit flips only after all three initialisations return, so an exception in any of
         * them leaves the SDK reported as not initialised.
         */
        fun init(context: Context) {
            mContext = context
            BleManager.initSdk(context)
            ULog.LogInitializer().initLog(context, false, false)
            BleControlManager.initSdk(context)
            hasInit = true
        }

        fun isInitialize() = hasInit
    }

    private class SingletonHolder {
        companion object {
            val HOLDER = SingletonHolder()
            /**
             * Built together with HOLDER when SingletonHolder's companion is first initialised,
             * which happens on the first successful getInstance.
             */
            private val helper = BreezeHelper()
        }

        fun getHelper() = helper
    }

    fun isConnected(mac: String) = BleManager.getInstance().isBleConnected(mac)

    /**
     * The callback is added after connectByMac is called, whereas connectByDevice adds its
     * callback before connecting.
     */
    fun connect(mac: String, listener: IOTACallback) {
        val manager = BleManager.getInstance()
        manager.connectByMac(mContext, mac)
        manager.addOtaCallback(mac, listener)
    }

    /**
     * Registers callback only when one is given, keyed by the wrapped device's address.
     */
    fun connectByDevice(device: ExtBluetoothDevice, callback: IOTACallback? = null) {
        val manager = BleManager.getInstance()
        if (callback != null) {
            manager.addOtaCallback(device.bluetoothDevice.address, callback)
        }
        manager.connectByBluetoothDevice(mContext, device)
    }

    /**
     * The listener is added after the disconnect request and is not removed here; stopUpgrade's
     * removeOtaCallbacks clears the callbacks for a mac.
     */
    fun disconnected(mac: String, listener: IOTACallback) {
        val manager = BleManager.getInstance()
        manager.disconnectBleDevice(mac)
        manager.addOtaCallback(mac, listener)
    }

    /**
     * Uses the writeNoResp overload that takes only mac and bytes; queryOTAVersion uses the
     * overload with a leading boolean.
     */
    fun sendBleCmd(mac: String, byteArray: ByteArray) {
        BleManager.getInstance().writeNoResp(mac, byteArray)
    }

    /**
     * This call and the encode calls below take no mac, and any exception thrown by
     * BleControlManager reaches the caller as declared.
     */
    @Throws(Exception::class)
    fun analysisBleData(byteArray: ByteArray): String {
        return BleControlManager.getInstance().resolveBleReceiveData(byteArray)
    }

    @Throws(Exception::class)
    fun controlDevice(data: String): ByteArray {
        return BleControlManager.getInstance().controlBleDevice(data)
    }

    @Throws(Exception::class)
    fun createTimer(data: String): ByteArray {
        return BleControlManager.getInstance().createCountdown(data)
    }

    @Throws(Exception::class)
    fun deleteTimer(id: Int): String {
        return BleControlManager.getInstance().deleteCountdown(id)
    }

    /**
     * openNotify and openOTANotify do the same thing: each adds listener as an OTA callback for
     * mac.
     */
    fun openNotify(mac: String, listener: IOTACallback) {
        BleManager.getInstance().addOtaCallback(mac, listener)
    }

    @Throws(Exception::class)
    fun getBleDeviceStatusBle(): ByteArray {
        return BleControlManager.getInstance().bleDeviceStatus
    }

    fun openOTANotify(mac: String, listener: IOTACallback) {
        BleManager.getInstance().addOtaCallback(mac, listener)
    }

    /**
     * Hands the firmware details to BleManager, registers listener, and then starts Bluetooth
     * monitoring for mac; a second upgrade while a receiver exists only retargets that receiver.
     */
    fun startUpgrade(
        context: Context,
        mac: String,
        otaVersion: String,
        firmwarePath: String,
        listener: IOTACallback
    ) {
        val manager = BleManager.getInstance()
        manager.setBleFirmwareUpdate(mac, otaVersion, firmwarePath, 0)
        manager.addOtaCallback(mac, listener)
        registerBluetoothReceiver(context, mac)
    }

    /**
     * Unregisters only when a receiver exists, so repeated calls skip unregisterReceiver. context
     * must be the one used in startUpgrade, because Android throws IllegalArgumentException when
     * unregistering a receiver that context does not hold.
     */
    fun stopUpgrade(context: Context, mac: String) {
        if (bluetoothMonitorReceiver != null) {
            context.unregisterReceiver(bluetoothMonitorReceiver);
            bluetoothMonitorReceiver = null
        }
        BleManager.getInstance().disableReconnect(mac)
        BleManager.getInstance().removeOtaCallbacks(mac)
    }

    fun queryOTAVersion(mac: String, listener: IOTACallback) {
        val manager = BleManager.getInstance()
        // The command is written before listener is registered for mac.
        manager.writeNoResp(true, mac, OtaCmdUtil.get0x20Cmd(0))
        manager.addOtaCallback(mac, listener)
    }

    /**
     * deviceMac is mutable so registerBluetoothReceiver can retarget a receiver that is already
     * registered.
     */
    private class BluetoothMonitorReceiver(var deviceMac: String) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getAction()?.let {
                when (it) {
                    BluetoothAdapter.ACTION_STATE_CHANGED -> {
                        // Defaults to 0 when the extra is absent; 0 matches none of the four
                        // adapter states handled below, so nothing happens.
                        val state = intent.getIntExtra(
                            BluetoothAdapter.EXTRA_STATE,
                            0
                        )
                        when (state) {
                            // When the adapter turns off, reconnect is turned off before the
                            // disconnect call; STATE_ON later reconnects by mac through mContext.
                            BluetoothAdapter.STATE_OFF -> {
                                Log.d("TAG", "蓝牙设备已关闭")
                                BleManager.getInstance().disableReconnect(deviceMac)
                                BleManager.getInstance().disconnectBleDevice(deviceMac)
                            }

                            BluetoothAdapter.STATE_TURNING_OFF -> {
                                Log.d("TAG", "蓝牙设备正在关闭")
                            }

                            BluetoothAdapter.STATE_ON -> {
                                Log.d("TAG", "蓝牙设备已打开")
                                BleManager.getInstance().connectByMac(mContext, deviceMac)

                            }

                            BluetoothAdapter.STATE_TURNING_ON -> {
                                Log.d("TAG", "蓝牙设备正在打开")
                            }
                        }
                    }

                    // Reacts only to an ACL disconnect of the device whose address is deviceMac.
                    BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        // A null device gives a null address, and a null receiver of equals
                        // against a non-null mac yields false, so the event is ignored.
                        if (device?.address.equals(deviceMac, ignoreCase = true)) {
                            Log.d("TAG", "蓝牙设备已断开")
                            BleManager.getInstance().disableReconnect(deviceMac)
                        }
                    }

                    BluetoothDevice.ACTION_ACL_CONNECTED -> {
                        Log.d("TAG", "蓝牙设备已连接")
                    }

                }
            }
        }
    }

    private fun registerBluetoothReceiver(context: Context, mac: String) {
        // An existing receiver stays registered and is switched to the new mac.
        bluetoothMonitorReceiver?.let {
            it.deviceMac = mac
            return
        }
        // The first registration listens for adapter state changes and for ACL connect and
        // disconnect; ACL connected is only logged.
        bluetoothMonitorReceiver = BluetoothMonitorReceiver(mac)
        val intentFilter = IntentFilter()
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        context.registerReceiver(bluetoothMonitorReceiver, intentFilter)
    }

}
