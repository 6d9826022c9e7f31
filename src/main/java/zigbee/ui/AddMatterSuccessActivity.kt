package zigbee.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View

import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog

import app.core.ArouterHelper
import app.core.DeviceTracker
import app.core.StringDecoder

class AddMatterSuccessActivity {

    /**
     * 5 秒后重置确认状态
     * Reset the confirm flag after 5 seconds
     */
    suspend fun confirmAfterDelay() {
        kotlinx.coroutines.delay(5000)
        if (isConfirmInProgress) {
            isConfirmInProgress = false
        }
    }

    /**
     * 刷新商品名称
     * Refresh product name
     */
    private fun refreshProductName() {
        binding.c.text = productName
    }

    /**
     * 设置房间数据
     * Set room data
     */
    private fun setRoomData(dataList:MutableList<RoomInfo>){
        roomAdapter.setData(dataList)
    }

    /**
     * 选择房间ID
     * Select room ID
     */
    private fun checkRoom(checkedRoomId: String) {
        roomAdapter.setCheckedRoom(checkedRoomId)
    }

    /**
     * 显示同步失败弹框
     * Show sync failure dialog
     * */
    private fun showSyncFailDialog() {
        dismissLoadingDialog()
        TestCommonCenterDialog(this)
            .apply {
                setTitleRes(cn.com.cynoro.ui.config.net.R.string.confignet_str_prompt)
                setMessage(getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_synchronize_server_config_fail))
                setLeftBtn(getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_no), CancelDialogListener(this@AddMatterSuccessActivity))
                setRightBtn(
                    getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_yes),
                    ConfirmDialogListener(this@AddMatterSuccessActivity))
            }
            .show()
    }

    private class ConfirmDialogListener(private val activity: AddMatterSuccessActivity): TestCommonCenterDialog.ClickListener {
        override fun onClick(dialog: Dialog, view: View) {
            dialog.dismiss()
            activity.confirmFromDialog()
        }
    }

    private class CancelDialogListener(private val activity: AddMatterSuccessActivity): TestCommonCenterDialog.ClickListener {
        override fun onClick(dialog: Dialog, view: View) {
            dialog.dismiss()
            activity.finish()
        }
    }

    private fun restoreCynoRoState() {
        (ArouterHelper
            .getInstance()
            .navigateToObject(this, StringDecoder.decode("", "")) as? ICynoRoService)
            ?.restoreState(Bundle())
    }

    /**
     * 修改后重置
     */
    private fun resetAfterModify() {
        (ArouterHelper
            .getInstance()
            .navigateToObject(this, StringDecoder.decode("", "")) as? ICynoRoService)
            ?.setStatusLevel(0)

        (ArouterHelper
            .getInstance()
            .navigateToObject(this, StringDecoder.decode("", "")) as? IHostService)
            ?.updateDevice(homeDevice!!)
        DeviceTracker.track(homeDevice?.deviceId,homeDevice?.id,homeDevice?.productId,StringDecoder.decode("", ""))
        finish()
    }

}
