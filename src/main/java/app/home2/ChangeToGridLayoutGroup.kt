/*
 * Decides what happens when a device list entry is opened. Plain devices go straight to
 * `navigateToH5Page`. For a group, the member ids are parsed from JSON and matched against the
 * current family's non-group devices. If none match, a dialog offers to delete the group and the
 * function returns without navigating. For Matter groups on API 24 and up, the group `HomeDevice`
 * is changed in place to carry the weakest member's multiplex list or featureMap and productId,
 * then is handed with its members to `IOtaService.startBatchUpgrade` before the panel opens.
 */
package app.home2

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.CoroutineLauncher
import app.core.DeviceTypeUtils
import app.core.EventBus
import app.core.GsonBuilderWrapper
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceListItem
import app.home2.DeviceListFragment.Companion.readFamilyId
import app.device4.DeviceArgs
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.arouter.service.IOtaService
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.DataTypeAdapter
import cn.com.cynoro.ui.home.R
import com.google.gson.reflect.TypeToken

suspend fun changeToGridLayoutGroup(self: DeviceListFragment, homeDevice: HomeDevice, productID: String, deviceID: String, entity: DeviceListItem) {
    /*是群组，进入群组管理面板*/
    if (HomeDevice.isGroup(homeDevice.deviceType)) {
        // Stays null when parsing gives null; then `preDeviceList` stays empty and the delete
        // dialog is shown.
        var preDeviceKeys: List<String?>? = null
        if (HomeDevice.isMatterGroup(homeDevice.deviceType)) {
            preDeviceKeys = GsonUtils.getArray(homeDevice.mtGroupMemberDeviceIds, String::class.java)
        } else {
            preDeviceKeys = GsonUtils.getArray(homeDevice.groupMemberDeviceIds, String::class.java)
        }
        val preDeviceList = ArrayList<HomeDevice>()
        preDeviceKeys?.let {
            // The family id here comes from the session's `familyInfo`, while deletion below uses
            // `readFamilyId(self)`.
            val familyId = UserSession.getInstance().familyInfo?.id
            UserSession.getInstance().getHomeDevices(familyId)?.let { devices ->
                for (device in devices) {
                    // Group entries are never counted as members, even if a key matches one.
                    if (!HomeDevice.isGroup(device.deviceType)) {
                        if (preDeviceKeys.isNotEmpty()) {
                            for (deviceKey in preDeviceKeys) {
                                if (deviceKey == device.deviceId) {
                                    preDeviceList.add(device)
                                    // Stops at the first matching key, so each device is added at
                                    // most once even with duplicate keys; for keys ["a","b"] and
                                    // plain devices a, c, the result is [a].
                                    break
                                }
                            }
                        }

                    }
                }
            }
        }
        // The early return below keeps an empty group from reaching `navigateToH5Page`.
        if (preDeviceList.isEmpty()) {//群组内没有设备，则无法进入群组,提示删除
            val dialog = TestCommonCenterDialog(self.requireContext())
            dialog.setTertiaryTextRes(R.string.gps_open_dialog_title)
            dialog.setMessage(self.getString(R.string.home_str_delete_empty_group))
            dialog.setLeftBtnRes(R.string.confirm, object : TestCommonCenterDialog.ClickListener {
                override fun onClick(dialog: Dialog, v: View?) {
                    // Deletion runs asynchronously in the fragment's lifecycle scope, while the
                    // dialog is dismissed at once without waiting for the result.
                    CoroutineLauncher.launch(self.lifecycleScope) {
                        var success: Boolean? = false
                        (ArouterHelper.getInstance()
                            .navigateToObject(
                                self.requireContext(),
                                StringDecoder2.decode("", "")
                            ) as? IConfigNetService)?.let { config ->
                                success = config.deleteGroupDevices(
                                    readFamilyId(self)!!,
                                    mutableListOf(homeDevice.id!!)
                                )
                            }
                        // `success` stays false if the service cannot be resolved, so the refresh
                        // event is posted only after a confirmed deletion.
                        if (success == true) {
                            EventBus.getInstance().post(DeviceArgs(Bundle(), false))
                        }
                    }

                    dialog.dismiss()
                }

            })

            dialog.show()
            return
        }
        // `Comparator.comparingInt` below is a Java 8 API that needs Android N (API 24).
        if (HomeDevice.isMatterGroup(homeDevice.deviceType) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (preDeviceList.isNotEmpty()) {
                val mtDeviceType = homeDevice.mtDeviceType
                // Chooses how the weakest member is measured: by multiplex list size, or by
                // featureMap.
                val isMatterType = DeviceTypeUtils.usesFeatureMap(mtDeviceType)
                if (!isMatterType) {
                    // 普通设备进入群组, 找出群组内复用地址最少的从设备
                    val minMultiplexSupportDevice = preDeviceList.minWithOrNull(
                        Comparator.comparingInt { device: HomeDevice? ->
                            val tempList: List<Int?> = GsonBuilderWrapper().registerTypeAdapter(object :
                                TypeToken<List<Int?>?>() {

                            }.getType(), DataTypeAdapter()).create().fromJson(
                                device?.matterMultiplexSupport ?: StringDecoder2.decode("", ""),
                                object : TypeToken<List<Int?>?>() {
                                }.getType()
                            )
                            // The key is the number of entries in the member's parsed multiplex
                            // list, so the member with the fewest wins; for lists of 3 and 2
                            // entries, the 2-entry member is picked.
                            tempList.size
                        }
                    )
                    // 群组复用地址多于该从设备时, 改用该从设备的复用地址和productId
                    if (GsonBuilderWrapper().registerTypeAdapter(object : TypeToken<List<Int?>?>() {}.getType(),
                            DataTypeAdapter()
                        ).create().fromJson<List<Int?>>(
                            homeDevice.matterMultiplexSupport ?: StringDecoder2.decode("", ""),
                            object : TypeToken<List<Int?>?>() {
                            }.getType()
                        ).size
                        > GsonBuilderWrapper().registerTypeAdapter(object : TypeToken<List<Int?>?>() {
                            }.getType(), DataTypeAdapter()
                        ).create().fromJson<List<Int?>>(
                            minMultiplexSupportDevice?.matterMultiplexSupport
                                ?: StringDecoder2.decode("", ""),
                            object : TypeToken<List<Int?>?>() {
                            }.getType()
                        ).size) {
                        // Only downgrades: a group list with 4 entries against the chosen member's
                        // 2 takes that member's raw string and productId; an equal or smaller
                        // group list is left unchanged.
                        homeDevice.matterMultiplexSupport =
                            minMultiplexSupportDevice?.matterMultiplexSupport
                                ?: StringDecoder2.decode("", "")
                        homeDevice.productId = minMultiplexSupportDevice?.productId
                    }
                    (ArouterHelper.getInstance().navigateToObject(
                        self.requireContext(),
                        StringDecoder2.decode("", "")
                    ) as? IOtaService)
                        ?.startBatchUpgrade(homeDevice, preDeviceList)
                } else {
                    // A missing featureMap counts as 0, so such a member is always the minimum.
                    val minFeatureMapDevice = preDeviceList.minWithOrNull(
                        Comparator.comparingInt { device: HomeDevice? ->
                            device?.featureMap ?: 0
                        }
                    )
                    // For a group value of 7 and members with 3 and 5, the minimum is 3, so the
                    // group takes 3 and that member's productId.
                    if ((homeDevice.featureMap ?: 0) > (minFeatureMapDevice?.featureMap ?: 0)) {
                        homeDevice.featureMap = minFeatureMapDevice?.featureMap
                        homeDevice.productId = minFeatureMapDevice?.productId
                    }
                    (ArouterHelper.getInstance().navigateToObject(
                        self.requireContext(),
                        StringDecoder2.decode("", "")
                    ) as? IOtaService)
                        ?.startBatchUpgrade(homeDevice, preDeviceList)
                }

            }
        }
        // Matter groups reach this point after the batch upgrade call, carrying any adjusted
        // fields.
        self.navigateToH5Page(productID, deviceID, homeDevice, entity)
    } else {
        self.navigateToH5Page(productID, deviceID, homeDevice, entity)
    }
}
