/*
 * Reacts to the progress of one Matter configuration file download and, once it finishes, either
 * completes setup or starts the next download. At full progress, a file whose name matches the
 * decoded name triggers XML parsing, saves the file version and refreshes the device list through
 * MatterDevicePresenter. Any other file starts a download of the key file. The device-list
 * arguments are carried unchanged into each follow-up call, so the final notify receives them.
 */
package app.matter

import app.core.FileDownloadObserver
import app.core.StringDecoder2
import app.device.model.HomeDeviceScenes
import app.device.model.MatterFileInfo

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.manager.SAXMatterConfigManager
import cn.com.cynoro.log.ULog

import kotlinx.coroutines.launch

/**
 * destPath goes only to FileDownloadObserver; the other parameters are kept for the follow-up
 * presenter calls.
 */
class DownloadMatterConfigCallback(
    private val fileName: String,
    private val matter: MatterDevicePresenter,
    private val responseData: List<HomeDevice>?,
    private val familyId: String,
    private val isAddDevice: Boolean,
    private val cacheList: List<HomeDevice>?,
    private val recommendSceneInfo: HomeDeviceScenes?,
    private val uid: String,
    private val data: MatterFileInfo,
    destPath: String
) :
    FileDownloadObserver(fileName, destPath) {
    override fun onProgress(
        current: Long,
        total: Long,
        progress: Float,
        isFinish: Boolean,
        formatSize: String?
    ) {
        // Each progress update launches its own coroutine in the presenter's fragmentScope, so
        // nothing runs once that scope is cancelled.
        matter.fragmentScope.launch {
            ULog.d(
                matter.TAG,
                "\u5f53\u524d\u4e0b\u8f7dmatter\u914d\u7f6e\u6587\u4ef6\uff1a" + fileName + "" + progress
            )
            //当前进度
            if (progress == 100f) {
                // Reached only when progress is exactly 100f, so intermediate updates only log.
                if (fileName == StringDecoder2.decode("", "")) {
                    matter.setCurrentUserId(uid)
                    val context = matter.context
                    // The user id is set before parsing starts; context!! throws if the presenter
                    // has no context.
                    SAXMatterConfigManager.INSTANCE.starParseMatterConfigXml(context!!)
                    matter.callSaveLocalModuleVersion(data.matterFileVersion, uid)
                    matter.callNotifyDeviceList(
                        familyId,
                        responseData, isAddDevice, cacheList, recommendSceneInfo
                    )
                } else {
                    //更新Matter配置文件的配置文件
                    val matterKeyFileUrl = data.matterKeyFile!!
                    // matterKeyFile!! throws if it is null; the name comes from the same decode
                    // call used in the comparison above.
                    matter.callDownloadMatterConfig(
                        matterKeyFileUrl,
                        data,
                        StringDecoder2.decode("", ""),
                        uid,
                        familyId,
                        responseData,
                        isAddDevice,
                        cacheList,
                        recommendSceneInfo
                    )
                }
            }
        }
    }


    override fun onError(errorMsg: String?) {
        ULog.d(matter.TAG, "\u4e0b\u8f7dmatter\u914d\u7f6e\u6587\u4ef6fileName\uff1a" + fileName + "")
        // Runs on the caller's thread, not in fragmentScope; with a null responseData a failed
        // download only logs and notifies nothing.
        if (responseData != null) {
            ULog.d(matter.TAG, StringDecoder2.decode("", ""))
            matter.callNotifyDeviceList(
                familyId, responseData, isAddDevice,
                cacheList, recommendSceneInfo
            )
        }
    }


}
