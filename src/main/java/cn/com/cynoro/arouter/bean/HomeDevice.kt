/*
 * Holds one home-screen device record, read from JSON by Gson and also Java-serializable, with
 * identity, network, Matter, group, pet-appliance and firmware data. Fields marked @Transient are
 * runtime-only UI or status values that neither Java serialization nor Gson's default settings
 * keep. The companion object defines the numeric and string codes these fields hold. Its
 * predicates take a single field value, such as deviceType or networkType, instead of a
 * HomeDevice, so callers pass the field they need.
 */
package cn.com.cynoro.arouter.bean

import cn.com.cynoro.arouter.callback.DownloadState
import cn.com.cynoro.arouter.callback.PanelDownloadState
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor, and
 * Gson fills in defaults for keys missing from the JSON. On read, deviceIcon accepts either the
 * "deviceIcon" or the "deviceImage" key; on write it uses "deviceIcon". Java deserialization does
 * not run this constructor, so transient fields come back as JVM defaults: downloadState and
 * todayFeedCount become null, not their declared defaults.
 */
data class HomeDevice(//首页设备
    //主键
    var id: String? = null,
    //deviceId，设备ID
    var deviceId: String? = null,
    //设备图片

    // GSON 反序列化配置 - 兼容 deviceImage 字段
    @SerializedName(
        value = "deviceIcon",      // 主字段
        alternate = ["deviceImage"] // 备选字段
    )
    var deviceIcon: String? = null,
    //设备名字
    var deviceName: String? = null,
    //设备是否在线
    var onLineState: Int? = null,
    //家庭ID
    var familyId: String? = null,
    //产品ID
    var productId: String? = null,
    //产品名
    var productName: String? = null,
    //房间ID
    var roomId: String? = null,
    //用户ID
    var userId: String? = null,
    //设备联网状态
    var networkConfigModel: String? = null,
    //设备Mac
    var mac: String? = null,
    //房间名称
    var roomName: String? = null,
    //排序
    var sort: Int? = null,
    //开关状态
    var powerState: Int? = 0,
    //开关状态
    var metaMap: PowerSwitchMetaMap? = null,
    //Mesh 连网方式
    var childrenNetworkType: String? = null,
    //设备分类
    var deviceClassify: String? = null,
    //父网关设备ID
    var parentDeviceId: String? = null,
    //父网关产品ID
    var parentProductId: String? = null,
    //联网类型：wifi、ble、mesh
    var networkType: String? = null,
    //升级状态
    var upgradeState: String? = null,
    //设备类型，详见DEVICETYPE
    var deviceType: Int? = null,
    //用于判断是否是分享设备，非空表示分享设备
    var shareId: String? = null,
    //父网关设备ID
    var gatewayDeviceId: String? = null,
    //父网关产品ID
    var gatewayProductId: String? = null,
    var isUpdating: Boolean? = false,

    var isPowerOn: Boolean? = false,
    var shortAddress: Int? = null,
    var gwGroupId: Int? = null,
    var mtDeviceId: String? = null,
    var qrCode: String? = null,
    var manualCode: String? = null, // 手动配对码
    var vendorId: String? = "65524",
    var fabricId: String? = null,
    var discriminator: String? = null,
    var mtProductId: String? = null,
    var mtDeviceType: Int? = null,
    // 0不支持，1支持
    var matterMultiplexSupport: String? = null,
    var mtGroupMemberDeviceIds: String? = null,
    // matter群组，,分割，GroupCloud 群组id
    var matterDeviceGroupIds: String? = null,
    val matterConfig: String? = null,
    //matter标识
    var featureMap: Int? = null,
    var spid: String? = null,
    var terminationCause: Int? = null,
    //如果是MatterGroup需要判断下此属性
    var showMatterGroupCloud: Boolean = false,
    var ssid: String? = null,
    var endpoint: Int? = null,
    var groupSupport: Int? = null,
    var channelId: String? = null,
    // feedStatus喂食接口 outputSetting中的categoryKey属性
    var categoryKey: String? = null,
    // 是否有主推属性DeviceDirectPush
    var isDeviceSocketResponse: Boolean? = false,
    var groupMemberDeviceIds: String? = null,
    // 当前固件版本
    var version: String? = null,
    // 以下字段使用@Transient，不参与序列化
    @Transient
    var isPlayAnimation: Boolean? = false,
    @Transient
    var downloadState: PanelDownloadState? = PanelDownloadState(DownloadState.EMPTY),
    // 视频 户外摄像头
    var appId: String? = null,
    var appCertificate: String? = null,
    // 临时字段，不参与序列化
    @Transient
    var isChecked: Boolean = false,
    @Transient
    var metaData: List<MeteDataBean>? = null,
    // 客户端判断此设备WebSocket是否可以开启；0可连接，1不可连接（不保存到本地）
    @Transient
    var webSocketState: Int? = null,
    // 喂食后接口今日的总投食量，一般接口数据
    @Transient
    var todayFeedCount: String? = "0",
    // 宠物饮水机老接口需要categoryKey字段
    @Transient
    var feedCategoryKey: String? = "",
    // 饮水机接口请求后，标记是否支持统计次数
    @Transient
    var supportStatistics: Boolean? = false,
    // 电池电量
    @Transient
    var battery: Int? = null,
    // true: 正在充电，false：没有充电
    @Transient
    var chargingState: Boolean? = null,
    // 设备缓存本地key-value支持功能点
    // 防止缓存信息异常，统一使用Any类型，在转换的时候做下数据转换
    var bleMetaData: Map<String, Any>? = null,
    // 根据当前网络配网方式型号判断是wifi net 还是 wifi mesh
    var productModel: String? = null,
    //设备密钥
    var secret: String? = null,
    //设备认证信息
    var authentication: String? = null,
    var deleted: Int? = null
    ) : Serializable {

    // The predicates compare nullable values with == or equals, so a null argument never matches a
    // constant and gives false.
    companion object {
        //网络状态  ON_LINE_STATE_0：不在线  ON_LINE_STATE_1：在线
        const val ON_LINE_STATE_0 = 0
        /**
         * isDeviceOnLine is true only for 1, so a null or unknown onLineState reads as offline.
         */
        const val ON_LINE_STATE_1 = 1

        /**
         * This is a String code, so it cannot match the Int onLineState field.
         */
        const val ON_LINE_STATE_OFFLINE = "CLIENT_OFFLINE"
        //电源开关状态   POWER_STATE_0：关   POWER_STATE_1：开
        const val POWER_STATE_0 = 0
        /**
         * powerState defaults to 0, which is POWER_STATE_0.
         */
        const val POWER_STATE_1 = 1

        //设备类型
        const val DEVICETYPE_0 = 0    // 真是设备
        /**
         * isGroup covers codes 2 and 5, isLanMatterDevice covers 3 and 4, and isMatterDevice also
         * adds 6.
         */
        const val DEVICETYPE_1 = 1    // 虚拟设备
        const val DEVICETYPE_2 = 2    // 组
        const val DEVICETYPE_3 = 3    // 自有 NON-BLE Matter设备
        const val DEVICETYPE_4 = 4    // 第三方公网WiFi Matter设备
        const val DEVICETYPE_5 = 5    // Matter Group
        const val DEVICETYPE_6 = 6    // 远程Matter设备
        const val DEVICETYPE_7 = 7    // Mash网关子设备

        /**
         * isWiFiDevice matches this exactly and is case-sensitive, while the ble and mesh checks
         * ignore case. For example, "BLE" passes isBleDevice, but "WiFi" fails isWiFiDevice.
         */
        const val NETWORK_TYPE_WIFI = "wifi"
        const val NETWORK_TYPE_BLE = "ble"
        const val NETWORK_TYPE_MESH = "mesh"

        /**
         * These are the two values of webSocketState: 0 means a connection may be opened, and 1
         * means it may not.
         */
        const val WEBSOCKET_STATE_0 = 0
        const val WEBSOCKET_STATE_1 = 1

        //terminationCause 50：被拔出  201：重新上电 （匹配后被删除）
        const val TERMINATION_CAUSE_50 = 50
        /**
         * These are the two terminationCause values that have names here.
         */
        const val TERMINATION_CAUSE_201 = 201

        // 是否是蓝牙设备
        fun isBleDevice(networkType: String?) = networkType.equals(NETWORK_TYPE_BLE, true)

        // 是否是MESH设备
        fun isMeshDevice(networkType: String?) = networkType.equals(NETWORK_TYPE_MESH, true)

        // 是否是WiFi设备
        fun isWiFiDevice(networkType: String?) = networkType == NETWORK_TYPE_WIFI

        // 是否是支持LanMatter的设备
        fun isLanMatterDevice(deviceType: Int?) = deviceType == DEVICETYPE_3 || deviceType == DEVICETYPE_4

        // 是否是自有的LanMatter设备
        fun isCynoroLanMatterDevice(deviceType: Int?) = deviceType == DEVICETYPE_3


        // 是否是传透的蓝牙设备 deviceClassify.equals("BlueTooth")
        fun isTransparentBle(networkType: String?) = networkType == "BlueTooth"

        // 是否是自有的Matter设备
        fun isCynoroMatterDevice(deviceType: Int?) = deviceType == DEVICETYPE_3 || deviceType == DEVICETYPE_6

        /**
         * This is true for 3, 4 and 6. Type 5 (Matter Group) gives false even though its name
         * mentions Matter.
         */
        fun isMatterDevice(deviceType: Int?) = isLanMatterDevice(deviceType) || deviceType == DEVICETYPE_6

        /**
         * Both tests must hold. For example, (3, "gateway") gives true, and (0, "gateway") gives
         * false.
         */
        fun isMatterBridgeGateway(deviceType: Int?, deviceClassify: String?) = isMatterDevice(deviceType) && isBridgeGateway(deviceClassify)

        // 是否是网关设备
        fun isGatewayDevice(deviceClassify: String?) = deviceClassify == "gateway"

        /**
         * This uses the same exact, case-sensitive "gateway" match as isGatewayDevice.
         */
        fun isBridgeGateway(deviceClassify: String?) = deviceClassify == "gateway"

        /**
         * Only code 7 qualifies. It is not part of isRealDevice or isMatterDevice.
         */
        fun isBridgeSubDevice(deviceType: Int?) = deviceType == DEVICETYPE_7

        /**
         * Only deviceType is checked, so a type-2 mesh group also passes.
         */
        fun isWifiGroup(deviceType: Int?) = deviceType == DEVICETYPE_2

        /**
         * This compares "mesh" case-sensitively, unlike isMeshDevice. For example, (2, "Mesh")
         * gives false here, while isMeshDevice("Mesh") gives true.
         */
        fun isMeshGroup(deviceType: Int?, networkType: String?) = deviceType == DEVICETYPE_2 && networkType == NETWORK_TYPE_MESH

        /**
         * The mesh test ignores case, but productModel must equal "light" exactly.
         */
        fun isMeshLight(networkType: String?, productModel: String?) = isMeshDevice(networkType) && productModel == "light"
            /**
             * 网络状态
             */
        fun isDeviceOnLine(onLineState: Int?) = onLineState == ON_LINE_STATE_1

        /**
         * This is broader than isWifiGroup and isMatterGroup combined with isMeshGroup: it accepts
         * 2 or 5 whatever the network type.
         */
        fun isGroup(deviceType: Int?) = deviceType == DEVICETYPE_5 || deviceType == DEVICETYPE_2

        /**
         * Only code 5 qualifies. Per the field note, showMatterGroupCloud is the extra flag to
         * check for these groups.
         */
        fun isMatterGroup(deviceType: Int?) = deviceType == DEVICETYPE_5

        /**
         * Type 6 counts for isMatterDevice and isCynoroMatterDevice, but not for
         * isLanMatterDevice or isRealDevice.
         */
        fun isRemoteMatterDevice(deviceType: Int?) = deviceType == DEVICETYPE_6

        /**
         * groupSupport:是否支持群组 0（全部支持）  1（部分支持）  2（都不支持）
         */
        fun isGroupSupport(groupSupport: Int?) = groupSupport == 0

        /**
         * Both null and "" give false. Any non-empty shareId, even a blank one like " ", gives
         * true.
         */
        fun isShareDevice(shareId: String?) = !shareId.isNullOrEmpty()

        // 宠物喂食器产品名
        fun isPetFeeder(productName: String?) = productName == "petFeeder"

        // 宠物喂水器产品名
        fun isPetWaterFountain(productName: String?) = productName == "petWaterFountain"

        /**
         * This is true for 0, 3 and 4. Virtual (1), groups (2, 5), remote Matter (6) and bridge
         * sub-devices (7) give false.
         */
        fun isRealDevice(deviceType: Int?) = deviceType == DEVICETYPE_0 || isLanMatterDevice(deviceType)

        /**
         * This is narrower than isRealDevice: only 0 qualifies, so LAN Matter types 3 and 4 give
         * false.
         */
        fun isPhysicalDevice(deviceType: Int?) = deviceType == DEVICETYPE_0

        fun isVirtualDevice(onLineState: Int?) = onLineState == ON_LINE_STATE_1

        /**
         * This needs an exact "mesh" networkType and a non-empty mac. A null mac makes the safe
         * call yield null, which is not equal to true, so the result is false.
         */
        fun isGatewayWiFiDevice(networkType: String?, mac: String?) = networkType == NETWORK_TYPE_MESH && mac?.isNotEmpty() == true
    }
}
