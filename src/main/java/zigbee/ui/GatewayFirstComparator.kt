/*
 * Orders devices so gateways come before all other devices.
 */
package zigbee.ui

import cn.com.cynoro.arouter.bean.HomeDevice

import java.util.Comparator

class GatewayFirstComparator : Comparator<HomeDevice?> {
    /**
     * A gateway maps to false, which sorts before true; null devices throw.
     */
    override fun compare(o1: HomeDevice?, o2: HomeDevice?): Int {
        // 将网关设备放在列表靠前
        return compareValues(
            HomeDevice.isGatewayDevice(o1!!.deviceClassify).not(),
            HomeDevice.isGatewayDevice(o2!!.deviceClassify).not()
        )
    }
}
