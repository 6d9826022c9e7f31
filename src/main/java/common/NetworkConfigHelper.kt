package common

import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import raltetia.NetworkConfigGroup

/** Helpers of the network-config screens: the config groups of a list of config ways, and the settings page. */
object NetworkConfigHelper {
    @JvmStatic
    fun fromWays(ways: List<Int>): List<NetworkConfigGroup> = ways.map { NetworkConfigGroup(null, it, null, null) }

    @JvmStatic
    fun openPermissionSettings(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(Intent(Settings.ACTION_APPLICATION_SETTINGS))
    }
}
