/*
 * Fills a DeviceSettingActivity's settings screen from the HomeDevice passed as a JSON intent
 * extra, and attaches the screen's click handlers. run parses that device into
 * activity.currentDevice and finds the repository copy with the same deviceId as
 * activity.pendingDevice. It then sets the name, icon and title. For devices that are not shared,
 * it also decides which rows are visible and where each one navigates. Each step reads or writes
 * state on the activity, so run needs the activity's binding to exist and must run before other
 * code reads currentDevice or pendingDevice.
 */
package garsavo

import android.os.Bundle
import android.view.View

import family.FamilyRole

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.contants.RnSubpageType
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.utils.DataTypeAdapter
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.chip.chiptool.R as ChipR
import cn.com.cynoro.ui.ota.R

import com.google.gson.reflect.TypeToken

import app.core.ArouterHelper
import app.core.DeviceTypeUtils
import app.core.GsonBuilderWrapper
import app.core.HomeDeviceRepository
import app.core.MacAddressUtils
import core.loadImageWithDefaults
import core.loadUrl

import app.core.tuc

/**
 * Keeps no state of its own; every read and write goes through the activity passed in.
 */
class DeviceDetailInitDataTask(private val activity: DeviceSettingActivity) {
    fun run() {
        // If the extra is missing or cannot be parsed, currentDevice can end up null, and the
        // null-safe checks below then mostly take their false or else branches.
        activity.currentDevice =
            GsonUtils.getObject(
                activity.intent.getStringExtra(tuc.czlkfdo("", "")),
                HomeDevice::class.java
            )
        val allDevice = HomeDeviceRepository.INSTANCE.getHomeDevices(activity)
        // The repository copy supplies groupSupport and deviceClassify for the group-row decision
        // further down, in case the intent copy lacks them.
        activity.pendingDevice = allDevice?.find {
            it.deviceId == activity.currentDevice?.deviceId
        }
        ULog.d(activity.logTag, "initView homeDevice:${activity.currentDevice}")
        activity.binding.tvSettingDeviceName.text = activity.currentDevice?.deviceName
        // Matter devices with no icon URL get a bundled mipmap chosen from mtDeviceType; every
        // other device loads its deviceIcon URL, with ota_icon_default as the fallback.
        if (HomeDevice.isMatterDevice(activity.currentDevice?.deviceType) && activity.currentDevice?.deviceIcon.isNullOrEmpty()) {
            val iconId = when {
                DeviceTypeUtils.isLightType(activity.currentDevice?.mtDeviceType) -> {
                    ChipR.mipmap.matter_ic_light
                }

                DeviceTypeUtils.isSocketType(activity.currentDevice?.mtDeviceType) -> {
                    ChipR.mipmap.matter_ic_socket
                }

                DeviceTypeUtils.isMultiplexSwitch(activity.currentDevice?.mtDeviceType) -> {
                    // matterMultiplexSupport holds a JSON array whose length is the number of
                    // switch ways. For example, "[1,2]" parses to two entries and selects
                    // matter_ic_switch_2_way. The DataTypeAdapter is registered for List<Int?>
                    // elements.
                    val operate: List<Int> = (activity.currentDevice?.matterMultiplexSupport ?: tuc.czlkfdo("", "")).run {
                        GsonBuilderWrapper().registerTypeAdapter(
                            object : TypeToken<List<Int?>?>() {}.type,
                            DataTypeAdapter()
                        ).create().fromJson(
                            this, object : TypeToken<List<Int>>() {}.type
                        )
                    }
                    when (operate.size) {
                        1 -> {
                            ChipR.mipmap.matter_ic_switch_1_way
                        }

                        2 -> {
                            ChipR.mipmap.matter_ic_switch_2_way
                        }

                        3 -> {
                            ChipR.mipmap.matter_ic_switch_3_way
                        }

                        4 -> {
                            ChipR.mipmap.matter_ic_switch_4_way
                        }

                        else -> {
                            // A way count outside 1 to 4 yields 0, and so does a Matter type that
                            // matches none of the checks above.
                            0
                        }
                    }
                }

                else -> {
                    0
                }
            }

            activity.binding.otaIvDeviceIcon.loadImageWithDefaults(iconId)
        } else {
            activity.binding.otaIvDeviceIcon.loadUrl(
                activity.currentDevice?.deviceIcon, R.mipmap.ota_icon_default,
            )
        }

        // ble device
        if (HomeDevice.isBleDevice(activity.currentDevice?.networkType)) {
            activity.currentDevice?.mac?.let { address ->
                BleManager.getInstance().apply {
                    // The MAC is normalized with MacAddressUtils.format before the connection
                    // check. If BleManager reports it connected, the activity's onMTUResultSuccess
                    // is called at once with that address and 0. A device that is not connected
                    // gets no call here.
                    if (isBleConnected(MacAddressUtils.format(address))) {
                        activity.onMTUResultSuccess(MacAddressUtils.format(address), 0)
                    }
                }
            }
        }

        // The intent copy's value wins, and the repository copy is used only when it is null. A
        // result of 2 hides the group row in the second pass below.
        val groupSupport = activity.currentDevice?.groupSupport ?: activity.pendingDevice?.groupSupport

        activity.binding.titleBar.setTitle(activity.getDeviceLabelRes())
        activity.binding.llSettingDeviceInfo.setOnClickListener { _ ->
            activity.currentDevice?.let { device ->
                DeviceInfoActivity.start(activity, device, activity.intentPayload)
            }
        }

        // Shared devices skip all of this setup and only switch the exit and share rows in the
        // final else branch.
        if (!HomeDevice.isShareDevice(activity.currentDevice?.shareId)) {
            // Group entries reuse the device rows with group wording and hide the product
            // description. The group row's visibility is not set in this branch, so it keeps
            // whatever state the layout gave it until the second pass.
            if (activity.isGroupDevice()) {
                activity.binding.tvDeviceInfo.text =
                    activity.getString(R.string.ota_group_info)
                activity.binding.otaTvGroup.text =
                    activity.getString(R.string.ota_group_edit)
                activity.binding.tvMineExitExperience.text =
                    activity.getString(R.string.ota_remove_group)
                activity.binding.llProductDesc.visibility = View.GONE
            } else if (HomeDevice.isWiFiDevice(activity.currentDevice?.networkType) || HomeDevice.isBleDevice(
                    activity.currentDevice?.networkType
                )
            ) {
                // support Wi-Fi, BLE devices
                if (HomeDevice.isMatterDevice(activity.currentDevice?.deviceType) || HomeDevice.isGatewayDevice(activity.currentDevice?.deviceClassify)) {
                    activity.binding.llSettingDeviceGroup.visibility = View.GONE
                } else {
                    // The group row is shown for any family role whose id differs from the
                    // Ordinary role's id.
                    if (FamilyRole.Ordinary.getRoleId() != HomeDeviceRepository.INSTANCE.getFamilyInfo(activity)?.roleId) {
                        // ordinary family members may not create groups
                        activity.binding.llSettingDeviceGroup.visibility = View.VISIBLE
                    } else {
                        activity.binding.llSettingDeviceGroup.visibility = View.GONE
                    }
                }
            } else {
                activity.binding.llSettingDeviceGroup.visibility = View.GONE
            }

            // For Matter devices, the update row appears only when the type is a Cynoro Matter
            // device. For other devices, it is hidden for type-one and group devices and shown
            // otherwise.
            activity.binding.llDeviceUpdate.visibility = if (HomeDevice.isMatterDevice(activity.currentDevice?.deviceType)) {
                // for matter device
                if (HomeDevice.isCynoroMatterDevice(activity.currentDevice?.deviceType)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else if (activity.isTypeOneDevice() || activity.isGroupDevice()) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // This second pass over the group row must come after the branch above, because it
            // reads the visibility that branch set. The row stays hidden if already hidden. It is
            // also hidden for type-one devices, when pendingDevice's deviceClassify equals the
            // tuc.czlkfdo value, or when groupSupport is 2.
            activity.binding.llSettingDeviceGroup.visibility = if (activity.binding.llSettingDeviceGroup.visibility == View.GONE || activity.isTypeOneDevice() || activity.pendingDevice?.deviceClassify == tuc.czlkfdo("", "") || groupSupport == 2) {
                View.GONE
            } else {
                View.VISIBLE
            }

            activity.binding.llSettingDeviceName.setOnClickListener { _ ->
                activity.currentDevice?.let { device ->
                    DeviceModifyActivity.start(activity, device)
                }
            }
            if (!HomeDevice.isShareDevice(activity.currentDevice?.shareId)) {
                activity.binding.llSettingDeviceGroup.setOnClickListener { _ ->
                    activity.currentDevice?.let { device ->
                        DeviceGroupActivity.start(activity, device)
                    }
                }
            }

            // Taps are debounced through DebounceHelper with an interval argument of 1L.
            DebounceHelper.debounceClick(activity.binding.llDeviceUpdate, 1L) { _ ->
                // while device offline, cannot be upgrade firmware.
                if (!HomeDevice.isDeviceOnLine(activity.currentDevice?.onLineState) && !HomeDevice.isMeshDevice(activity.currentDevice?.networkType)) {
                    activity.getString(R.string.ota_str_device_offline_not_update)
                        .let { message ->
                            ToastUtils2.showShortMessage(activity, message)
                        }
                    return@debounceClick
                }

                // BLE devices open OtaFirmwareUpdateActivity with the activity's versionInfo,
                // loadingFlag and firmwareVersion. Others open OtaUpgradeActivity with
                // deviceDetail. All of these are read when the row is tapped, not when run
                // executes.
                if (HomeDevice.isBleDevice(activity.currentDevice?.networkType)) {
                    OtaFirmwareUpdateActivity.startOtaActivity(
                        activity,
                        activity.currentDevice,
                        activity.intentPayload,
                        activity.versionInfo,
                        activity.loadingFlag,
                        activity.firmwareVersion
                    )
                } else {
                    OtaUpgradeActivity.launch(
                        activity,
                        activity.currentDevice,
                        activity.intentPayload,
                        activity.deviceDetail
                    )
                }
            }

            // When vendorInfoList is null at tap time, the tap does nothing.
            DebounceHelper.debounceClick(activity.binding.llConnectedService, 1L) { _ ->
                activity.vendorInfoList?.let { vendorInfo ->
                    ConnectedServiceActivity.start(activity,
                        vendorInfo, activity.currentDevice!!)
                }
            }
            // Called after the click handlers are attached. Those handlers read the activity's
            // version fields only when tapped.
            activity.initRequestDeviceVersion()

            // The feedback row is wired and shown only for group, physical or Cynoro Matter device
            // types; for other types its visibility is left as it was.
            if (HomeDevice.isGroup(activity.currentDevice?.deviceType) || HomeDevice.isPhysicalDevice(
                    activity.currentDevice?.deviceType
                ) || HomeDevice.isCynoroMatterDevice(activity.currentDevice?.deviceType)
            ) {
                DebounceHelper.debounceClick(activity.binding.llDeviceFeedback, 1L) { _ ->
                    val bundle = Bundle()
                    bundle.putInt(
                        tuc.czlkfdo("", ""),
                        RnSubpageType.SUB_PAGE_1.type
                    )
                    bundle.putSerializable(
                        tuc.czlkfdo("", ""),
                        activity.currentDevice
                    )
                    // The service is looked up by route key through ArouterHelper. If the result
                    // is not an ICynoRoService, the tap opens nothing.
                    val service = ArouterHelper.getInstance().navigateToObject(activity, tuc.czlkfdo("", ""))
                    if (service is ICynoRoService) {
                        service.openNativePage(
                            activity, false,
                            tuc.czlkfdo("", ""),
                            tuc.czlkfdo("", ""),
                            bundle
                        )
                    }
                }
                activity.binding.llDeviceFeedback.visibility = View.VISIBLE
            }
        } else {
            // For a shared device, only the exit row is made visible and the share row is hidden;
            // none of the handlers above are attached.
            activity.binding.tvMineExitExperience.visibility = View.VISIBLE
            activity.binding.llSettingDeviceShare.visibility = View.GONE
        }
    }
}
