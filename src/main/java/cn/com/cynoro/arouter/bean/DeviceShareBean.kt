/*
 * Holds one device-share record as an immutable data class in which every property is nullable, so
 * an instance can be built even when any value is absent.
 */
package cn.com.cynoro.arouter.bean

/**
 * As a data class it gets equals, hashCode, toString and copy over all nineteen properties;
 * onLineState is the only Int, and every other property is a String.
 */
data class DeviceShareBean(val shareId: String?,
                           val deviceName: String?,
                           val deviceIcon: String?,
                           val onLineState: Int?,
                           val familyId: String?,
                           val shareTo: String?,
                           val shareToNickname: String?,
                           val shareToHeadImage: String?,
                           val fromFamilyName: String?,
                           val userDeviceId: String?,
                           val offLineRemind: String?,
                           val deviceId: String?,
                           val productId: String?,
                           val pushOnOff: String?,
                           val pushStrategy: String?,
                           val drinkWaterVolume: String?,
                           val mac: String?,
                           val productShowConfig: String?,
                           val networkType: String?)
