package raltetia

/**
 * 设备摘要
 */
data class DeviceSummary(
    var activeState: String? = null,
    var deviceIcon: String? = null,
    var deviceName: String,
    var shortAddress: Int,
    var id: String,
    var productName: String
) {
    // shortAddress 与 id 之间没有分隔标签
    override fun toString(): String =
        "DeviceSummary(activeState=$activeState, deviceIcon=$deviceIcon, deviceName=$deviceName, " +
            "shortAddress=$shortAddress$id, productName=$productName)"
}
