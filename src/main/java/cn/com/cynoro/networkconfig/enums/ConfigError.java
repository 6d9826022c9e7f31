/*
 * Lists the errors a network-configuration attempt can end with, each pairing a numeric code with
 * a Chinese message. The leading digit groups the codes: 1xxxx for general configuration failures,
 * 2xxxx for Bluetooth link problems, 4xxxx for argument and state errors, 5xxxx for outcomes
 * reported by the device during BLE configuration, and 6xxxx as the catch-all. Callers such as
 * ActivatorConfigListener compare getCode values and wrap code and message into a UAException.
 * BLEConfigRepeatedAddDevice and BLEConfigRepeatedAddNetwork share one message, so only the code
 * tells them apart.
 */
package cn.com.cynoro.networkconfig.enums;

public enum ConfigError {
    /**配网超时*/
    TimeOut(10001,"配网超时"),
    /**wifi 数据发送失败*/
    WifiDataSendFailed(10002,"WiFi信息发送失败"),

    /** 蓝牙连接外设失败 */
    BLEConnectFailed(20001,"蓝牙连接外设失败"),
    /** 发现蓝牙服务错误 */
    BLEDiscoverServiceFailed(20002,"发现蓝牙服务错误"),
    /** 蓝牙获取设备信息失败 */
    BLEGetDeviceInfoFailed(20003,"蓝牙获取设备信息失败"),
    /** 蓝牙配对失败 */
    BLEMatchFailed(20004,"蓝牙配对失败"),
    /** 没有相关的蓝牙设备 */
    BLEDeviceNotFound(20005,"没有相关的蓝牙设备"),
    /** 蓝牙没有连接 */
    BLENotAvailable(20006,"蓝牙没有连接"),

    /** ssid为null或空字符 */
    SSIDEmpty(40001,"ssid为null或空字符"),
    /** 创建socket失败 */
    SocketError(40002,"创建socket失败"),
    /** 已经关闭了配网，不需重复调用 */
    StopDuplicate(40003,"已经关闭了配网，不需重复调用"),
    /** 已经开启了配网，不需重复调用 */
    StartDuplicate(40004,"已经开启了配网，不需重复调用"),
    /** 后台查询设备绑定状态为失败*/
    DeviceBindStateFailed(40005,"后台查询设备绑定状态为失败"),

    /** 路由连接失败,原因为找不到热点 */
    BLEConfigNotWifi(50001,"路由连接失败,原因为找不到热点"),
    /** 连接服务器失败或者断开服务器连接 */
    BLEConfigFailConnectService(50002,"连接服务器失败或者断开服务器连接"),
    /** 路由器连接失败，原因为wifi密码错误 */
    BLEConfigWrongPassword(50003,"路由器连接失败，原因为wifi密码错误"),
    /** 添加设备失败，已经添加过网络 */
    BLEConfigRepeatedAddDevice(50004,"添加设备失败，已经添加过网络"),
    /** 添加设备失败，已经添加过网络 */
    BLEConfigRepeatedAddNetwork(50005,"添加设备失败，已经添加过网络"),
    /** 添加设备失败，DHCP获取不到IP */
    BLEConfigNotIP(50006,"添加设备失败，DHCP获取不到IP"),
    /** 没有下发全部域名 */
    BLEConfigNotHost(50007,"没有下发全部域名"),
    /** cat1设备不能使用wifi进行激活 */
    BLEConfigErrorWay(50008,"cat1设备不能使用wifi进行激活"),
    /** 退出配网 */
    BLEConfigFinish(50009,"退出配网"),

    /** 其他异常 */
    OtherError(60001,"其他异常");

    /**
     * The numeric code is what callers compare; messages are not unique across constants.
     */
    private int code;
    private String msg;

    ConfigError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * The code is compared against TimeOut's code to tell a timeout from the other failures.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
