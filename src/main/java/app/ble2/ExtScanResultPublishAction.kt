/*
 * When invoked, adds the held scan result to the fragment's adapter.
 */
package app.ble2

import cn.com.cynoro.arouter.bean.ExtScanResult

internal class ExtScanResultPublishAction(private val f: AutoFindFragment, private val sr: ExtScanResult) {
    operator fun invoke() = f.addDeviceToAdapter(sr)
}
