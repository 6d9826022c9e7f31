package app.core;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.chip.chiptool.constants.MatterDeviceType;

/** Checks on the Matter device type code (MatterDeviceType) that a device record carries. */
public final class DeviceTypeUtils {
    private DeviceTypeUtils() {
    }

    public static boolean isLightDevice(Integer mtDeviceType) {
        return mtDeviceType != null && mtDeviceType == MatterDeviceType.LIGHT.getDeviceType();
    }

    public static boolean isSocketDevice(Integer mtDeviceType) {
        return mtDeviceType != null && mtDeviceType == MatterDeviceType.SOCKET.getDeviceType();
    }

    public static boolean isSwitchDevice(Integer mtDeviceType) {
        return mtDeviceType != null && mtDeviceType == MatterDeviceType.SWITCHE.getDeviceType();
    }

    public static boolean isCurtainDevice(Integer mtDeviceType) {
        return mtDeviceType != null && mtDeviceType == MatterDeviceType.CURTAIN.getDeviceType();
    }

    public static boolean isLightType(Integer mtDeviceType) {
        return isLightDevice(mtDeviceType);
    }

    public static boolean isCurtainType(Integer mtDeviceType) {
        return isCurtainDevice(mtDeviceType);
    }

    public static boolean isSocketType(Integer mtDeviceType) {
        return isSocketDevice(mtDeviceType);
    }

    /** An on/off outlet: a socket, or a switch, which the app drives like a socket. */
    public static boolean isOutlet(Integer mtDeviceType) {
        return isSocketDevice(mtDeviceType) || isSwitchDevice(mtDeviceType);
    }

    /** A sub-device of a (mesh) gateway: the type code HomeDevice.DEVICETYPE_7. */
    public static boolean isGatewaySubDevice(Integer type) {
        return HomeDevice.Companion.isBridgeSubDevice(type);
    }

    public static boolean isMultiplexSwitch(Integer mtDeviceType) {
        return isSwitchDevice(mtDeviceType);
    }

    /** Lights and curtains tell their abilities by the feature map; switches and sockets by their multiplex list. */
    public static boolean usesFeatureMap(Integer mtDeviceType) {
        return isLightDevice(mtDeviceType) || isCurtainDevice(mtDeviceType);
    }
}
