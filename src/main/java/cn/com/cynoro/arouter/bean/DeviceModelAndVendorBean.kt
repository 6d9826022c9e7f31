/*
 * Pairs an optional DeviceModelBean with optional vendor details held in a DeviceDCLBean; either
 * may be null.
 */
package cn.com.cynoro.arouter.bean

data class DeviceModelAndVendorBean(
    val deviceModel: DeviceModelBean?,
    val vendorInfo: DeviceDCLBean?
)
