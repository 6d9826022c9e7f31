package app.core

/** Whether this Wi-Fi SSID is the one the cloud reports for the device. */
fun String.T0(other: String): Boolean = this == other
