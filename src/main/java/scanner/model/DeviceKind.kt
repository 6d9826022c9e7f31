package scanner.model

/** What a scanned product QR code asks for, by its "type" field: network configuration or a control panel. */
enum class DeviceKind(val type: String) {
    NetConfig("1"),
    ControlPanel("2"),
}
