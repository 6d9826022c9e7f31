package device

/** The kind of device a record's deviceClassify names. */
enum class DeviceClassify(val type: String) {
    Gateway("gateway")
}
