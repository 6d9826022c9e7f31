/*
 * Gathers the current device's state from activity.currentHome and the in-memory
 * MatterCommonHelper caches, builds a JSON reply and hands it to the DeviceCallback on the main
 * thread. read() may first refresh the page or delete an invalid Matter device. It then fills a
 * data object with ids and online state, plus a nested status object whose power value comes from
 * the first matching device kind: curtain, remote Matter over MQTT, Matter group, single Matter
 * device, or any other device. Feature bits, software version, the endpoint list and stored delay
 * data are added next. Coroutines launched on the activity's lifecycleScope push endpoint,
 * start-up and brightness state into the activity, and they are not awaited, so the callback can
 * fire before they finish.
 */
package app.symetia

import android.os.Build
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.BitUtils
import app.core.DeviceCallback
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import app.core.GsonBuilderWrapper
import app.core.GsonProvider
import app.core.Logger2
import app.core.StoreKeys
import app.core.TextResolver
import app.core.copyMap
import app.core.isMtCurtain
import app.core.isMtMultiEndpoint
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.utils.DataTypeAdapter
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.Comparator

class DeviceStatusReader(
    private val activity: SymeTiaActivity,
    private val function: DeviceCallback
) {

    /**
     * Must run inside a coroutine; it reads activity.currentHome again at each step instead of
     * holding one snapshot, and it switches to Dispatchers.Main only for the final callback.
     */
    suspend fun read() {
        //检查设备是否是网关WiFi设备或者远程Matter多端点设备,如果是就刷新界面
        val isRemoteLAN =
            (HomeDevice.isRemoteMatterDevice(activity.currentHome?.deviceType) &&
                    isMtMultiEndpoint(activity.currentHome?.mtDeviceType))
        if (isRemoteLAN ||
            HomeDevice.isGatewayWiFiDevice(
                activity.currentHome?.networkType,
                activity.currentHome?.parentDeviceId
            )
        ) {
            if (HomeDevice.isGatewayWiFiDevice(
                    activity.currentHome?.networkType,
                    activity.currentHome?.parentDeviceId
                )
            ) {
                activity.refreshPage()
            } else {
                //双色温
                val isTwoWayColorTemp =
                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[activity.currentHome?.mtDeviceId?.toLong()!!]?.maxColorTemp != null
                if (isTwoWayColorTemp) {
                    if (HomeDevice.isGatewayWiFiDevice(
                            activity.currentHome?.networkType,
                            activity.currentHome?.parentDeviceId
                        )
                    ) {
                        activity.refreshPage()
                    }
                } else {
                    // Devices with no light cache entry, or no maxColorTemp in it, refresh here.
                    activity.refreshPage()
                }
            }
        }
        //matter设备如果无效就删除掉
        if (HomeDevice.isMatterDevice(activity.currentHome?.deviceType)) {
            // A Matter device whose mtDeviceType is null, zero or negative, or whose deviceName is
            // null or empty, is deleted through the routed IHomeService; if the routed object is
            // not an IHomeService the safe cast gives null and nothing is deleted. Either way the
            // reply below is still built.
            if ((activity.currentHome?.mtDeviceType ?: 0) <= 0 || activity.currentHome?.deviceName.isNullOrEmpty()) {
                (ArouterHelper.getInstance()
                    .navigateToObject(activity, TextResolver.resolve("", "")) as? IHomeService)?.deleteDevice(
                    activity.currentHome!!
                )
            }
        }
        // Null ids become an empty string and a null online state becomes 0, so these three keys
        // are always present.
        val dataObj = JSONObject()
        dataObj.put(TextResolver.resolve("", ""), activity.currentHome?.deviceId ?: "")
        dataObj.put(TextResolver.resolve("", ""), activity.currentHome?.mtDeviceId ?: "")
        dataObj.put(TextResolver.resolve("", ""), activity.currentHome?.onLineState ?: 0)
        val statusObj = JSONObject()
        //读属性
        if (activity.currentHome?.mtDeviceType.isMtCurtain()) {
            activity.currentHome?.mtDeviceId?.let {
                // 查询所有窗帘的属性
                val curtainBean = MatterCommonHelper.mtCurtain[it.toLong()]
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.windowCoverType)
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.moveToPercent)
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.windowWorkMode)
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.border)
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.currentPosition)
                // 故障检测
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.faultReport)
                statusObj.put(TextResolver.resolve("", ""), curtainBean?.motorStatus)
            }
        } else {
            // The branches are tried in order, so a remote Matter device in MQTT mode is handled
            // by the first branch even when it would also match the group or single-device
            // branches.
            val deviceStatus =
                when {
                    //如果是远程matter设备,就发送读取所有属性的指令,然后返回设备的powerState
                    HomeDevice.isRemoteMatterDevice(activity.currentHome?.deviceType) &&
                            MatterCommonHelper.INSTANCE.isOpenMatterMqttMode() -> {
                        // The read request is fire-and-forget: the reply uses the cached
                        // powerState (0 when null), not the device's answer.
                        val messageId = System.currentTimeMillis().toString()
                        activity.currentHome?.let {
                            val productId = it.productId
                            val deviceId = activity.currentHome?.deviceId
                            if (productId != null && deviceId != null) {
                                val inputData =
                                    DeviceCommandBuilder.INSTANCE.buildReadMessage(
                                        messageId,
                                        productId,
                                        deviceId
                                    )
                                ULog.d(activity.TAG, "readDeviceAllAttribute sendData:$inputData")
                                DeviceStatusManger.getInstance().sendData(inputData)
                            }
                        }
                        //直接返回
                        activity.currentHome?.powerState ?: 0
                    }
                    //如果是MATTER组,就从在线的组成员中取状态
                    HomeDevice.isMatterGroup(activity.currentHome?.deviceType) -> {
                        // matterMultiplexSupport is parsed as a JSON list of endpoint ids; exactly
                        // one entry selects the single-endpoint path. The size is read straight
                        // off the parse result, so a null result throws.
                        if (GsonBuilderWrapper().registerTypeAdapter(
                                object : TypeToken<Map<String, Any>>() {}.type,
                                DataTypeAdapter()
                            ).create().fromJson<List<Int>>(
                                activity.currentHome?.matterMultiplexSupport
                                    ?: TextResolver.resolve("", ""), object : TypeToken<List<Int>>() {}.type
                            ).size == 1
                        ) {
                            // Group member ids come from a JSON string array; memberIds!! below is
                            // only evaluated for devices that already passed the online check.
                            val memberIds = GsonUtils.getArray(
                                activity.currentHome?.mtGroupMemberDeviceIds,
                                String::class.java
                            )
                            // 只保留在线并且属于当前组的成员
                            val members = DeviceRepository.getDevices()?.filter { filterDevice ->
                                val deviceCache =
                                    MatterCommonHelper.mtDeviceOnlineOffLineMap[filterDevice.mtDeviceId?.toLong()]
                                //基础在线校验
                                val flag =
                                    (HomeDevice.isDeviceOnLine(deviceCache?.onLineState) ||
                                            (HomeDevice.isDeviceOnLine(filterDevice.onLineState) &&
                                                    HomeDevice.isRemoteMatterDevice(filterDevice.deviceType)))
                                // A device is kept when the online cache marks it online, or when
                                // its own state is online and it is a remote Matter device, and
                                // its deviceId matches a member id.
                                flag && memberIds!!.any { memberId ->
                                    filterDevice.deviceId != null && filterDevice.deviceId == memberId
                                }
                            }
                            // Comparator.comparingInt needs API level N, so older systems take the
                            // simpler path: endpoint 1 of the first kept member's socket map. For
                            // members [A, B] only A's map is read.
                            if (!isMtMultiEndpoint(activity.currentHome?.mtDeviceType) ||
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                            ) {
                                MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[members?.firstOrNull()?.mtDeviceId?.toLong()]?.let { endpointIdMap ->
                                    // 获取端点ID为1的状态
                                    endpointIdMap[1]
                                }
                            } else {
                                // 取featureMap最小的成员
                                val memberDevice = members?.minWithOrNull(
                                    Comparator.comparingInt<HomeDevice> { device -> device.featureMap ?: 0 }
                                )
                                // Stays 0 when there is no member or the chosen member has no
                                // light cache entry.
                                var powerstate = 0
                                memberDevice?.let { device ->
                                    val subDeviceStatus =
                                        MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[device.mtDeviceId?.toLong()]
                                    if (subDeviceStatus != null) {
                                        activity.updateLightState(subDeviceStatus)
                                    }
                                    powerstate = subDeviceStatus?.powerState ?: 0
                                }
                                powerstate
                            }
                        } else {
                            // Multi-endpoint groups need API level N for the comparator; below it
                            // nothing is synced.
                            if (HomeDevice.isMatterGroup(activity.currentHome?.deviceType) &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ) {
                                val memberIds = GsonUtils.getArray(
                                    activity.currentHome?.mtGroupMemberDeviceIds,
                                    String::class.java
                                )
                                // 只保留在线并且属于当前组的成员
                                val members = DeviceRepository.getDevices()?.filter { filterDevice ->
                                    val deviceCache =
                                        MatterCommonHelper.mtDeviceOnlineOffLineMap[filterDevice.mtDeviceId?.toLong()]
                                    //基础在线校验
                                    val flag =
                                        (HomeDevice.isDeviceOnLine(deviceCache?.onLineState) ||
                                                (HomeDevice.isDeviceOnLine(filterDevice.onLineState) &&
                                                        HomeDevice.isRemoteMatterDevice(filterDevice.deviceType)))
                                    flag && memberIds!!.any { memberId ->
                                        filterDevice.deviceId != null && filterDevice.deviceId == memberId
                                    }
                                }
                                // Only non-multi-endpoint types sync here; the member with the
                                // fewest endpoints wins, so with lists [1,2] and [1,2,3] the first
                                // member is used.
                                if (!isMtMultiEndpoint(activity.currentHome?.mtDeviceType)) {
                                    // 取端点数量最少的成员
                                    val memberDevice = members?.minWithOrNull(
                                        Comparator.comparingInt<HomeDevice> { device ->
                                            countMultiplexEndpoints(device)
                                        }
                                    )
                                    memberDevice?.let { device ->
                                        MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[device.mtDeviceId?.toLong()]?.let { endpointMap ->
                                            // 应用状态到组设备
                                            activity.syncGroupSwitchState(device, endpointMap)
                                        }
                                    }
                                }
                            }
                            // This path always reports 0; the per-endpoint switch state reaches
                            // the activity through syncGroupSwitchState instead.
                            0
                        }
                    }
                    //如果是matter的单个设备
                    HomeDevice.isMatterDevice(activity.currentHome?.deviceType) -> {
                        // Single-endpoint devices read powerState from the light cache; others
                        // read endpoint 1 of the socket cache. Either value may be null.
                        if (GsonBuilderWrapper().registerTypeAdapter(
                                object : TypeToken<Map<String, Any>>() {}.type,
                                DataTypeAdapter()
                            ).create().fromJson<List<Int>>(
                                activity.currentHome?.matterMultiplexSupport
                                    ?: TextResolver.resolve("", ""), object : TypeToken<List<Int>>() {}.type
                            ).size == 1
                        ) {
                            MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[activity.currentHome?.mtDeviceId?.toLong()]?.powerState
                        } else {
                            MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[activity.currentHome?.mtDeviceId?.toLong()]?.let { endpointIdMap ->
                                // 获取端点ID为1的状态
                                endpointIdMap[1]
                            }
                        }
                    }
                    //普通设备直接返回powerState
                    else -> activity.currentHome?.powerState
                }
            // A null status, for example from a missing cache entry, is sent as 0.
            statusObj.put(TextResolver.resolve("", ""), deviceStatus ?: 0)
        }

        //获取特征值
        val featureMaps: Int? =
            if (activity.currentHome?.mtDeviceType == 256) {
                // toByte keeps only the low 8 bits before extraction, so a featureMap of 300 is
                // passed as 44.
                BitUtils.extractBits((activity.currentHome?.featureMap ?: 0).toByte(), 5, 0).toInt()
            } else if (isMtMultiEndpoint(activity.currentHome?.mtDeviceType)) {
                // 处理多端点设备
                Logger2.INSTANCE.d(
                    activity.TAG,
                    "currentHome featureMap: ${activity.currentHome?.featureMap.toString()}"
                )
                // Multi-endpoint types extract with the last argument 1 instead of 0; the full
                // featureMap is logged first.
                BitUtils.extractBits((activity.currentHome?.featureMap ?: 0).toByte(), 5, 1).toInt()
            } else {
                // 其他设备特征值
                activity.currentHome?.featureMap
            }

        // featureMaps is null only when a device of another type has no featureMap, and then the
        // key is left out.
        featureMaps?.let {
            statusObj.put(TextResolver.resolve("", ""), it)
        }

        val homeDevice = activity.currentHome
        //这里的ids就是设备的端点了
        val ids =
            if (homeDevice?.matterMultiplexSupport.isNullOrBlank()) {
                // A missing or blank endpoint list defaults to the single endpoint [1].
                JSONArray().apply { put(1) }
            } else {
                val list = GsonBuilderWrapper().registerTypeAdapter(
                    object : TypeToken<Map<String, Any>>() {}.type,
                    DataTypeAdapter()
                ).create().fromJson<List<Int>>(
                    homeDevice?.matterMultiplexSupport ?: TextResolver.resolve("", ""),
                    object : TypeToken<List<Int>>() {}.type
                )
                // A stored value such as "[1,2,3]" becomes a JSONArray holding 1, 2 and 3.
                JSONArray().apply { list.forEach { put(it) } }
            }
        //非多端点设备或者有多个端点时读取插座缓存,否则读取灯的缓存
        if (!isMtMultiEndpoint(activity.currentHome?.mtDeviceType) || ids.length() > 1) {
            activity.currentHome?.mtDeviceId?.let {
                MatterCommonHelper.mtSocketDeviceMap[it.toLong()]?.softversion?.let { softversion ->
                    statusObj.put(TextResolver.resolve("", ""), softversion)
                }
            }
            // applyEndpoints runs later on the lifecycle scope; read() continues without waiting
            // for it.
            activity.lifecycleScope.launch {
                activity.applyEndpoints(ids)
            }
        } else {
            // A multi-endpoint type with only one endpoint uses the light cache for softversion
            // and pushes the light state to the activity.
            activity.currentHome?.mtDeviceId?.let {
                val bean = MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[it.toLong()]
                bean?.softversion?.let { softversion ->
                    statusObj.put(TextResolver.resolve("", ""), softversion)
                }
                if (bean != null) {
                    activity.updateLightState(bean)
                }
            }
        }

        // ids is never null here, so putOpt always adds the endpoint list.
        statusObj.putOpt(TextResolver.resolve("", ""), ids)
        dataObj.put(TextResolver.resolve("", ""), statusObj)

        // 双向同步H5延时状态
        if (!homeDevice?.parentDeviceId.isNullOrEmpty() && homeDevice != null) {
            homeDevice.deviceId?.let { deviceId ->
                val delayKey = StoreKeys.delayKey(deviceId)
                val delaysJson = TPUtils.getOrDefaultFromDefault(activity, delayKey, "")
                val delayedEndpoints = GsonProvider.getGson().fromJson<List<JSONObject>?>(
                    delaysJson,
                    object : TypeToken<List<JSONObject>>() {}.type
                )

                // 如果有延时数据,优先使用H5的数据
                if (!delayedEndpoints.isNullOrEmpty()) {
                    // 将原生端的延时数据也放入响应中
                    val delaysArray = JSONArray(delayedEndpoints)
                    dataObj.put(TextResolver.resolve("", ""), delaysArray)

                    // 更新Native端的状态缓存
                    activity.updateNativeCacheFromH5(delaysArray)
                }
                // 同步延时信息
                activity.lifecycleScope.launch {
                    // bindCachedData is launched whether or not delay data was found, so it may
                    // receive a null or empty list.
                    activity.bindCachedData(deviceId, delayedEndpoints)
                }
            }
        }

        if ((homeDevice != null) && (homeDevice.deviceId != null)) {
            // With more than one endpoint, start-up state comes from the per-endpoint map;
            // otherwise it comes from the single-switch map.
            if (ids.length() > 1) {
                // 读取StartUpOnOff属性值
                val startUpOnOffMap = MatterCommonHelper.mtStartUpOnOffEndpointIdSwitchMap

                val startUpProperty =
                    ((startUpOnOffMap[homeDevice.mtDeviceId?.toLong()] as Map<Int, Int?>?) ?: emptyMap()).copyMap()
                // An empty map, including the case where the device has no entry, skips the UI
                // update entirely.
                if (startUpProperty.isNotEmpty()) {
                    activity.lifecycleScope.launch {
                        // The update is switched to the main thread inside the launched coroutine,
                        // so it runs after read() has moved on.
                        withContext(Dispatchers.Main) {
                            activity.applyStartUpOnOff(
                                ids,
                                homeDevice,
                                startUpProperty
                            )
                        }
                    }
                }
            } else {
                val startUpOnOffMap = MatterCommonHelper.mtStartUpOnOffEndpointIdSingleSwitchMap

                // 读取StartUpOnOff属性值
                startUpOnOffMap[homeDevice.mtDeviceId?.toLong()]
                    ?.let { startUpOnOff ->
                        ULog.d(activity.TAG, "StartUpOnOff attribute value: $startUpOnOff")
                        // The single-endpoint value is applied to activity.currentHome, read again
                        // at this point, with the fixed arguments 0 and false.
                        activity.updateStartUpOnOff(activity.currentHome, startUpOnOff, 0, false)
                    }
            }
        }

        // Brightness data is only applied for devices with more than one endpoint; single-endpoint
        // devices get their light state through updateLightState above.
        if ((homeDevice != null) && (homeDevice.deviceId != null)) {
            if (ids.length() > 1) {
                val separateEndpointMap =
                    MatterCommonHelper.mtLightDeviceEndpointIdDataMap

                val startUpDataMap =
                    (separateEndpointMap[homeDevice.mtDeviceId?.toLong()] ?: emptyMap()).copyMap()
                // Skipped when the device has no per-endpoint data entry or the entry is empty.
                if (startUpDataMap.isNotEmpty()) {
                    activity.lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            activity.applyBrightness(
                                ids,
                                homeDevice,
                                startUpDataMap
                            )
                        }
                    }
                }
            }
        }

        // dataObj is complete at this point, but the coroutines launched above may still be
        // pending.
        ULog.d(activity.TAG, "uagw_getMTDeviceStatus onCallBack：$dataObj")
        withContext(Dispatchers.Main) {
            function.onCallBack(dataObj)
        }

    }

    companion object {
        /**
         * Returns the number of entries in the device's endpoint list; a null device or a null
         * field parses the resolved fallback string instead, and "[1,2]" gives 2.
         */
        private fun countMultiplexEndpoints(d: HomeDevice?): Int {
            // 统计端点数量
            val result = GsonBuilderWrapper().registerTypeAdapter(
                object : TypeToken<Map<String, Any>>() {}.type,
                DataTypeAdapter()
            ).create().fromJson<List<Int>>(
                d?.matterMultiplexSupport ?: TextResolver.resolve("", ""),
                object : TypeToken<List<Int>>() {}.type
            )
            return result.size
        }
    }
}
