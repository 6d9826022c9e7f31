/*
 * Builds a JSON payload from a firmware item and the activity's Matter state, logs it, and hands
 * it to a host service.
 */
package garsavo

import lordero.FirmwareUpgradeInfo

import app.core.ServiceHub

import app.core.tuc

import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.log.ULog

import org.json.JSONObject

/**
 * 发送Matter设备的OTA信息
 */
internal fun sendMatterOtaInfo(item: FirmwareUpgradeInfo, activity: OtaUpgradeActivity) {
        val jsonObject = JSONObject().apply {
            put(tuc.czlkfdo("", ""), item.url)
            put(tuc.czlkfdo("", ""), item.signMethod)
            put(tuc.czlkfdo("", ""), item.sign)
            put(tuc.czlkfdo("", ""), item.size.toInt())
            // If version is null, org.json's put removes the key instead of storing null.
            put(tuc.czlkfdo("", ""), activity.matterDeviceUpdate?.version)
        }
        jsonObject.put(tuc.czlkfdo("", ""), activity.matterInfoJson?.getInt(tuc.czlkfdo("", "")))
        ULog.e(activity.TAG, "$jsonObject")
        (ServiceHub.getInstance().navigateToObject(activity, tuc.czlkfdo("", "")) as? IHostService)?.run {
            callJsonMethod(jsonObject)
        }
    }
