package core

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.core.ArouterHelper
import app.core.StringDecoder2

/** Opens the page where the user adds a device. */
object AddDeviceHelper {
    fun startAddDevice(context: Context, launcher: ActivityResultLauncher<Intent>? = null) {
        ArouterHelper.getInstance().navigate(context, StringDecoder2.decode("", ""))
    }
}
