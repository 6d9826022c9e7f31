package cn.com.cynoro.chip.chiptool.manager

import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import java.util.concurrent.ConcurrentHashMap

/**
 * Matter devices found over BLE, by the name they advertise, so pairing can pick up the one it was asked for.
 */
class UAMTDeviceCacheUtil private constructor() {
    private val devices = ConcurrentHashMap<String, CHIPDeviceInfo>()

    fun putMtDevice(deviceName: String, device: CHIPDeviceInfo) {
        devices[deviceName] = device
    }

    fun getMtDeviceByDeviceName(deviceName: String?): CHIPDeviceInfo? = deviceName?.let { devices[it] }

    companion object {
        private val cache by lazy { UAMTDeviceCacheUtil() }

        fun getInstance(): UAMTDeviceCacheUtil = cache
    }
}
