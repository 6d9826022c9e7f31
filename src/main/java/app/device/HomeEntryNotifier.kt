/*
 * Resolves a service through ArouterHelper and passes the entry's DownloadStateInfo to it when it
 * is an IHomeService; otherwise nothing happens.
 */
package app.device

import app.core.ArouterHelper
import app.core.StringCipher
import cn.com.cynoro.arouter.callback.DownloadStateInfo
import cn.com.cynoro.arouter.service.IHomeService

fun notifyHomeEntry(helper: RnModuleHelper, entry: Map.Entry<String, DownloadStateInfo>) {
    val homeService = ArouterHelper.getInstance().navigateToObject(helper.context, StringCipher.decode("", ""))
    if (homeService == null) return
    (homeService as? IHomeService)?.onDownloadState(entry.value)
}
