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
import core.FamilyManager
import app.core.GsonBuilderWrapper
import app.core.HomeDeviceRepository
import app.core.MacAddressUtils
import core.loadImageWithDefaults
import core.loadUrlWithCallbackDefaults

import app.core.tuc

class DeviceDetailInitDataTask(private val activity: DeviceSettingActivity) {
    fun run() {
        activity.setCurrentDevice(
            GsonUtils.getObject(
                activity.intent.getStringExtra(tuc.czlkfdo("", "")),
                HomeDevice::class.java
            )
        )
        val allDevice = HomeDeviceRepository.getHomeDevices(activity)
        activity.setPendingDevice(allDevice?.find {
            it.deviceId == activity.currentDevice?.deviceId
        })
        ULog.d(activity.getLogTag(), "initView homeDevice:${activity.currentDevice}")
        activity.getBindingOf().tvDeviceName.text = activity.currentDevice?.deviceName
        if (HomeDevice.isMatterDevice(activity.currentDevice?.deviceType) && activity.currentDevice?.deviceIcon.isNullOrEmpty()) {
            val iconId = when {
                DeviceTypeUtils.isMatterLight(activity.currentDevice?.mtDeviceType) -> {
                    ChipR.mipmap.matter_ic_light
                }

                DeviceTypeUtils.isMatterSocket(activity.currentDevice?.mtDeviceType) -> {
                    ChipR.mipmap.matter_ic_socket
                }

                DeviceTypeUtils.isMatterSwitch(activity.currentDevice?.mtDeviceType) -> {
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
                            0
                        }
                    }
                }

                else -> {
                    0
                }
            }

            activity.getBindingOf().ivDeviceIcon.loadImageWithDefaults(iconId)
        } else {
            activity.getBindingOf().ivDeviceIcon.loadUrlWithCallbackDefaults(
                activity.currentDevice?.deviceIcon, R.mipmap.ota_icon_default,
            )
        }

        // ble device
        if (HomeDevice.isBleDevice(activity.currentDevice?.networkType)) {
            activity.currentDevice?.mac?.let { address ->
                BleManager.getInstance().apply {
                    if (isConnected(MacAddressUtils.formatMac(address))) {
                        activity.onMTUResultSuccess(MacAddressUtils.formatMac(address), 0)
                    }
                }
            }
        }

        val groupSupport = activity.currentDevice?.groupSupport ?: activity.pendingDevice?.groupSupport

        activity.getBindingOf().titleBar.setTitle(activity.getTypeLabelResId())
        activity.getBindingOf().llDeviceInfo.setOnClickListener { _ ->
            activity.currentDevice?.let { device ->
                DeviceInfoActivity.launch(activity, device, activity.getIntentPayload())
            }
        }

        if (!HomeDevice.isShareDevice(activity.currentDevice?.shareId)) {
            if (activity.isGroupDevice()) {
                activity.getBindingOf().tvDeviceInfo.text =
                    activity.getString(R.string.ota_group_info)
                activity.getBindingOf().tvDeviceEdit.text =
                    activity.getString(R.string.ota_group_edit)
                activity.getBindingOf().tvRemoveDevice.text =
                    activity.getString(R.string.ota_remove_group)
                activity.getBindingOf().llDeviceExtra.visibility = View.GONE
            } else if (HomeDevice.isWiFiDevice(activity.currentDevice?.networkType) || HomeDevice.isBleDevice(
                    activity.currentDevice?.networkType
                )
            ) {
                // support Wi-Fi, BLE devices
                if (HomeDevice.isMatterDevice(activity.currentDevice?.deviceType) || HomeDevice.isGatewayDevice(activity.currentDevice?.deviceClassify)) {
                    activity.getBindingOf().llCreateGroup.visibility = View.GONE
                } else {
                    if (FamilyRole.Ordinary.getRoleId() != FamilyManager.getFamilyInfo(activity)?.roleId) {
                        // ordinary family members may not create groups
                        activity.getBindingOf().llCreateGroup.visibility = View.VISIBLE
                    } else {
                        activity.getBindingOf().llCreateGroup.visibility = View.GONE
                    }
                }
            } else {
                activity.getBindingOf().llCreateGroup.visibility = View.GONE
            }

            activity.getBindingOf().llFirmwareUpdate.visibility = if (HomeDevice.isMatterDevice(activity.currentDevice?.deviceType)) {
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

            activity.getBindingOf().llDeviceGroup.visibility = if (activity.isTypeOneDevice() || activity.pendingDevice?.deviceClassify == tuc.czlkfdo("", "") || HomeDevice.isGroupSupport(groupSupport)) {
                View.GONE
            } else {
                View.VISIBLE
            }

            activity.getBindingOf().llDeviceName.setOnClickListener { _ ->
                activity.currentDevice?.let { device ->
                    UpDeviceNameActivity.launch(activity, device)
                }
            }
            if (!HomeDevice.isShareDevice(activity.currentDevice?.shareId)) {
                activity.getBindingOf().llDeviceGroup.setOnClickListener { _ ->
                    activity.currentDevice?.let { device ->
                        DeviceGroupActivity.launch(activity, device)
                    }
                }
            }

            DebounceHelper.debounceClick(activity.getBindingOf().llFirmwareUpdate, 1L) { _ ->
                // while device offline, cannot be upgrade firmware.
                if (!HomeDevice.isDeviceOnLine(activity.currentDevice?.onLineState) && !HomeDevice.isMeshDevice(activity.currentDevice?.networkType)) {
                    activity.getString(R.string.ota_str_device_offline_not_update)
                        .let { message ->
                            ToastUtils2.showShortMessage(activity, message)
                        }
                    return@debounceClick
                }

                if (HomeDevice.isBleDevice(activity.currentDevice?.networkType)) {
                    OtaFirmwareUpdateActivity.launcher.launch(
                        activity,
                        activity.currentDevice,
                        activity.getIntentPayload(),
                        activity.getVersionInfo(),
                        activity.getBusyFlag(),
                        activity.getFirmwareVersion()
                    )
                } else {
                    OtaUpgradeActivity.launcher.launch(
                        activity,
                        activity.currentDevice,
                        activity.getIntentPayload(),
                        activity.getDeviceDetail()
                    )
                }
            }

            DebounceHelper.debounceClick(activity.getBindingOf().llConnectedService, 1L) { _ ->
                activity.getVendorInfoList()?.let { vendorInfo ->
                    ConnectedServiceActivity.launch(activity,
                        vendorInfo, activity.currentDevice!!)
                }
            }
            activity.callRequestDeviceVersion()

            if (HomeDevice.isGroup(activity.currentDevice?.deviceType) || HomeDevice.isPhysicalDevice(
                    activity.currentDevice?.deviceType
                ) || HomeDevice.isCynoroMatterDevice(activity.currentDevice?.deviceType)
            ) {
                DebounceHelper.debounceClick(activity.getBindingOf().llMoreSettings, 1L) { _ ->
                    val bundle = Bundle()
                    bundle.putInt(
                        tuc.czlkfdo("", ""),
                        RnSubpageType.SUB_PAGE_1.type
                    )
                    bundle.putSerializable(
                        tuc.czlkfdo("", ""),
                        activity.currentDevice
                    )
                    val service = ArouterHelper.getInstance().navigation(activity, tuc.czlkfdo("", ""))
                    if (service is ICynoRoService) {
                        service.openNativePage(
                            activity, false,
                            tuc.czlkfdo("", ""),
                            tuc.czlkfdo("", ""),
                            bundle
                        )
                    }
                }
                activity.getBindingOf().llMoreSettings.visibility = View.VISIBLE
            }
        } else {
            activity.getBindingOf().tvRemoveDevice.visibility = View.VISIBLE
            activity.getBindingOf().llSettingsContent.visibility = View.GONE
        }
    }
}
