package app.core

import android.content.Context

/** Values the Matter controller keeps in the app's preferences (e.g. its unique id, saved by DeviceRequests). */
object ControllerHelper {
    fun readPreference(context: Context, prefName: String, key: String): String? =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(key, null)
}
