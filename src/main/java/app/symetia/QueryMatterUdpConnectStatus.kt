/*
 * Starts a 30-second MatterUdpConnectTimer that polls the device status over UDP. It does so only
 * when there is no currentUrl, the device is not in remote MQTT mode, the page is not ready,
 * retryCount is at most 3 and a UDP client exists.
 */
package app.symetia

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.log.ULog
import app.core.CommandMessageBuilder

/**
 * 是否查询udp 的连接状态
 */
internal fun SymeTiaActivity.queryMatterUdpConnectStatus() {
    ULog.d(logTag, "queryMatterUdpConnectStatus matterDeviceJson：${currentUrl}")
    if (currentUrl.isNullOrEmpty() &&
        !(
            HomeDevice.isRemoteMatterDevice(homeDevice?.deviceType) &&
                MatterCommonHelper.INSTANCE.isOpenMatterMqttMode()
            )
    ) {
        // 尚无设备数据且不是 mqtt 远程模式时，通过 udp 定时发送查询
        if (!isPageReady && retryCount <= 3 && matterUdpClient != null) {
            isBusy = true
            val clientId = System.currentTimeMillis().toString()
            // A missing discriminator falls back to device id 0.
            val deviceId = homeDevice?.discriminator?.toLong() ?: 0L
            val sendData = CommandMessageBuilder
                .instance.buildDeviceStatusCommand(deviceId, clientId)
            // With a 1000 ms interval this allows up to 30 sends. The timer is kept in
            // countdownTimer so that its onFinish can clear it.
            countdownTimer = MatterUdpConnectTimer(30 * 1000L, this, sendData)
            countdownTimer!!.start()
        }
    }
}
