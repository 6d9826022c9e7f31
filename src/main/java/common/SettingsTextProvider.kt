package common

import android.content.Context
import cn.com.cynoro.ui.home.R

/** The text of the BLE permission dialog that tells which switches the app needs on. */
object SettingsTextProvider {
    fun getSettingsText(context: Context): String = context.getString(R.string.home_str_ble_gps_not_open)
}
