/*
 * Describes one firmware upgrade package as a serializable record of mostly string fields, such as
 * file, product, checksum, version, download address, size and state. btUpdateTips and deviceId
 * are marked transient, so Java serialization leaves them out. equals and hashCode walk every
 * field in declaration order, the transient ones included, while toString prints only a subset.
 * The companion supplies integer type codes and string state codes to compare against type and
 * state.
 */
package lordero

import app.core.tuc
import java.io.Serializable

/**
 * Every property is var, so changing one after the object is used as a map key or set element
 * changes its hash, and the lookup then fails.
 */
data class FirmwareUpgradeInfo(
    var fileName                     : String,     //固件名称
    var productId                    : String,     //产品Id
    var sign                         : String,     //固件校验码
    var type                         : Int,
    var version                      : String,     //版本号
    var productName                  : String,     //产品名称
    var url                          : String,     //升级包下载地址
    var size                         : String,     //固件大小
    var createTime                   : String,     //创建时间
    var name                         : String,     //升级包标题
    var id                           : String,     //升级包Id
    var state                        : String,     //升级包状态
    var signMethod                   : String,     //校验方式
    var description                  : String,     //升级包描述
    var extendTypeName               : String?,    //拓展类型
    @Transient var btUpdateTips      : String?,    //升级提示
    @Transient var deviceId          : String?,    //对应的deviceId
): Serializable {

    companion object {
        @JvmField val  TYPE_0                   = 0
        @JvmField val  TYPE_1                   = 1
        /**
         * These state codes are computed once, when the companion initializes, by calling
         * tuc.czlkfdo; state is a String, so compare it with them using ==, which Kotlin maps to
         * equals.
         */
        @JvmField val  STATE_WAITING_OTHER      = tuc.czlkfdo("","")
        @JvmField val  STATE_NO_UPGRADE         = tuc.czlkfdo("","")
        @JvmField val  STATE_WAITING            = tuc.czlkfdo("","")
        @JvmField val  STATE_PROCESSING         = tuc.czlkfdo("","")
        @JvmField val  STATE_FAILED             = tuc.czlkfdo("","")
        @JvmField val  STATE_SUCCESS            = tuc.czlkfdo("","")
        @JvmField val  STATE_CANCELED           = tuc.czlkfdo("","")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FirmwareUpgradeInfo) return false

        if (fileName != other.fileName) return false
        if (productId != other.productId) return false
        if (sign != other.sign) return false
        if (type != other.type) return false
        if (version != other.version) return false
        if (productName != other.productName) return false
        if (url != other.url) return false
        if (size != other.size) return false
        if (createTime != other.createTime) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (state != other.state) return false
        if (signMethod != other.signMethod) return false
        if (description != other.description) return false
        if (extendTypeName != other.extendTypeName) return false
        // The transient fields still count here, so a copy restored from serialization, where both
        // come back null, differs from the original if either was set.
        if (btUpdateTips != other.btUpdateTips) return false
        if (deviceId != other.deviceId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fileName.hashCode()
        result = 31 * result + productId.hashCode()
        result = 31 * result + sign.hashCode()
        // type is an Int, so its value enters the hash directly.
        result = 31 * result + type
        result = 31 * result + version.hashCode()
        result = 31 * result + productName.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + signMethod.hashCode()
        result = 31 * result + description.hashCode()
        // A null field contributes 0.
        result = 31 * result + (extendTypeName?.hashCode() ?: 0)
        result = 31 * result + (btUpdateTips?.hashCode() ?: 0)
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        return result
    }

    /**
     * Leaves out extendTypeName and deviceId, and writes name and id together in one quoted value.
     */
    override fun toString(): String {
        return "NV(fileName='$fileName', productId='$productId', sign='$sign', type=$type, version='$version', productName='$productName', url='$url', size='$size', createTime='$createTime', name='$name${id}', state='$state', signMethod='$signMethod', description='$description', btUpdateTips=$btUpdateTips)"
    }
}
