package zigbee.ui

import androidx.appcompat.app.AppCompatActivity

import cn.com.cynoro.log.ULog

import io.reactivex.rxjava3.functions.Consumer

class ManualAddWifiInputActivity : AppCompatActivity() {
    private suspend fun startScanAfterBlePermission() {
        startDeviceScanOf(this)
    }

    class PermissionRecheckConsumer(
        private val checkBle: Boolean,
        private val activity: ManualAddWifiInputActivity,
    ) : Consumer<Any> {
        override fun accept(o: Any) {
            val rxResult = o as Boolean
            val recheck = if (checkBle) hasBlePermissionsOf(activity) else hasCoarseLocationOf(activity)
            ULog.d(
                getTagOf(activity),
                "requestLocationPermissions rxResult=$rxResult recheck=$recheck ${getPermissionStatusOf(activity)}",
            )
            onLocationPermissionChecked(activity, recheck)
        }
    }
}
