/*
 * Shows the upgrade-success dialog with the hint hidden and one right button; its BackHomeListener
 * sets the OTA state and leaves the screen on click or dismiss.
 */
package garsavo

import vellelia.UpgradeDialog as UpdateDialog

import cn.com.cynoro.ui.ota.R

/**
 * 升级成功后弹窗提示
 */
internal fun showUpdateVersionDialog(activity: OtaFirmwareUpdateActivity) {
    UpdateDialog(activity)
            .setHintVisible(false)
            .setLeftButtonTextColor(R.color.white)
            .setContentText(activity.getString(R.string.ota_str_ota_update_success_tips))
            .setRightButton(
                    activity.getString(R.string.ota_str_back_home_page),
                    BackHomeListener(activity),
                    R.drawable.ota_shape_ff5d20_corner_19
            )
            .show()
}
