/*
 * Runs the network requests and device filtering behind the Matter and beacon group screens. Each
 * request method gets DeviceApi from CynoroNetClient and passes it through SigRequestHandler's
 * default transformer. Where shown, it is also bound to the view's lifecycle. Responses go to a
 * MatterGroupContract.View callback, except group key set info, which goes to groupInfoCallback.
 * The coroutine methods run on activityScope and read device lists from services that
 * ArouterHelper resolves. Several methods return this so that calls can be chained.
 */
package app.ble

import android.text.TextUtils
import app.core.ArouterHelper
import app.core.BasePresenter
import app.core.DeviceApi
import app.core.DeviceTypeUtils
import app.core.DiagnosticsLogger
import app.core.HomeDeviceRepository
import app.core.Logger2
import app.core.MatterGroupContract
import app.core.OtaPaths
import app.core.StringExt
import app.core.Supplier
import app.core.Transformer2
import lordero.DeviceGroupMember
import lordero.GroupDeviceKey
import lordero.GroupKeySetInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.SigRequestHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MatterGroupPresenter : BasePresenter<MatterGroupContract.View>(), MatterGroupContract.Presenter {

    private val tag = MatterGroupPresenter::class.java.name

    /**
     * Gets the data from queryMatterGroupInfo, or null when the response or its data is null.
     * Because it is lateinit, setGroupInfoCallback must run before that response arrives;
     * otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var groupInfoCallback: Transformer2<GroupKeySetInfo?, Unit>

    /**
     * refreshGroupMembers calls this on both success and error, so DiagnosticsLogger is dismissed
     * on the main thread either way.
     */
    private fun notifyGroupCreated() {
        activityScope.launch {
            withContext(Dispatchers.Main) {
                DiagnosticsLogger.dismiss()
            }
        }
    }

    /**
     * Shows all members, including non-Matter ones, after setting featureMap on Matter members
     * from their matterConfig JSON.
     */
    override fun queryGroupedDevice(groupId: String) {
        CynoroNetClient.createApi(DeviceApi::class.java).listGroupMembers(groupId)
            .compose(view.bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object :  CommonObserver<BaseResponse<List<HomeDevice>>>(){
                override fun onError(errorMsg: String?) {
                    view.showError(errorMsg)
                }

                override fun onSuccess(t: BaseResponse<List<HomeDevice>>?) {
                    // When the response or its data is null, the view is not called at all, not
                    // even with an error.
                    t?.data?.let {
                        activityScope.launch {
                            val allMatterDevices = it.filter { device ->
                                HomeDevice.isMatterDevice(device.deviceType)
                            }
                            for (device in allMatterDevices) {
                                // Devices whose config is null or empty are skipped, and a config
                                // without the decoded key leaves featureMap as it was. Malformed
                                // JSON makes JSONObject throw inside this coroutine.
                                if (!device.matterConfig.isNullOrEmpty()) {
                                    val obj = JSONObject(device.matterConfig)
                                    if (obj.has(OtaPaths.decode("", ""))) {
                                        device.featureMap = obj.getInt(OtaPaths.decode("", ""))
                                    }
                                }
                            }

                            withContext(Dispatchers.Main){
                                // These are the same objects changed in the loop above, so the
                                // view sees the updated featureMap values.
                                view.showMatterDevices(it)
                            }
                        }
                    }
                }

            })
    }

    override fun queryDevicesByFamily(familyId: String, filter: String?) {
        // A null filter is sent as an empty string.
        CynoroNetClient.createApi(DeviceApi::class.java).listDevices(familyId, filter ?: "")
            .compose(view.bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object :  CommonObserver<BaseResponse<List<HomeDevice>>>(){
                override fun onSuccess(t: BaseResponse<List<HomeDevice>>?) {
                    // showDevices runs only when the code is 0 and data is non-null; other codes
                    // are dropped without telling the view.
                    if (t == null || t.code != 0){
                        return
                    }
                    t.data?.let { view.showDevices(it) }
                }

                override fun onError(errorMsg: String?) {
                    Logger2.error(OtaPaths.decode("", ""),"errorMsg\uff1a$errorMsg")
                }

            })
    }

    /**
     * The result arrives only through groupInfoCallback, not through the return value.
     * device.deviceId must be non-null, or the !! throws before any request is sent.
     */
    override fun queryMatterGroupInfo(device: HomeDevice): MatterGroupPresenter {
        val params = HashMap<String, Any>()
        params[OtaPaths.decode("", "")] = device.deviceId!!
        CynoroNetClient.createApi(DeviceApi::class.java).getMatterGroupInfo(params)
            .compose(view.bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object :  CommonObserver<BaseResponse<GroupKeySetInfo>>(){
                override fun onError(errorMsg: String?) {
                    ULog.e(tag, "getMatterDeviceGroupInfo errorMsg:$errorMsg")
                }

                override fun onSuccess(t: BaseResponse<GroupKeySetInfo>?) {
                    groupInfoCallback.invoke(t?.data)
                }

            })
        return this
    }

    /**
     * Unlike updateGroup, this checks no response code: any non-null data goes to
     * showGroupDeviceKey, with shouldCreate passed on unchanged.
     */
    override fun updateGroupMembers(params: HashMap<String, Any>, shouldCreate: Boolean?) {
        CynoroNetClient.createApi(DeviceApi::class.java).createOrEditBeaconGroup(params)
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object :  CommonObserver<BaseResponse<GroupDeviceKey>>(){
                override fun onError(errorMsg: String?) {
                    Logger2.error(OtaPaths.decode("", ""),"errorMsg\uff1a$errorMsg")
                }

                override fun onSuccess(t: BaseResponse<GroupDeviceKey>?) {
                    t?.data?.let { view.showGroupDeviceKey(it, shouldCreate) }
                }
            })
    }

    /**
     * Sends params to DeviceApi.deleteDevice through CustomCommonObserver. onGroupCreated is
     * reported only for a non-null response with code 0.
     */
    override fun createGroup(params: HashMap<String, Any>) {
        CynoroNetClient.createApi(DeviceApi::class.java).deleteDevice(params)
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    if (t != null && t.code == 0){
                        view.onGroupCreated()
                    }
                }

                override fun onError(errorMsg: String?) {
                    Logger2.error(OtaPaths.decode("", ""),"unSaveGroup return:${errorMsg}")
                }

            })
    }

    override fun updateGroup(params: HashMap<String, Any>, shouldCreate: Boolean?) {
        CynoroNetClient.createApi(DeviceApi::class.java).createOrEditDeviceGroup(params)
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CommonObserver<BaseResponse<GroupDeviceKey>>(){
                override fun onError(errorMsg: String?) {
                    Logger2.error(OtaPaths.decode("", ""),"errorMsg\uff1a$errorMsg")
                }

                // A null response or a non-zero code is ignored. With code 0 the data is passed on
                // even when it is null.
                override fun onSuccess(t: BaseResponse<GroupDeviceKey>?) {
                    if (t == null || t.code != 0){
                        return
                    }
                    view.showGroupDeviceKey(t.data, shouldCreate)
                }
            })
    }

    override fun updateGroupInfo(familyId: String, deviceId: String, params: String) {
        // Calls deleteDeviceFromGroup with the family, the device and the params string.
        // onGroupInfoUpdated fires only for non-null data, so a success with no data reports
        // nothing.
        CynoroNetClient.createApi(DeviceApi::class.java).deleteDeviceFromGroup(familyId, deviceId, params)
            .compose(view.bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object :  CommonObserver<BaseResponse<Any>>(){
                override fun onError(errorMsg: String?) {
                    view.showError(errorMsg)
                }

                override fun onSuccess(t: BaseResponse<Any>?) {
                    t?.data?.let { view.onGroupInfoUpdated() }
                }
            })
    }

    override fun deleteDevice(id: String, deviceId: String, params: String) {
        // Calls modifyDeviceName with the given ids. Every success response, whatever its code or
        // data, triggers onDeviceDeleted, and errors are not passed to the view.
        CynoroNetClient.createApi(DeviceApi::class.java).modifyDeviceName(id, deviceId, params)
            .compose(view.bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CommonObserver<BaseResponse<Any>>() {
                override fun onSuccess(t: BaseResponse<Any>?) {
                    view.onDeviceDeleted()
                }

                override fun onError(errorMsg: String?) {

                }

            })
    }

    /**
     * Calls createOrEditMatterGroup. familyId, deviceList and params are only handed back to the
     * view together with the returned key, which may be null.
     */
    override fun refreshGroupMembers(params: HashMap<String, Any>, familyId: String, deviceList: List<HomeDevice>) {
        CynoroNetClient.createApi(DeviceApi::class.java).createOrEditMatterGroup(params)
            .compose(view.bindToLifecycle())
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(object : CommonObserver<BaseResponse<GroupDeviceKey>>(){
                // An error only dismisses the logger; the view gets no onGroupMembersRefreshed.
                override fun onError(errorMsg: String?) {
                    notifyGroupCreated()
                }

                override fun onSuccess(t: BaseResponse<GroupDeviceKey>?) {
                    notifyGroupCreated()
                    view.onGroupMembersRefreshed(t?.data, familyId, deviceList, params)
                }
            })
    }

    /**
     * Collects family devices that may join this device's group and passes them to handler.
     * Nothing happens, and the handler is never called, if the family id, the IHomeService or that
     * family's entry in the device map is missing. context must be non-null. Unlike
     * allowAddMtDeviceToGroup, the handler is called without switching to Main.
     */
    override fun getAllowJoinDevice(device: HomeDevice, handler: Transformer2<List<HomeDevice>, Unit>) {
        activityScope.launch {
            HomeDeviceRepository.INSTANCE.getFamilyInfo(context!!)?.id?.let { familyId ->
                val iHomeService = ArouterHelper.getInstance().navigateToObject(AppHolder.getApplication()?.applicationContext, OtaPaths.decode("", "")
                ) as? IHomeService
                val allFamilyDevices = iHomeService?.let { hs ->
                    hs.getDeviceMap()?.let { fl ->
                        fl[familyId]
                    }
                }
                if (allFamilyDevices != null){
                    val memberIds: List<String>? = GsonUtils.getArray(device.groupMemberDeviceIds, String::class.java)
                    // For a group, the shared parent is taken from the first member id that is
                    // found among the family devices. If there are no member ids, or that device
                    // is not found, parentId is null.
                    val parentId = if (HomeDevice.isGroup(device.deviceType)){
                        allFamilyDevices.find {
                            it.deviceId == memberIds?.firstOrNull()
                        }?.parentDeviceId
                    } else null
                    val list = allFamilyDevices.filter {
                        if (HomeDevice.isGroup(device.deviceType)){
                            // For example, a group with members [A, B] where A's parent is P drops
                            // A and B and keeps every other device whose parentDeviceId equals P.
                            // A plain device instead keeps all devices with its own
                            // parentDeviceId, itself included.
                            if ((memberIds ?: ArrayList()).any { id -> id == it.deviceId }){
                                false
                            } else {
                                it.parentDeviceId == (parentId ?: "")
                            }
                        } else {
                            it.parentDeviceId == device.parentDeviceId
                        }
                    }
                    handler.invoke(list)
                }
            }
        }
    }

    /**
     * Finds Matter devices that can be added to a group, taking candidates from the JSON list that
     * ICynoRoService returns.
     */
    override fun allowAddMtDeviceToGroup(
        groupMembers: List<HomeDevice>,
        groupDeviceInfoList: List<HomeDevice>,
        handler: Transformer2<List<HomeDevice>, Unit>
    ) {
        activityScope.launch {
            val iCynoRoService = ArouterHelper.getInstance().navigateToObject(
                AppHolder.getApplication()?.applicationContext,
                OtaPaths.decode("", "")
            ) as? ICynoRoService
            iCynoRoService?.getDeviceList()?.let { sessionId ->
                if (TextUtils.isEmpty(sessionId)) {
                    // An empty list string ends the coroutine without calling handler.
                    return@launch
                }
                // The string held in sessionId is parsed as a HomeDevice list, using
                // HomeDeviceListType's type token.
                val data: ArrayList<HomeDevice> = GsonUtils.getArrayList(sessionId, HomeDeviceListType().type)
                var matchedDevices: List<HomeDevice> = emptyList()
                val firstDevice = groupMembers.firstOrNull()
                // If groupMembers is empty or the first member has no mtDeviceType, matchedDevices
                // stays empty, and the handler still runs with that empty list.
                if (firstDevice != null && firstDevice.mtDeviceType != null) {
                    val type = groupMembers.first().mtDeviceType
                    // Same Matter type class as the first member, not a group, and not already listed
                    matchedDevices = data.filter {
                        // The light, curtain and socket checks are tried in that order. If the
                        // first member's type belongs to none of them, typeMatch stays false and
                        // nothing is kept. For example, if the first member is a light, a
                        // candidate is kept only if isLightType is also true for it.
                        var typeMatch = false
                        if (DeviceTypeUtils.isLightType(type)) {
                            val targetType = DeviceTypeUtils.isLightType(it.mtDeviceType)
                            typeMatch = targetType == DeviceTypeUtils.isLightType(type)
                        } else if (DeviceTypeUtils.isCurtainType(type)) {
                            val targetType = DeviceTypeUtils.isCurtainType(it.mtDeviceType)
                            typeMatch = targetType == DeviceTypeUtils.isCurtainType(type)
                        } else if (DeviceTypeUtils.isSocketType(type)) {
                            val targetType = DeviceTypeUtils.isSocketType(it.mtDeviceType)
                            typeMatch = targetType == DeviceTypeUtils.isSocketType(type)
                        }

                        // Already-present devices are excluded by comparing id with groupMembers
                        // and mtDeviceId with groupDeviceInfoList, using StringExt.equals with
                        // false as its third argument.
                        return@filter typeMatch && !HomeDevice.isGroup(it.deviceType) && groupMembers.find {item ->
                            StringExt.equals(item.id, it.id, false)
                        } == null && groupDeviceInfoList.find {item ->
                            StringExt.equals(item.mtDeviceId, it.mtDeviceId, false)
                        } == null
                    }
                }

                withContext(Dispatchers.Main){
                    handler.invoke(matchedDevices)
                }
            }
        }
    }

    /**
     * Turns the delete request into a suspend call using suspendCoroutine. It resumes with the
     * response data on success and with null on error. group.deviceId and group.familyId must be
     * non-null.
     */
    private suspend fun deleteGroupMembers(group: HomeDevice, groupMembersItemList: List<DeviceGroupMember>): Any? {
        return suspendCoroutine { continuation ->
            val map = HashMap<String, Any>()
            map[OtaPaths.decode("", "")] = group.deviceId!!
            map[OtaPaths.decode("", "")] = group.familyId!!
            // The member list is sent as a JSON string built by GsonUtils.
            map[OtaPaths.decode("", "")] = GsonUtils.formatString(groupMembersItemList)
            CynoroNetClient.createApi(DeviceApi::class.java)
                .deleteMatterDeviceFromGroup(map)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CommonObserver<BaseResponse<Any>>() {
                    override fun onError(errorMsg: String?) {
                        ULog.e(tag, "getMatterDeviceGroupInfo errorMsg:$errorMsg")
                        continuation.resume(null)
                    }

                    override fun onSuccess(response: BaseResponse<Any>) {
                        continuation.resume(response.data)
                    }

                })
        }
    }

    override fun removeMtGroupDevice(
        deviceList: List<HomeDevice>,
        mtGroupInfo: GroupKeySetInfo?,
        group: HomeDevice?,
        deleteListParams: List<DeviceGroupMember>,
        handler: Supplier<Unit>
    ): MatterGroupPresenter {
        // group must be non-null. The handler runs after the delete finishes, whether it succeeded
        // or failed, because the result is not checked.
        activityScope.launch {
            deleteGroupMembers(group!!, deleteListParams)
            handler.invoke()
        }
        return this
    }

    /**
     * Returns this so it can be chained, for example
     * setGroupInfoCallback(cb).queryMatterGroupInfo(device), which sets the callback before the
     * request is made.
     */
    override fun setGroupInfoCallback(callback: Transformer2<GroupKeySetInfo?, Unit>): MatterGroupPresenter {
        this.groupInfoCallback = callback
        return this
    }
}
