/*
 * Ties a PanelDownloadState to the product id and device id it belongs to.
 */
package cn.com.cynoro.arouter.callback

data class DownloadStateInfo(var productId: String, var deviceId: String, var state: PanelDownloadState)
