/*
 * Turns one Matter subscription report, held in a NodeState, into updates of the per-device caches
 * in MatterCommonHelper and, for on/off changes, into a refreshed HomeDevice entry. onReport walks
 * endpoints, clusters and attributes in nested loops. Each attribute becomes a MatterResponseBean,
 * which goes to the host service when the presenter treats the device type as remote MQTT, and is
 * then dispatched by cluster and attribute ID. Every cache update reads, changes and writes back
 * maps keyed by mtDeviceId, so reports for the same device build on what earlier reports stored.
 * Only On/Off attribute 0 reaches publishDeviceState, which posts a bus event and replaces the
 * online/offline entry.
 */
package app.matter

import app.core.ArouterHelper
import app.core.Bus
import com.google.gson.GsonBuilder
import app.core.Logger2
import app.core.MtDeviceOnlineEvent
import app.core.StringDecoder2
import app.core.copyOf
import chip.devicecontroller.ChipIdLookup
import chip.devicecontroller.model.NodeState
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterResponseBean
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.chip.chiptool.checkMultiplexSupportPowerState
import cn.com.cynoro.chip.chiptool.bean.CurtainBean
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.utils.DataTypeAdapter

/**
 * Holds one report plus the device it belongs to. mtDeviceId keys every MatterCommonHelper cache
 * written here, and itemHomDevice supplies both the multiplex configuration and the object copied
 * when power state is published.
 */
class MatterReportHandler(
    private val nodeState: NodeState,
    private val presenter: MatterDevicePresenter,
    private val mtDeviceId: Long?,
    private val deviceType: Int?,
    private val itemHomDevice: HomeDevice
) {

    /**
     * 上报时回调-与服务器建立订阅关系的回调
     */
    suspend fun onReport() {
        // Attributes are handled in the iteration order of the endpoint, cluster and attribute
        // maps, so a later attribute in the same report can overwrite a cache field that an
        // earlier one set.
        nodeState.endpointStates.forEach { (endPointId, endpointState) ->
            endpointState.clusterStates.forEach { (clusterId, clusterState) ->
                clusterState.attributeStates.forEach { (attributeId, attributeState) ->
                    Logger2.Logger.d(
                        presenter.logTag,
                        "matter subscription response mtDeviceId:$mtDeviceId" +
                            ",convert->onReport Received endpointId:${endPointId},attributeId:${attributeId},clusterId:${clusterId},attributeState:${attributeState.json}" +
                            ",clusterIdName:${ChipIdLookup.clusterIdToName(clusterId)}Cluster",
                    )
                    // The raw value is cast separately in each branch below, and the expected type
                    // differs: Boolean for on/off, and Int or Int? for the rest.
                    val value = attributeState.value
                    // Built for every attribute, whatever its cluster, but used only by the remote
                    // MQTT branch just below.
                    val bean = MatterResponseBean(
                        endPointId,
                        clusterId,
                        attributeId,
                        value,
                        attributeState.json
                    )

                    //设备来源于mqtt
                    if (presenter.callIsRemoteMatterMqtt(deviceType)) {
                        (ArouterHelper.getInstance()
                            .navigateToObject(
                                presenter.context, StringDecoder2.decode("", "")
                            ) as? IHostService)?.apply {
                            // Runs before cluster dispatch, so the host service gets every
                            // reported attribute, including ones the when blocks ignore. If the
                            // navigated object is not an IHostService, the safe cast yields null
                            // and forwarding is skipped.
                            onMatterResponse(mtDeviceId!!, bean)
                        }
                    }
                    //On/Off cluster
                    if (clusterId == 6L) {
                        // On this cluster, attribute IDs other than 0 and 16387 (0x4003) fall
                        // through without touching any cache.
                        when (attributeId) {
                            //开关状态
                            0L -> {
                                val mtOnOffState: Boolean =
                                    value as Boolean
                                val matterMultiplexSupport = itemHomDevice.matterMultiplexSupport
                                    ?: StringDecoder2.decode("", "")
                                // The multiplex configuration is a JSON integer array, and its
                                // length picks the path. One element means the device is handled
                                // as single channel; any other length, including an empty array of
                                // length 0, takes the per-endpoint path.
                                val jsonList = GsonBuilder()
                                    .registerTypeAdapter(ReportIntegerListTypeC.type, DataTypeAdapter())
                                    .create().fromJson<List<Int>>(matterMultiplexSupport, ReportIntegerListTypeD.type)
                                // Single-channel case: power state goes into one
                                // LightDeviceCacheBean for the whole device, whatever the
                                // endpoint. For example, true is stored as 1 and published with
                                // that same 1.
                                if (jsonList.size == 1) {
                                    val lightDeviceCacheBean =
                                        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                            ?: LightDeviceCacheBean()
                                    lightDeviceCacheBean.powerState = if (mtOnOffState) 1 else 0
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                        lightDeviceCacheBean
                                    publishDeviceState(endPointId, lightDeviceCacheBean.powerState, mtOnOffState)
                                    // The labelled return leaves only the innermost forEach body,
                                    // so processing moves on to the next attribute instead of
                                    // ending the report.
                                    return@forEach
                                }
                                // Multi-channel case: each endpoint's 1 or 0 is kept in a
                                // per-device map keyed by endpoint ID. For a two-way socket,
                                // reports from endpoints 1 and 2 build up across calls as {1=1,
                                // 2=0}.
                                val socketDeviceCacheBean = MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId]
                                    ?: HashMap()
                                socketDeviceCacheBean[endPointId] = if (mtOnOffState) 1 else 0
                                MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    socketDeviceCacheBean
                                //多路插座拼装数据
                                val powerState = checkMultiplexSupportPowerState(
                                    itemHomDevice.matterMultiplexSupport!!, mtDeviceId!!
                                )
                                // The published power state is the combined value from
                                // checkMultiplexSupportPowerState, not the single endpoint's.
                                // mtOnOffState still carries the reporting endpoint's own boolean.
                                publishDeviceState(endPointId, powerState, mtOnOffState)
                            }
                            //上报开关初始状态的attribute id
                            16387L -> {
                                // The cast is nullable, so a null start-up value is cached as
                                // null.
                                val startUpOnOffValue = value as Int?
                                ULog.d(presenter.logTag,
                                    "mtDeviceId: $mtDeviceId, endpointId: $endPointId,"
                                        + " startUpOnOffValue: $startUpOnOffValue")
                                val matterMultiplexSupport = itemHomDevice.matterMultiplexSupport
                                    ?: StringDecoder2.decode("", "")
                                val jsonList = GsonBuilder()
                                    .registerTypeAdapter(ReportIntegerListTypeE.type, DataTypeAdapter())
                                    .create().fromJson<List<Int>>(matterMultiplexSupport, ReportIntegerListTypeF.type)
                                // Single-channel devices keep one start-up value per device in
                                // their own map, and multi-channel devices keep a per-endpoint
                                // map, mirroring the on/off split above. Nothing is published for
                                // this attribute.
                                if (jsonList.size == 1) {
                                    MatterCommonHelper.mtStartUpOnOffEndpointIdSingleSwitchMap[mtDeviceId] = startUpOnOffValue
                                    return@forEach
                                }
                                val startUpOnOffEndpointIdSwitchMap =
                                    MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap[mtDeviceId]
                                        ?: HashMap()
                                startUpOnOffEndpointIdSwitchMap[endPointId] = startUpOnOffValue
                                MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap[mtDeviceId] = startUpOnOffEndpointIdSwitchMap
                            }
                        }
                    //Color Control cluster
                    } else if (clusterId == 768L) {
                        // Every branch here updates one field of the same per-device
                        // LightDeviceCacheBean, whatever the endpoint. Attribute IDs not listed
                        // change nothing.
                        when (attributeId) {
                            0L -> {
                                val hue = value as Int
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                        ?: LightDeviceCacheBean()
                                lightDeviceCacheBean.color = hue
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    lightDeviceCacheBean
                            }
                            1L -> {
                                val saturation = value as Int
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                        ?: LightDeviceCacheBean()
                                lightDeviceCacheBean.saturation = saturation
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    lightDeviceCacheBean
                            }
                            7L -> {
                                val colorTemperature = value as Int
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                        ?: LightDeviceCacheBean()
                                lightDeviceCacheBean.colorTemperature = colorTemperature
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    lightDeviceCacheBean
                            }
                            16385L -> {
                                val mode = value as Int
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                        ?: LightDeviceCacheBean()
                                // Mode is reduced to two values: a reported 2 is stored as 0, and
                                // any other value, such as 0 or 1, is stored as 1.
                                lightDeviceCacheBean.mode = if (mode == 2) 0 else 1
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    lightDeviceCacheBean
                            }
                            // 16395 and 16396 are 0x400B and 0x400C. Their values become the
                            // cached minimum and maximum colour temperature bounds.
                            16395L -> {
                                val minTemperature = value as Int
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                        ?: LightDeviceCacheBean()
                                lightDeviceCacheBean.minColorTemp = minTemperature
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    lightDeviceCacheBean
                            }
                            16396L -> {
                                val maxTemperature = value as Int
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                        ?: LightDeviceCacheBean()
                                lightDeviceCacheBean.maxColorTemp = maxTemperature
                                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                    lightDeviceCacheBean
                            }
                        }
                    //Level Control cluster
                    } else if (clusterId == 8L) {
                        when (attributeId) {
                            0L -> {
                                // Brightness may be null and is stored that way.
                                val brightnessValue = value as Int?
                                ULog.d(presenter.logTag,
                                    "mtDeviceId: $mtDeviceId, endpointId: $endPointId," +
                                        " brightnessValue: $brightnessValue")
                                val matterMultiplexSupport = itemHomDevice.matterMultiplexSupport
                                    ?: StringDecoder2.decode("", "")
                                val jsonList = GsonBuilder()
                                    .registerTypeAdapter(ReportIntegerListTypeA.type, DataTypeAdapter())
                                    .create().fromJson<List<Int>>(matterMultiplexSupport, ReportIntegerListTypeB.type)
                                // Single-channel lights put brightness in the same per-device bean
                                // that the On/Off and Color Control branches fill, so one bean
                                // gathers power, colour and brightness.
                                if (jsonList.size == 1) {
                                    val lightDeviceCacheBean =
                                        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId]
                                            ?: LightDeviceCacheBean()
                                    lightDeviceCacheBean.brightness = brightnessValue
                                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] =
                                        lightDeviceCacheBean
                                    return@forEach
                                }
                                // Multi-channel lights keep brightness in a separate map,
                                // mtLightDeviceEndpointIdDataMap, with one LightDeviceCacheBean
                                // per endpoint.
                                val lightDeviceCacheBean =
                                    MatterCommonHelper.mtLightDeviceEndpointIdDataMap[mtDeviceId]
                                        ?: HashMap()
                                // Changes are made on the result of copyOf, and that result is
                                // stored back in place of the cached map, so the map object held
                                // before this report is not the one edited.
                                val deviceCacheBeans = lightDeviceCacheBean.copyOf()
                                val deviceCacheBean = deviceCacheBeans[endPointId]
                                    ?: LightDeviceCacheBean()
                                deviceCacheBean.brightness = brightnessValue
                                deviceCacheBeans.put(endPointId, deviceCacheBean)
                                MatterCommonHelper.mtLightDeviceEndpointIdDataMap[mtDeviceId] =
                                    deviceCacheBeans
                            }
                        }
                    //Window Covering cluster
                    } else if (clusterId == 258L) {
                        // The curtain bean is fetched once before the attribute switch and written
                        // back after it, so each Window Covering attribute updates only its own
                        // field and keeps the others.
                        val curtainBean = MatterCommonHelper.mtCurtain[mtDeviceId] ?: CurtainBean()
                        // IDs 11, 12, 14 and 15 are cast as Int? and may store null. The other IDs
                        // are cast as Int.
                        when (attributeId) {
                            0L -> {
                                val windowCoverType = value as Int
                                curtainBean.windowCoverType = windowCoverType
                            }
                            10L -> {
                                val motorStatus = value as Int
                                curtainBean.motorStatus = motorStatus
                            }
                            11L -> {
                                val moveToPercent = value as Int?
                                curtainBean.moveToPercent = moveToPercent
                            }
                            12L -> {
                                val targetTiltPercent = value as Int?
                                curtainBean.targetTiltPercent = targetTiltPercent
                            }
                            14L -> {
                                val currentPosition = value as Int?
                                curtainBean.currentPosition = currentPosition
                            }
                            15L -> {
                                val tiltPercent = value as Int?
                                curtainBean.currentTiltPercent = tiltPercent
                            }
                            23L -> {
                                val windowWorkMode = value as Int
                                curtainBean.windowWorkMode = windowWorkMode
                            }
                            26L -> {
                                val faultReport = value as Int
                                curtainBean.faultReport = faultReport
                            }
                        }
                        // The bean is written back for any attribute of this cluster, including
                        // unmatched IDs, so the first such report for a device creates a default
                        // CurtainBean entry.
                        MatterCommonHelper.mtCurtain[mtDeviceId] = curtainBean
                    }
                }
            }
        }
    }

    /**
     * Called only from the On/Off attribute 0 branch. powerState is what gets cached, while
     * mtOnOffState and endPointId travel only in the bus event.
     */
    private fun publishDeviceState(
        endPointId: Int,
        powerState: Int?,
        mtOnOffState: Boolean
    ) {
        // The power state is set on the result of copy(), not on itemHomDevice, and that result
        // becomes the cached online/offline entry.
        val mtDeviceOnLineHomeDevice = itemHomDevice.copy()
        mtDeviceOnLineHomeDevice.powerState = powerState
        // Logs the online state stored before this call, because the map entry is replaced only
        // further down.
        ULog.d(presenter.logTag,
            "mtDeviceId:$mtDeviceId，" +
                " mtDeviceOnlineOffLineMap save onLineState:${MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId]?.onLineState}")
        //设备来源于mqtt
        if (presenter.callIsRemoteMatterMqtt(deviceType)) {
            // The event is posted only for devices the presenter treats as remote MQTT, the same
            // check that gates host forwarding in onReport.
            Bus.getDefault().post(MtDeviceOnlineEvent(mtDeviceId, mtOnOffState, endPointId))
        }
        // The cache key comes from itemHomDevice.mtDeviceId converted to Long, not from the
        // constructor's mtDeviceId, and the lambda parameter shadows that field. If
        // itemHomDevice.mtDeviceId is null, nothing is stored.
        itemHomDevice.mtDeviceId?.let { mtDeviceId ->
            MatterCommonHelper.mtDeviceOnlineOffLineMap[mtDeviceId.toLong()] =
                mtDeviceOnLineHomeDevice
        }
    }
}
