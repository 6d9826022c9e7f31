/*
 * Handles one websocket message for a device of the current family. It resolves the device from
 * the session's cached home devices, or from the session's current device, and then branches on
 * the topic. Online and offline topics post online events and update the toast and favorite
 * services. An update topic sets isUpdating. Property topics parse the reported JSON, write power,
 * per-endpoint switch, brightness, curtain and light values into the maps held by
 * MatterCommonHelper, and post DeviceStateEvent. Some reports schedule a re-read two seconds later
 * through mainHandler; each re-read ends in queryDeviceStatus, which sends a read message through
 * DeviceStatusManger.
 */
package app.matter

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.IRnService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.chip.chiptool.checkMultiplexSupportPowerState
import cn.com.cynoro.chip.chiptool.bean.CurtainBean
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.log.ULog
import common.AppEventBus
import app.core.ArouterHelper
import app.core.DeviceOnlineEvent
import app.core.DeviceStateEvent
import app.core.DeviceTypeUtils
import app.core.HomeDeviceEntry
import app.core.MacAddressUtils
import app.core.MatterDeviceStatusEvent
import app.core.MatterDeviceUpdateEvent
import app.core.StringDecoder2
import app.core.UserSession
import kotlinx.coroutines.delay
import org.json.JSONObject
import app.core.DeviceCommandBuilder
import cn.com.cynoro.business.websocket.DeviceStatusManger

/**
 * Suspends only in the last branch, through delay, so callers must run it in a coroutine. A null
 * deviceId matches only cached devices whose own id is also null.
 */
internal suspend fun MatterDevicePresenter.wsDataUpdateCoroutine(
    deviceId: String?,
    socketMessageData: String,
    topic: String,
) {
    // With no current family or no family id, the function returns with no effect. Nothing is
    // posted in that case, not even the empty-list event below.
    val familyInfo = UserSession.getInstance().getCurrentFamily() ?: return
    val hlId = familyInfo.id ?: return
    val oldHLDevices = UserSession.getInstance().getHomeDevices(hlId)
    var device = oldHLDevices?.find {
        it.deviceId == deviceId
    }
    // Falls back to the session's current device, but only when its id equals deviceId. A message
    // for a device missing from the family list can still be handled while that device is the
    // current one.
    if (device == null) {
        val currentDevice = UserSession.getInstance().getCurrentDevice()
        device = if (currentDevice?.deviceId == deviceId) {
            UserSession.getInstance().getCurrentDevice()
        } else {
            null
        }
    }
    val ownHlDevices = UserSession.getInstance().getHomeDevices(hlId)
    // This check runs before the null check below, so HomeDeviceEntry can be posted with a null
    // device. It fires only when the family list is null or empty and either parsed form of the
    // payload contains the decoded marker.
    if (ownHlDevices.isNullOrEmpty() && (callParseDeepNestedString(
            socketMessageData
        ).contains(StringDecoder2.decode("", "")) || callParseDeepString(
            socketMessageData
        ).contains(StringDecoder2.decode("", "")))
    ) {
        AppEventBus.getDefault().post(HomeDeviceEntry(device, 0))

    }
    // Every later branch dereferences device, so a message for an unknown device stops here.
    if (device == null) {
        return
    }
    // The online/offline branch is taken for either of two decoded topics. It is also taken
    // whenever callIsSuccessPayload accepts the payload, whatever the topic.
    if (topic == StringDecoder2.decode(
            "",
            ""
        ) || topic == StringDecoder2.decode("", "") || callIsSuccessPayload(
            socketMessageData
        )
    ) {
        ULog.d(
            TAG,
            "ws response data device status:"
                    + topic
                    + ",socketMessageData:"
                    + socketMessageData
        )
        // Only the first decoded topic gives value 1, which counts as online. The second topic,
        // and success payloads on any other topic, give 0 and are reported as offline.
        val value = if (topic == StringDecoder2.decode("", "")) {
            1
        } else {
            0
        }
        // This local copy shadows the deviceId parameter inside this branch only. A device with no
        // id yields an empty string, and that empty string is still posted in DeviceOnlineEvent.
        var deviceId = ""
        device.deviceId?.let { deviceId = it }
        val online = value == 1
        // Runs only for remote Matter devices for which isDeviceOnLine(value) holds. It sets the
        // MQTT mode flag from value == 1 and copies device.onLineState into the cached
        // online/offline entry.
        if (HomeDevice.isRemoteMatterDevice(device.deviceType) && HomeDevice.isDeviceOnLine(value)) {
            AppEventBus.getDefault().post(MatterDeviceStatusEvent(device))
            MatterCommonHelper.INSTANCE.setOpenMatterMqttMode(value == 1)
            AppEventBus.getDefault().post(MatterDeviceUpdateEvent(device))
            // mtDeviceId.toLong() throws NumberFormatException for a non-numeric id. The cached
            // entry is changed only if the map already holds one for that id.
            device.mtDeviceId?.let { mtDeviceId ->

                val deviceStatus = MatterCommonHelper.mtDeviceOnlineOffLineMap
                    .get(mtDeviceId.toLong())
                deviceStatus?.powerState = device.onLineState
            }
        }
        // Each service is looked up through ArouterHelper by a decoded path. The as? cast skips
        // the call when the lookup returns null or an object of another type.
        AppEventBus.getDefault().post(DeviceOnlineEvent(deviceId, online))
        (ArouterHelper.getInstance().navigateToObject(
            context, StringDecoder2.decode("", "")
        ) as? IHostService)?.setToastVisible(deviceId, online)
        (ArouterHelper.getInstance().navigateToObject(
            context, StringDecoder2.decode("", "")
        ) as? ICynoRoService)?.setDeviceFavorite(online, device)
        (ArouterHelper.getInstance().navigateToObject(
            context, StringDecoder2.decode("", "")
        ) as? ICynoRoService)?.setDeviceFavorite(online, device)
    } else if (topic == StringDecoder2.decode(
            "",
            ""
        )
    ) {
        // isUpdating is set to the negation of the parsed boolean. DeviceStateEvent then lets
        // listeners redraw the device.
        val reported = callParseNestedBoolean(
            socketMessageData
        )
        device.isUpdating = !reported
        AppEventBus.getDefault().post(DeviceStateEvent(device))
    } else if (topic == StringDecoder2.decode(
            "",
            ""
        ) || topic == StringDecoder2.decode("", "")
    ) {
        // Computed from the device named by the message, before device may be swapped for a
        // sub-device below. Every later isMatterGateway test therefore checks the original device,
        // not the sub-device.
        val isMatterGateway = HomeDevice.isMatterBridgeGateway(
            device.deviceType, device.deviceClassify
        )
        // A property report from a device cached as offline is announced as online, using the
        // message device's id. onLineState itself is not changed here. An empty id ends handling.
        if (!HomeDevice.isDeviceOnLine(device.onLineState)) {
            val offlineDeviceId = device.deviceId
            if (offlineDeviceId.isNullOrEmpty()) {
                return
            }
            AppEventBus.getDefault().post(DeviceOnlineEvent(offlineDeviceId, true))
            (ArouterHelper.getInstance().navigateToObject(
                context, StringDecoder2.decode("", "")
            ) as? IHostService)?.setToastVisible(offlineDeviceId, true)
            (ArouterHelper.getInstance().navigateToObject(
                context, StringDecoder2.decode("", "")
            ) as? ICynoRoService)?.setDeviceFavorite(true, device)
            (ArouterHelper.getInstance().navigateToObject(
                context, StringDecoder2.decode("", "")
            ) as? ICynoRoService)?.setDeviceFavorite(true, device)
        }
        // mtOId stays null for the second property topic. That keeps every later
        // "mtOId.isNullOrEmpty() || !isMatterGateway" test true.
        var mtOId: String? = null
        val reported: String?
        if (topic == StringDecoder2.decode(
                "",
                ""
            )
        ) {
            // The first device object supplies the sub-device id and a nested object whose string
            // form becomes reported. getString and getJSONObject throw JSONException when a key is
            // missing.
            val firstObj = parseFirstDeviceJson(socketMessageData)
            mtOId = firstObj?.getString(StringDecoder2.decode("", ""))
            firstObj?.getString(StringDecoder2.decode("", ""))
            val firstObjItem = firstObj?.getJSONObject(StringDecoder2.decode("", ""))
            reported = firstObjItem?.toString()
        } else {
            reported = callParseNestedString(socketMessageData)
        }
        // Without a reported properties string there is nothing to apply, so handling stops.
        if (reported.isNullOrEmpty()) {
            return
        }
        // sourceDevice keeps the message device so the log line still names it after device is
        // replaced.
        val sourceDevice: HomeDevice = device
        // When a sub-device id is present, device becomes the family device whose deviceId equals
        // mtOId. Later cache writes and events then target that device, and no match ends
        // handling.
        if (mtOId != null) {
            val oldHLDevices =
                UserSession.getInstance().getHomeDevices(hlId) ?: return
            device = oldHLDevices.find {
                it.deviceId == mtOId
            }
            if (device == null) {
                return
            }
        }
        // The JSONObject constructor throws JSONException if reported is not a JSON object, and
        // nothing here catches it.
        val json = JSONObject(reported)
        ULog.d(
            TAG,
            "ws response productId:" + sourceDevice.productId + ", deviceId:" + sourceDevice.deviceId
                    + " data properties:" + json
        )
        // This path runs when json lacks the first decoded key and the report is not from a bridge
        // gateway with a sub-device id. Otherwise the top-level value handling below applies.
        if (!json.has(StringDecoder2.decode("", "")) && (mtOId.isNullOrEmpty() || !isMatterGateway)) {
            // When the decoded property is absent, the code only schedules a delayed re-read. When
            // it is present, per-endpoint switch keys are parsed for remote Matter and mesh-light
            // devices.
            if (!MacAddressUtils.hasProperty(
                    json, json, StringDecoder2.decode("", "")
                ) && (mtOId.isNullOrEmpty() || !isMatterGateway)
            ) {
                // The key tests pick the delayed call. If any of these four keys is present, the
                // online re-read runs. If any of the next three is present, the retry runs.
                // Otherwise a refresh runs only if either of the last two keys is present. Every
                // option waits 2000 ms on mainHandler and ends in queryDeviceStatus.
                if (!json.has(StringDecoder2.decode(
                        "",
                        ""
                    )) && !json.has(StringDecoder2.decode("", "")) && !json.has(
                        StringDecoder2.decode("", "")
                    ) && !json.has(StringDecoder2.decode("", ""))
                ) {
                    if (!json.has(StringDecoder2.decode(
                            "", ""
                        )
                        ) && !json.has(StringDecoder2.decode("", "")) && !json.has(
                            StringDecoder2.decode("", "")
                        )
                    ) {
                        if (json.has(StringDecoder2.decode(
                                "", ""
                            )
                            ) || json.has(StringDecoder2.decode("", ""))
                        ) {
                            // deviceId here is the nullable parameter, so a null id schedules
                            // nothing.
                            deviceId?.let { id ->
                                mainHandler.postDelayed(
                                    {
                                        refreshDeviceStatus(id)
                                    },
                                    2000L
                                )
                            }
                        }
                    } else {
                        deviceId?.let { id ->
                            mainHandler.postDelayed(
                                {
                                    retryRefreshDeviceStatus(id)
                                },
                                2000L
                            )
                        }
                    }
                } else {
                    //延迟2秒后重新获取设备上下线状态
                    deviceId?.let { id ->
                        mainHandler.postDelayed(
                            {
                                updateDeviceOnlineStatus(id)
                            },
                            2000L
                        )
                    }
                }
            } else if (HomeDevice.isRemoteMatterDevice(device.deviceType) || HomeDevice.isMeshLight(
                    device.networkType, device.categoryKey
                )
            ) {
                //更新各路开关状态
                var mtId = if (HomeDevice.isMatterDevice(device.deviceType)) {
                    device.mtDeviceId?.toLong()
                } else {
                    device.deviceId?.toLong()
                }
                // When mtDeviceId is null, the numeric deviceId is used instead. toLong() throws
                // NumberFormatException for non-numeric ids, and mtId stays null only if deviceId
                // is null too.
                if (mtId == null) {
                    mtId = device.deviceId?.toLong()
                }
                // Each key with the decoded prefix names one endpoint, taken as the int after the
                // last separator. For example, a key whose last part is "2" with value 1 stores 1
                // under endpoint 2.
                val switchKS = json.keys()
                while (switchKS.hasNext()) {
                    val switchK = switchKS.next()
                    if (switchK.startsWith(StringDecoder2.decode("", ""))) {
                        val split =
                            switchK.split(StringDecoder2.decode("", ""))
                        val endpointId = split.last().toInt()
                        val switchV = json.getInt(switchK)
                        //保存开关状态
                        val savedSwitchMap = MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap
                            .get(mtId)
                        // Builds a mutable copy of the cached map, or a new empty one, and puts it
                        // back as the whole entry. When mtId is null the copy is simply discarded.
                        val orDefault = (savedSwitchMap ?: HashMap()).toMutableMap()
                        orDefault[endpointId] = switchV
                        mtId?.let {
                            MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap
                                .put(it, orDefault)
                        }
                        // The device-level power fields follow each matching key in turn. With
                        // several endpoints they end up holding the endpoint that json.keys()
                        // yields last. isPowerOn is true only for value 1.
                        device.powerState = switchV
                        device.isPowerOn = switchV == 1
                        device.isPlayAnimation = false
                        // isPowerOn!! cannot fail here because it was assigned just above.
                        mtId?.let {
                            (ArouterHelper.getInstance().navigateToObject(
                                context, StringDecoder2.decode("", "")
                            ) as? IHomeService)?.updateDeviceState(
                                it, device.isPowerOn!!, endpointId
                            )
                        }
                        // One DeviceStateEvent and one host-service update are sent per endpoint
                        // key, not once per message.
                        AppEventBus.getDefault().post(DeviceStateEvent(device))

                        (ArouterHelper.getInstance().navigateToObject(
                            context, StringDecoder2.decode("", "")
                        ) as? IHostService)?.updateDeviceStatus(device, endpointId)
                    }
                }
                // After the loop, the cached online/offline entry's powerState is recomputed. With
                // matterMultiplexSupport set, it comes from checkMultiplexSupportPowerState over
                // the endpoints; otherwise it is the device's own powerState.
                if (mtId != null) {
                    val matterSplitsupport = device.matterMultiplexSupport
                    val matterSplitsupportTemp = if (!matterSplitsupport.isNullOrEmpty()) {
                        checkMultiplexSupportPowerState(
                            matterSplitsupport, mtId
                        )
                    } else {
                        device.powerState
                    }
                    MatterCommonHelper.mtDeviceOnlineOffLineMap.get(mtId)?.powerState =
                        matterSplitsupportTemp
                }
            }
        } else if (json.has(StringDecoder2.decode("", ""))) {
            // getInt throws JSONException when the value cannot be read as an int. A value of 1
            // means on, and any other value means off.
            val powerState = json.getInt(StringDecoder2.decode("", ""))
            device.powerState = powerState
            device.isPowerOn = powerState == 1
            device.isPlayAnimation = false
            // Cache writes run only for remote Matter devices or bridge-gateway sub-device
            // reports. Other devices get only the field changes above and the event posted after
            // this block.
            if (HomeDevice.isRemoteMatterDevice(device.deviceType) || !(mtOId.isNullOrEmpty() || !isMatterGateway)) {
                var mtId = if (HomeDevice.isMatterDevice(device.deviceType)) {
                    device.mtDeviceId?.toLong()
                } else {
                    device.deviceId?.toLong()
                }
                if (mtId == null) {
                    mtId = device.deviceId?.toLong()
                }
                val isLight =
                    DeviceTypeUtils.isLightType(device.mtDeviceType) || HomeDevice.isMeshLight(
                        device.networkType, device.categoryKey
                    )
                // Lights keep the value in their LightDeviceCacheBean. Other devices keep it in
                // the endpoint map, where a top-level value is always written as endpoint 1.
                if (isLight) {
                    val savedLightBean = MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap
                        .get(mtId)
                    val orDefault = savedLightBean ?: LightDeviceCacheBean()
                    orDefault.powerState = powerState
                    mtId?.let {
                        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap
                            .put(it, orDefault)
                    }
                } else {
                    //保存开关状态
                    val savedSwitchMap = MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap
                        .get(mtId)
                    val orDefault = (savedSwitchMap ?: HashMap()).toMutableMap()
                    orDefault[1] = powerState
                    mtId?.let {
                        MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap
                            .put(it, orDefault)
                    }
                }
                mtId?.let {
                    val dl = MatterCommonHelper.mtDeviceOnlineOffLineMap.get(it)
                    dl?.powerState = powerState
                }
                // Mesh lights are reported to the host service as onDeviceUpdated(device, 1).
                // Other devices go to the home service with endpoint 1 and the on state powerState
                // == 1.
                if (HomeDevice.isMeshLight(device.networkType, device.categoryKey)) {
                    (ArouterHelper.getInstance().navigateToObject(
                        context, StringDecoder2.decode("", "")
                    ) as IHostService).onDeviceUpdated(device, 1)
                } else {
                    mtId?.let {
                        (ArouterHelper.getInstance().navigateToObject(
                            context, StringDecoder2.decode("", "")
                        ) as? IHomeService)?.updateDeviceState(
                            it, powerState == 1, 1
                        )
                    }
                }
            }
            AppEventBus.getDefault().post(DeviceStateEvent(device))
        }
        //matter 设备或网关子设备：标记在线并缓存上报的属性
        if (HomeDevice.isRemoteMatterDevice(device.deviceType) || !(mtOId.isNullOrEmpty() || !isMatterGateway)) {
            // device may be the sub-device here. Marking it online sets onLineState to 1 before
            // posting, and deviceId!! throws if its id is null.
            if (!HomeDevice.isDeviceOnLine(device.onLineState)) {
                device.onLineState = 1
                AppEventBus.getDefault().post(DeviceOnlineEvent(device.deviceId!!, true))
            }
            var mtId = if (HomeDevice.isMatterDevice(device.deviceType)) {
                device.mtDeviceId?.toLong()
            } else {
                device.deviceId?.toLong()
            }
            if (mtId == null) {
                mtId = device.deviceId?.toLong()
            }
            // Devices that are neither light type nor mesh light update a cache only when
            // mtDeviceType is a curtain type. Other types store nothing here.
            if (!DeviceTypeUtils.isLightType(device.mtDeviceType) && !HomeDevice.isMeshLight(
                    device.networkType, device.categoryKey
                )
            ) {
                if (DeviceTypeUtils.isCurtainType(device.mtDeviceType)) {
                    // Each curtain field is overwritten only when its decoded key is present, so
                    // partial reports merge into the cached CurtainBean. The bean is stored back
                    // only for a non-null mtId.
                    val curtainBean = MatterCommonHelper.mtCurtain.get(mtId) ?: CurtainBean()
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.windowCoverType = json.getInt(StringDecoder2.decode("", ""))
                    }
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.moveToPercent = json.getInt(StringDecoder2.decode("", ""))
                    }
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.windowWorkMode = json.getInt(StringDecoder2.decode("", ""))
                    }
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.border = json.getInt(StringDecoder2.decode("", ""))
                    }
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.currentPosition = json.getInt(StringDecoder2.decode("", ""))
                    }
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.motorStatus = json.getInt(StringDecoder2.decode("", ""))
                    }
                    if (json.has(StringDecoder2.decode("", ""))) {
                        curtainBean.faultReport = json.getInt(StringDecoder2.decode("", ""))
                    }
                    mtId?.let {
                        MatterCommonHelper.mtCurtain.put(it, curtainBean)
                    }
                }
            } else {
                // Lights merge the reported fields into the cached LightDeviceCacheBean in the
                // same way. The bean is stored back further down even if no key matched.
                val lightBean = MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap
                    .get(mtId) ?: LightDeviceCacheBean()
                if (json.has(StringDecoder2.decode("", ""))) {
                    lightBean.saturation = json.getInt(StringDecoder2.decode("", ""))
                }
                if (json.has(StringDecoder2.decode("", ""))) {
                    lightBean.brightness = json.getInt(StringDecoder2.decode("", ""))
                }
                // Per-endpoint brightness is saved when the decoded property is present or the
                // report is a gateway sub-device report, and only for remote Matter or mesh-light
                // devices. lightMtId is derived the same way as mtId, so both caches share one
                // key.
                if ((MacAddressUtils.hasProperty(json, json, StringDecoder2.decode("", ""))
                            || !(mtOId.isNullOrEmpty() || !isMatterGateway))
                    && (HomeDevice.isRemoteMatterDevice(device.deviceType) || HomeDevice.isMeshLight(
                        device.networkType, device.categoryKey
                    ))
                ) {
                    //保存各路亮度
                    var lightMtId = if (HomeDevice.isMatterDevice(device.deviceType)) {
                        device.mtDeviceId?.toLong()
                    } else {
                        device.deviceId?.toLong()
                    }
                    if (lightMtId == null) {
                        lightMtId = device.deviceId?.toLong()
                    }
                    val propertyKeys = json.keys()
                    while (propertyKeys.hasNext()) {
                        val propertyKey = propertyKeys.next()
                        // The endpoint is the int after the last separator of a prefixed key. For
                        // example, a last part "3" with value 80 sets brightness 80 on endpoint
                        // 3's bean and keeps that bean's other fields.
                        if (propertyKey.startsWith(StringDecoder2.decode("", ""))) {
                            val endpointId = propertyKey.split(StringDecoder2.decode("", ""))
                                .last().toInt()
                            val brightness = json.getInt(propertyKey)
                            val savedDataMap = MatterCommonHelper.mtLightDeviceEndpointIdDataMap
                                .get(lightMtId)
                            val endpointDataMap = (savedDataMap ?: HashMap()).toMutableMap()
                            val endpointBean = endpointDataMap[endpointId] ?: LightDeviceCacheBean()
                            endpointBean.brightness = brightness
                            endpointDataMap[endpointId] = endpointBean
                            lightMtId?.let {
                                MatterCommonHelper.mtLightDeviceEndpointIdDataMap
                                    .put(it, endpointDataMap)
                            }
                        }
                    }
                }
                if (json.has(StringDecoder2.decode("", ""))) {
                    lightBean.color = json.getInt(StringDecoder2.decode("", ""))
                }
                if (json.has(StringDecoder2.decode("", ""))) {
                    lightBean.colorTemperature = json.getInt(StringDecoder2.decode("", ""))
                }
                if (json.has(StringDecoder2.decode("", ""))) {
                    lightBean.mode = json.getInt(StringDecoder2.decode("", ""))
                }
                mtId?.let {
                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap.put(it, lightBean)
                }
                // Mesh lights also notify the host service, with endpoint 1, once their caches are
                // written.
                if (HomeDevice.isMeshLight(device.networkType, device.categoryKey)) {
                    (ArouterHelper.getInstance().navigateToObject(
                        context, StringDecoder2.decode("", "")
                    ) as IHostService).onDeviceUpdated(device, 1)
                }
            }
        }
    } else if (callParseDeepNestedString(socketMessageData).contains(
            StringDecoder2.decode("", "")
        ) || callParseDeepString(socketMessageData).contains(StringDecoder2.decode("", ""))
    ) {
        // This branch is reached when no topic above matched and either parsed form of the payload
        // contains the decoded marker. It suspends for one second before calling the removal
        // callbacks. deviceId!! throws for a null parameter, while the RN service gets
        // device.deviceId or an empty string.
        delay(1000)
        (ArouterHelper.getInstance().navigateToObject(
            context, StringDecoder2.decode("", "")
        ) as? IHostService)?.onDeviceRemoved(deviceId!!, null)
        (ArouterHelper.getInstance().navigateToObject(
            context, StringDecoder2.decode("", "")
        ) as? IRnService)?.onDeviceRemoved(device.deviceId ?: "", null)
        // Posts HomeDeviceEntry with 0, the same event posted at the top for an empty family list.
        AppEventBus.getDefault().post(HomeDeviceEntry(device, 0))
    }
}

/**
 * 刷新设备状态
 *
 * @param deviceId 设备的唯一标识符，用于指定要刷新的具体设备
 */
private fun MatterDevicePresenter.refreshDeviceStatus(
    deviceId: String
) {
    // This is the delayed re-read used when only one of the last two decoded keys was reported. It
    // is always sent as a non-retry read.
    queryDeviceStatus(deviceId, false)
}

/**
 * Sends exactly the same request as refreshDeviceStatus, with isRetry false, so the log line
 * cannot tell the two apart.
 */
internal fun MatterDevicePresenter.retryRefreshDeviceStatus(deviceId: String) {
    queryDeviceStatus(deviceId, false)
}

/**
 * queryDeviceOnlineStatus only forwards to queryDeviceStatus, so this sends the same full read
 * message.
 */
private fun MatterDevicePresenter.updateDeviceOnlineStatus(deviceId: String) {
    this.queryDeviceOnlineStatus(deviceId, false)
}

/** Asks the device-status websocket for all properties of the device; its answer updates the device list. */
internal fun MatterDevicePresenter.queryDeviceStatus(deviceId: String, isRetry: Boolean) {
    // Does nothing if there is no current family, the device is not in that family's list, or the
    // device has no productId.
    val familyId = UserSession.getInstance().getCurrentFamily()?.id ?: return
    val device = UserSession.getInstance().getHomeDevices(familyId)?.find { it.deviceId == deviceId } ?: return
    val productId = device.productId ?: return
    // The current time in milliseconds, as a string, is passed as the first argument of
    // buildReadMessage, together with productId and deviceId.
    val message = DeviceCommandBuilder.INSTANCE.buildReadMessage(System.currentTimeMillis().toString(), productId, deviceId)
    ULog.d(logTag, "queryDeviceStatus deviceId:$deviceId, isRetry:$isRetry")
    // isRetry only affects the log line; the message sent is the same either way.
    DeviceStatusManger.getInstance().sendData(message)
}

/** Asks again for the device's properties, whose answer carries its online state. */
internal fun MatterDevicePresenter.queryDeviceOnlineStatus(deviceId: String, isRetry: Boolean) {
    // isRetry is passed straight through, so this behaves exactly like queryDeviceStatus.
    queryDeviceStatus(deviceId, isRetry)
}
