/*
 * Describes a plugin package's file, signature, product, download URL, panel, version and type.
 */
package app.device2

data class PluginPackage(
    var fileName: String?,
    var fileSign:String?,
    var productId:String?,
    var url:String?,
    var standardControlPanelId:String?,
    var version:Int?,
    var type:Int?
)
