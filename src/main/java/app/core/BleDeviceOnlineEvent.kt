package app.core

/** Posted when a BLE device is seen by a scan (online) or lost (offline). */
data class BleDeviceOnlineEvent(val mac: String, val isOnline: Boolean)
