/*
 * Handles the server's reply to a device deletion started from DeviceSettingActivity. On error it
 * logs and dismisses the loading dialog. On success it notifies the routed host and RN services at
 * once. It then launches a coroutine on the activity's lifecycleScope that does the rest in order:
 * it cleans up Matter state, removes the device from the stored device list, notifies the home and
 * scene services, and closes the screen. Controller unpairing is launched separately on
 * GlobalScope, so it is not bound to that lifecycle.
 */
package devicesetting

import garsavo.DeviceSettingActivity

import android.content.Intent

import androidx.lifecycle.lifecycleScope

import app.core.ArouterHelper
import app.core.DeviceRequests
import app.core.OtaPaths

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.IRnService
import cn.com.cynoro.arouter.service.ISceneService
import cn.com.cynoro.chip.chiptool.manager.DeviceIdUtil
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.shutdownSubscriptions2
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * index is passed through unchanged to IHomeService.onDeviceRemoved.
 */
class DeleteDeviceObserver(
	private val activity: DeviceSettingActivity,
	private val homeDevice: HomeDevice,
	private val index: Int
) : CustomCommonObserver<BaseResponse<Any?>>(true, false) {

	override fun onError(errorMsg: String?) {
		ULog.e(activity.logTag, "delDevice errorMsg:$errorMsg")
		activity.dismissLoadingDialog()
	}

	override fun onSuccess(response: BaseResponse<Any?>?) {
		val homeDeviceId = homeDevice.id ?: ""

		(ArouterHelper.getInstance().navigateToObject(activity, OtaPaths.decode("", "")
		) as? IHostService)?.onDeviceRemoved(homeDeviceId, true)

		(ArouterHelper.getInstance().navigateToObject(activity, OtaPaths.decode("", "")
		) as? IRnService)?.onDeviceRemoved(homeDeviceId, true)

		activity.lifecycleScope.launch {
			// Only Matter devices with a null or empty shareId get cache, subscription and
			// controller registration cleanup here.
			if (HomeDevice.isMatterDevice(homeDevice.deviceType) &&
				homeDevice.shareId.isNullOrEmpty()
			) {

				// 判断缓存
				MatterCommonHelper.INSTANCE.removeDeviceCache(homeDevice.mtDeviceId, homeDevice.mtDeviceType)
				// A null mtDeviceId becomes node 0L, and the same value is used for the
				// subscription lookup and for unregistering.
				val mtDeviceHid = homeDevice.mtDeviceId?.toLong() ?: 0L

				// Subscriptions are shut down only when the map already holds an entry for this
				// node; otherwise a debug line is logged instead.
				if (MatterCommonHelper.mtSubscriptionMap.containsKey(mtDeviceHid)) {
					ULog.d(
						activity.logTag, "$mtDeviceHid" + "<->"
								+ "vendorId:" + homeDevice.vendorId
					)
					shutdownSubscriptions2(
						mtDeviceHid, homeDevice.vendorId?.toInt() ?: 0
					)
				} else {
					ULog.d(
						activity.logTag,
						"未发现matter设备订阅" + " mtDeviceId:" + mtDeviceHid
					)
				}
				// The fabric is taken from the controller for the device's vendor, and a null
				// vendorId selects vendor 0.
				DeviceRequests.unregisterDevice(
					DeviceRequests.getControllerForVendor(homeDevice.vendorId?.toInt() ?: 0).compressedFabricId,
					mtDeviceHid
				)

				(ArouterHelper.getInstance().navigateToObject(activity, OtaPaths.decode("", ""))
						as? IHomeService)?.setDeviceOnline(homeDevice, true)

				ULog.d(
					activity.logTag,
					"$mtDeviceHid" + "<->" + "vendorId:" + homeDevice.vendorId
				)
			}

			val deviceList = TPUtils.getListFromDefault(
				AppHolder.getApplication(),
				OtaPaths.decode("", "")
			, Array<HomeDevice>::class.java) as MutableList<HomeDevice>

			// Only an entry with a non-null id equal to the deleted device's id is matched, so a
			// device with a null id leaves the list unchanged and nothing is written back here.
			val target = deviceList.find { it.id != null && it.id == homeDevice.id }
			if (target != null) {
				deviceList.remove(target)
				TPUtils.putListToDefault(
					AppHolder.getApplication(), OtaPaths.decode("", ""), deviceList
				)
			}
			ULog.d(activity.logTag, OtaPaths.decode("", ""))

			(ArouterHelper.getInstance().navigateToObject(activity, OtaPaths.decode("", "")) as? IHomeService)
				?.onDeviceRemoved(homeDevice, index)
			(ArouterHelper.getInstance().navigateToObject(activity, OtaPaths.decode("", "")) as? ISceneService)?.removeSceneDevice(homeDevice)

			// The filtered list is stored again through the activity context, even when no entry
			// was removed.
			TPUtils.putListToDefault(activity, OtaPaths.decode("", ""), deviceList)

			// Matter释放订阅
			if (HomeDevice.isMatterDevice(homeDevice.deviceType)) {
				if (homeDevice.shareId.isNullOrEmpty()) {
					val mtDeviceHid = homeDevice.mtDeviceId?.toLong() ?: 0L
					val vendorIdHid = homeDevice.vendorId?.toInt() ?: 0
					// Unpairing runs on the IO dispatcher outside lifecycleScope, so it is not
					// cancelled when finish() below destroys the activity.
					GlobalScope.launch(Dispatchers.IO) {
						try {
							activity.removeFabricByMtDeviceId()
							ULog.d(
								activity.logTag, "unpairDevice mtDeviceId:$mtDeviceHid"
							)
							val controller = DeviceRequests.getControllerForVendor(vendorIdHid)
							controller.unpairDevice(mtDeviceHid)

							DeviceIdUtil.INSTANCE.remove(activity.applicationContext, mtDeviceHid)
						} catch (e: Exception) {
							ULog.e(
								activity.logTag,
								"matter cleanup error: ${e.message}"
							)
						}
					}
				}
			}
			activity.dismissLoadingDialog()
			// FLAG_ACTIVITY_CLEAR_TOP clears activities above the target if it is already in the
			// task, and this activity then finishes itself.
			ArouterHelper.getInstance()
				.navigateWithFlags(
					activity,
					OtaPaths.decode("", ""),
					Intent.FLAG_ACTIVITY_CLEAR_TOP
				)
			activity.finish()
		}
	}
}
