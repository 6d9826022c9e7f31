/*
 * Implements BondStateListener by writing one info log line per bonding event (bonded, failed or
 * required), each with the device address; it changes no state and starts no retry.
 */
package cn.com.cynoro.networkconfig.manager

import android.bluetooth.BluetoothDevice
import app.core.AppLog
import app.core.BondStateListener

class BondingListener : BondStateListener {
    override fun onBonded(device: BluetoothDevice) {
        AppLog.i("onBonded::::::::::::: address:${device.address}")
    }

    override fun onBondingFailed(device: BluetoothDevice) {
        AppLog.i("onBondingFailed::::::::::::: address:${device.address}")
    }

    override fun onBondingRequired(device: BluetoothDevice) {
        AppLog.i("onBondingRequired::::::::::::: address:${device.address}")
    }
}
