/*
 * Handles the server reply to a Matter configuration query and decides whether a config download
 * must come before the device list is refreshed. A non-null MatterFileInfo starts a download of
 * its matterConfigFile through MatterDevicePresenter, carrying the device-list arguments along. An
 * error or a null payload notifies the device list at once.
 */
package app.matter

import app.core.StringDecoder2
import app.device.model.HomeDeviceScenes
import app.device.model.MatterFileInfo

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class GetMatterConfigurationObserver(
    private val matter: MatterDevicePresenter,
    private val familyId: String,
    private val responseData: List<HomeDevice>?,
    private val isAddDevice: Boolean,
    private val cacheList: List<HomeDevice>?,
    private val recommendSceneInfo: HomeDeviceScenes?,
    private val userInfo: UserInfo
) : CustomCommonObserver<BaseResponse<MatterFileInfo?>>() {
    /**
     * On failure the list is still notified with the data already held, so devices are shown
     * without a fresh configuration.
     */
    override fun onError(errorMsg: String?) {
        ULog.d(matter.TAG, StringDecoder2.decode("", ""))
        matter.callNotifyDeviceList(
            familyId,
            responseData, isAddDevice, cacheList, recommendSceneInfo
        )
    }


    override fun onSuccess(response: BaseResponse<MatterFileInfo?>?) {
        ULog.d(matter.TAG, StringDecoder2.decode("", ""))
        val data = response?.data
        if (data != null) {
            // userInfo.id!! throws if the user has no id.
            matter.callDownloadMatterConfig(
                data.matterConfigFile, data, StringDecoder2.decode("", ""),
                userInfo.id!!, familyId, responseData, isAddDevice, cacheList,
                recommendSceneInfo
            )
        }
        // A null response or null data skips the download and notifies immediately.
        if (response?.data == null) {
            matter.callNotifyDeviceList(
                familyId,
                responseData, isAddDevice, cacheList, recommendSceneInfo
            )
        }
    }
}
