package cn.com.cynoro.chip.chiptool

import android.content.Context
import android.net.wifi.WifiManager

object NetWorkUtils {
    /** Signal level (0..4) of the Wi-Fi network the phone is on. */
    @Suppress("DEPRECATION")
    fun getWifiLevel(context: Context): Int {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager ?: return 0
        return WifiManager.calculateSignalLevel(wifiManager.connectionInfo?.rssi ?: return 0, 5)
    }
}
