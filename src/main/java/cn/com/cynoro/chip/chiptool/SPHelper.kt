package cn.com.cynoro.chip.chiptool

import android.content.Context
import cn.com.cynoro.tool.component.AppHolder

/** Preferences of the Matter manager. */
object SPHelper {
    private const val PREFS = "matter_pair_device"

    /** Remembers the BLE address a device was paired through, by its Matter device id. */
    fun savePairDevice(mtDeviceId: String, bleAddress: String) {
        AppHolder.getApplication()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            ?.edit()?.putString(mtDeviceId, bleAddress)?.apply()
    }
}
