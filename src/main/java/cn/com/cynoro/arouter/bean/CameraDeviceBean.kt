/*
 * Holder of an app id and app certificate; both are mutable and may be null.
 */
package cn.com.cynoro.arouter.bean

data class CameraDeviceBean(
    var appId: String?,
    var appCertificate: String?
)
