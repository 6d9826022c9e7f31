/*
 * Carries out an on/off request for a Matter group or a single Matter device. The group path
 * launches a coroutine that keeps only the repository devices listed as group members. It then
 * sends the command to each online member and returns without a state query. The single-device
 * path acts only when properties holds the resolved key. It sends that value either as an MQTT
 * report or through local moveBrightness, and then it queries device state.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.CoroutineLauncher
import app.core.DeviceCommandBuilder
import core.DeviceRepository
import app.core.TextResolver
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.moveBrightness
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import org.json.JSONObject

/**
 * In run, switchValue is reduced to 1 or 0 for the state query, but the raw value is what goes to
 * the group command.
 */
class MtOnOffCoroutine (private val switchValue:Int,private val homeDevice:HomeDevice?,private val activity: SymeTiaActivity,private val properties: JSONObject,private val endPointId:Int){
    /**
     * 解析并执行开关控制指令
     * Matter设备组：对在线的组成员设备逐个下发；单个Matter设备：按MQTT或本地方式控制；最后查询设备状态
     */
    suspend fun run(){
        // 解析开关值：1表示开启，0表示关闭（默认为0）
        val powerState = if (switchValue == 1) 1 else 0

        // The group check reads the constructor's homeDevice, while the MQTT branch below reads
        // deviceType, productId and deviceId from activity.homeDevice.
        if (HomeDevice.isMatterGroup(homeDevice?.deviceType)) {
            // 分支2-1：Matter设备组控制
            CoroutineLauncher.launch(activity.lifecycleScope) {
                // 解析组成员设备ID列表
                val homeDeviceIds =
                    GsonUtils.getArray(homeDevice?.mtGroupMemberDeviceIds, String::class.java)

                // 获取所有设备，只保留homeDeviceIds中的组成员设备
                val allDevices = DeviceRepository.getDevices()?.filter { device ->
                    homeDeviceIds!!.any { device.deviceId?.equals(it) == true }
                }

                // 遍历设备列表，对在线设备执行开关控制
                allDevices?.forEach { device ->
                    if (HomeDevice.isDeviceOnLine(device.onLineState)) {
                        // Each online member gets its own coroutine, so one slow command does not
                        // hold up the rest, and offline members are skipped silently.
                        CoroutineLauncher.launch(activity.lifecycleScope) {
                            activity.sendSubDeviceOnOffCommand(properties, endPointId, switchValue, device)
                        }
                    }
                }
            }
            return
        }
        // 分支2-2：单个Matter设备控制
        if (properties.has(TextResolver.resolve("", ""))) {
                // When homeDevice or its mtDeviceId is null, nothing is sent, but queryDeviceState
                // after this block still runs.
                homeDevice?.mtDeviceId?.let { matterDeviceId ->
                val switchLightness =
                    properties.getInt(TextResolver.resolve("", ""))
                // 检查是否为远程Matter设备
                if (HomeDevice.isRemoteMatterDevice(activity.homeDevice?.deviceType) &&
                    MatterCommonHelper.INSTANCE.isOpenMatterMqttMode()
                ) {
                    // MQTT模式：通过WebSocket/MQTT发送控制指令
                    val messageId = System.currentTimeMillis().toString()
                    val productId = activity.homeDevice?.productId
                    val deviceId = activity.homeDevice?.deviceId
                    // Shadows the constructor's JSONObject with its text, which becomes the report
                    // payload, and the current millisecond time serves as the message id.
                    val properties = properties.toString()
                    val content = DeviceCommandBuilder.INSTANCE.buildReportMessage(messageId, productId!!, deviceId!!, properties)
                    DeviceStatusManger.getInstance().sendData(content)
                } else {
                    // 本地模式：通过本地Matter协议控制
                    moveBrightness(
                        matterDeviceId.toLong(), activity.getDeviceTypeCode(), switchLightness, null, 0, 0,
                        { success ->
                            updateLightBrightness(
                                matterDeviceId, switchLightness, activity, success
                            )
                        }
                    )
                }
            }
        }
        // 查询设备状态
        activity.queryDeviceState(powerState != 0, endPointId, homeDevice)
    }
    /**
     * The completion handler only touches the light cache map from MatterCommonHelper.INSTANCE and
     * the activity's log tag.
     */
    companion object {
        /**
         * 更新灯光亮度状态
         * 操作成功时更新本地缓存
         *
         * @param mtDeviceId Matter设备ID
         * @param brightness 亮度值
         * @param activity SymeTiaActivity实例
         * @param success 操作是否成功
         */
        private fun updateLightBrightness(
            mtDeviceId: String,
            brightness: Int,
            activity: SymeTiaActivity,
            success: Boolean
        ) {
            // On success, the cached entry for the device id gets the new brightness, or a new
            // entry is created if none exists. The entry is written back so a new entry is kept.
            // On failure, the cache is left unchanged.
            if (success) {
                // 更新本地缓存
                val lightDeviceCacheBean = MatterCommonHelper.INSTANCE.getMtLightDeviceEndpointIdSwitchMap()[mtDeviceId.toLong()] ?: LightDeviceCacheBean()
                lightDeviceCacheBean.brightness = brightness
                MatterCommonHelper.INSTANCE.getMtLightDeviceEndpointIdSwitchMap()[mtDeviceId.toLong()] = lightDeviceCacheBean

                ULog.d(activity.logTag, "$brightness")
            } else {
                ULog.d(activity.logTag, "$brightness")
            }
        }
    }
}
