package cn.com.cynoro.arouter.bean

/**
 * 设备标准功能模型
 */
data class DeviceModelBean(val vid: Int?,
                           val pid: Int?,
                           val deviceTypeId: Int?,
                           val productName: String?,
                           val productLabel: String?,
                           val partNumber: String?,
                           val commissioningCustomFlow: Int?,
                           val commissioningCustomFlowUrl: String?,
                           val commissioningModeInitialStepsHint: Int?,
                           val commissioningModeInitialStepsInstruction: String?,
                           val commissioningModeSecondaryStepsHint: Int?,
                           val commissioningModeSecondaryStepsInstruction: String?,
                           val userManualUrl: String?,
                           val supportUrl: String?,
                           val productUrl: String?,
                           val lsfUrl: String?,
                           val lsfRevision: Int?,
                           val creator: String?)
