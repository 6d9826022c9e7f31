package cn.com.cynoro.networkconfig.enums;

/**
 * Ways of handing the Wi-Fi credentials to a device: broadcast (Airkiss), the device's hotspot,
 * or Bluetooth.
 */
public enum UASActivatorMode {
    UASActivatorModeBroadcast,
    UASActivatorModeHotspot,
    UASActivatorModeBLE
}
