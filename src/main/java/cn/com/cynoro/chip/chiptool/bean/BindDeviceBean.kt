/*
 * Groups sub-device node, endpoint, cluster and fabric index with nullable group fields; only
 * groupDeviceEndpoint defaults to null.
 */
package cn.com.cynoro.chip.chiptool.bean

data class BindDeviceBean(
    val subDeviceNodeId: Long,
    val groupDeviceNodeId: Int?,
    val subDeviceEndpoint: Int,
    val cluster: Long,
    val subDeviceFabricIndex: Int,
    val groupDeviceEndpoint: Int?=null,
)
