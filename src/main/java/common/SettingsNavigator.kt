package common

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

/** Opens the system's location settings through the given launcher. */
object SettingsNavigator {
    fun openLocationSettings(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
