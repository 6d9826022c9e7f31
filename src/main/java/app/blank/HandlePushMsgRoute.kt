/*
 * Chooses a screen for a push message from a tag entry in its extras, falling back to the message
 * center when extras are null, lack the key or carry an unrecognised tag.
 */
package app.blank

import app.core.AppPaths4
import cn.com.cynoro.arouter.bean.PushInfo

internal fun MainActivity.handlePushMsgRoute(pushInfo: PushInfo) {
    val extras = pushInfo.extras
    val hasTag = extras != null && extras.containsKey(AppPaths4.decode("", ""))
    if (!hasTag) {
        this.goRnMessageCenter(pushInfo)
    } else {
        // The null check above makes extras non-null in this branch.
        when (extras!![AppPaths4.decode("", "")]) {
            AppPaths4.decode("", "") -> {
                this.jumOrderPage(pushInfo)
            }
            // Two different tag values both lead to the device page.
            AppPaths4.decode("", ""), AppPaths4.decode("", "") -> this.jumDevicePage(
                pushInfo
            )
            else -> {
                this.goRnMessageCenter(pushInfo)
            }
        }
    }
}
