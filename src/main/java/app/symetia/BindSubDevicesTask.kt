/*
 * Parses the bound sub-device list from a gateway response and updates it for each endpoint in
 * endPointIds. For beans being unbound, it removes the matching ACL entry on the sub-device and
 * drops the bean from the list; devices already in successDevices that are missing for an endpoint
 * are added. The resulting list is sent to AuthManager.authorize for the home device. Its callback
 * goes to sendBindResult, which either returns the merged result JSON or re-syncs through
 * callDeviceListSync. failDevices is appended to in place, so callers see the additions.
 */
package app.symetia

import androidx.lifecycle.lifecycleScope
import app.core.AuthManager
import app.core.DeviceCallback
import app.core.GsonProvider
import app.core.TextResolver
import cn.com.cynoro.chip.chiptool.bean.BindDeviceBean
import cn.com.cynoro.chip.chiptool.readAclEntries
import cn.com.cynoro.chip.chiptool.writeAclAttribute
import cn.com.cynoro.network.utils.GsonUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** 发送绑定结果 */
private fun SymeTiaActivity.sendBindResult(
        failDevices: ArrayList<BindDeviceBean>,
        successDevices: ArrayList<BindDeviceBean>,
        function: DeviceCallback?,
        mtDeviceId: Long,
        endPointIds: ArrayList<Int>,
        isSuccess: Boolean,
        data: String
) {
    // On success, the authorize response is returned through the callback with the fail and
    // success lists nested inside it.
    if (isSuccess) {
        //通知H5当前绑定成功以及失败数据
        val bindDataJson = JSONObject(data)
        //绑定成功以及失败数据
        val successAndFailDevicesJson = JSONObject().apply {
            put(TextResolver.resolve("", ""), JSONArray(GsonUtils.formatString(failDevices)))
            put(TextResolver.resolve("", ""), JSONArray(GsonUtils.formatString(successDevices)))
        }
        bindDataJson.put(TextResolver.resolve("", ""), successAndFailDevicesJson)
        function?.onResult(bindDataJson.toString())
    } else {
        // This function is not suspending, so callDeviceListSync is launched in the activity's
        // lifecycleScope.
        lifecycleScope.launch {
            callDeviceListSync(
                    mtDeviceId,
                    endPointIds,
                    successDevices,
                    failDevices,
                    function
            )
        }
    }
}

/** 绑定子设备任务 */
internal suspend fun SymeTiaActivity.bindSubDevicesTask(
        isSuccess: Boolean,
        data: String,
        endPointIds: ArrayList<Int>,
        mtDeviceId: Long,
        successDevices: ArrayList<BindDeviceBean>,
        failDevices: ArrayList<BindDeviceBean>,
        function: DeviceCallback?,
        isUnBindAllSubDevice: Ref.BooleanRef,
        isFail: Ref.BooleanRef
) {
    // A failed gateway result skips parsing and all ACL changes; `.also { return }` leaves
    // bindSubDevicesTask once callDeviceListSync completes.
    if (!isSuccess) callDeviceListSync(
            //当前网关失败
            mtDeviceId,
            endPointIds,
            successDevices,
            failDevices,
            function
    ).also { return }
    //1.解析返回的绑定设备列表
    val bindDataJson = JSONObject(data)

    // A missing outer object or inner field gives an empty list, so nothing is removed, but
    // success devices are still added below.
    val deviceListBeans: ArrayList<BindDeviceBean> =
            if (bindDataJson.has(TextResolver.resolve("", ""))) {
                val json = bindDataJson.getJSONObject(TextResolver.resolve("", ""))
                if (json.has(TextResolver.resolve("", ""))) {
                    val jsonArray = json.getString(TextResolver.resolve("", ""))
                    // The field is read as a string and parsed by Gson into
                    // ArrayList<BindDeviceBean> using the token's type.
                    GsonProvider.getGson().fromJson(jsonArray, BindDeviceListToken().type)
                } else ArrayList()
            } else ArrayList()
    //2.1.对于需要解绑的列表需要删除当前mt路由的acl bindIds列表
    endPointIds.forEach { point ->
        deviceListBeans.filter { it.groupDeviceEndpoint == point }.toList().forEach inner@ { bean ->
            //已在成功列表中的设备,除非解绑全部子设备,否则跳过
            val hasMt = successDevices.any { it.subDeviceNodeId == bean.subDeviceNodeId }
            // The loop walks a filtered copy, so removing bean from deviceListBeans below does not
            // disturb iteration; return@inner skips only this bean.
            if (!isUnBindAllSubDevice.element && hasMt) return@inner
            // When isFail is set, no ACL or list change happens and the bean stays in
            // deviceListBeans for submission.
            if (!isFail.element) {
                //先删除需要解绑的acl对象
                val aclList = readAclEntries(bean.subDeviceNodeId)
                // A null ACL read skips the write, but the bean is still removed from the list.
                if (aclList != null) {
                    // Only the first entry whose second subject equals mtDeviceId is removed, e.g.
                    // subjects [x, mtDeviceId]; the rest of the list is written back.
                    aclList.firstOrNull {
                        (it.subjects?.size ?: 0) >= 2 && it.subjects?.get(1) == mtDeviceId
                    }?.let {
                        aclList.remove(it)
                        writeAclAttribute(bean.subDeviceNodeId, aclList)
                    }
                }
                //同步删除服务器需要解绑的数据
                deviceListBeans.remove(bean)
            } else {
                //记录为失败设备
                failDevices.add(bean)
            }
        }
        //补充当前端点尚未包含的成功设备
        successDevices.forEach { beanSuccess ->
            if (!deviceListBeans.any {
                        // The match needs both node id and endpoint, so a device listed only under
                        // another endpoint is still added here.
                        it.subDeviceNodeId == beanSuccess.subDeviceNodeId &&
                                it.groupDeviceEndpoint == point
                    }) deviceListBeans.add(beanSuccess)
        }
    }
    // Throws if homeDevice or its deviceId is null.
    AuthManager.instance.authorize(
            homeDevice?.deviceId!!,
            GsonUtils.formatString(deviceListBeans)
    )
    { isAuthSuccess, bindResultData: String ->
        sendBindResult(
                failDevices,
                successDevices,
                function,
                mtDeviceId,
                endPointIds,
                isAuthSuccess,
                bindResultData
        )
    }
}
