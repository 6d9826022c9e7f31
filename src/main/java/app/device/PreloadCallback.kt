/*
 * Marks the helper as synchronized when a status of 1 is reported; other statuses are ignored.
 */
package app.device

import app.core.ProgressCallback

class PreloadCallback(private val helper: RnModuleHelper) : ProgressCallback {
    override fun onStatusChanged(state: Int, moduleId: String) {
        if (state == 1) {
            helper.setSynchronized(true)
        }
    }
}
