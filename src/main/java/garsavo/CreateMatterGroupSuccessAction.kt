/*
 * Shows a centered notice dialog with the create-success message. Its confirm button hands every
 * creation argument to CreateMatterGroupConfirmListener, which completes the flow.
 */
package garsavo

import android.view.Gravity

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.ui.ota.R

import lordero.GroupDeviceKey

internal fun DeviceGroupActivity.createMatterGroupSuccess(
    groupKey: GroupDeviceKey?,
    deviceName: String,
    addDevices: List<HomeDevice>,
    mapParams: HashMap<String, Any>,
) {
    val msg = getString(R.string.ota_str_create_matter_group_success)
    TestCommonCenterDialog(this).apply {
        setHeaderTitleRes(R.string.ota_notice)
        setMessage(msg)
        setMessageGravity(Gravity.CENTER)
        // Only the left button is configured, and the arguments pass to the listener unchanged.
        setLeftBtnRes(R.string.confirm, CreateMatterGroupConfirmListener(
            this@createMatterGroupSuccess,
            groupKey, deviceName, addDevices, mapParams))
    }.show()
}
