/*
 * Presenter behind the device screen, connecting the view to REST calls, a websocket channel,
 * Matter helper singletons and a BLE scan. Most requests share one pipeline: an API call is bound
 * to the fragment's DESTROY_VIEW event, passed through the signing transformer, and handed to an
 * observer that calls back into the view. The sync path runs from syncDevices (stored user, local
 * config version, config query) through an observer that may call callDownloadMatterConfig, and
 * ends in callNotifyDeviceList. A second path runs from setFavorite through
 * fetchMatterConfiguration to dealDeviceList, which merges own and shared devices, stores them,
 * registers Matter ids and then notifies the view or hands off to DealDeviceListAction. Shared
 * state is the scan trio (isScanning, bleScanner, scanCallback), the companion subscribeId, and
 * global maps and flags in MatterCommonHelper; the internal call* wrappers expose private steps to
 * those helper classes.
 */
package app.matter

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.core.content.ContextCompat
import app.core.ArouterHelper
import app.core.BasePresenter
import app.core.CoroutineLauncher
import app.core.DeviceContract2
import app.core.DeviceRequests
import app.core.Logger2
import app.core.MatterDeviceStatusEvent
import app.core.MatterMqttModeEvent
import app.core.EventDispatcher
import app.core.StringDecoder2
import app.device.model.DeviceCategoryInfo
import app.device.model.DevicePropertyList
import app.device.model.DeviceRegistration
import app.device.model.HomeDeviceScenes
import app.device.model.MatterFileInfo
import app.device.model.SceneTemplate
import app.core.FamilyApi
import app.core.DeviceApi3
import app.core.DeviceCommandBuilder
import cn.com.cynoro.arouter.bean.CameraDeviceBean
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.IOtaService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import cn.com.cynoro.chip.chiptool.callback.GetMatterDeviceInfoCallback
import cn.com.cynoro.chip.chiptool.manager.DeviceIdUtil
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceTypeManager
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceSyncConfigManagerKt.copyMatterConfigFileToSharedPrefDir
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceSyncConfigManagerKt.getMatterDeviceConfigDir
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceSyncConfigManagerKt.getMatterDeviceConfigVersionFile
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver
import cn.com.cynoro.tool.utils.NetworkPing
import cn.com.cynoro.tool.utils.SigRequestHandler
import com.trello.rxlifecycle4.android.FragmentEvent
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.FileInputStream
import java.io.FileWriter
import java.io.InputStreamReader
import kotlinx.coroutines.delay
import org.json.JSONObject

class MatterDevicePresenter : BasePresenter<DeviceContract2.DeviceView>(),
    DeviceContract2.DevicePresenter {
    /**
     * The `!!` asserts that the class name is non-null; TAG below is only a getter returning the
     * same string.
     */
    internal val logTag = MatterDevicePresenter::class.java.name!!
    internal val TAG: String get() = logTag
    /**
     * Bound to the main looper, so any work posted through it runs on the UI thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set to true at the first check in startScan and back to false only in refresh, so it blocks
     * overlapping scans between those two calls.
     */
    private var isScanning = false
    /**
     * Kept so refresh can stop the scan that startScan began; stopping needs the same callback
     * instance that started it.
     */
    private var bleScanner: BluetoothLeScanner? = null
    private var scanCallback: ScanCallback? = null

    companion object {
        /**
         * Lives in the companion object, so every presenter instance in the process shares it;
         * removeDevices sends the previous id before it stores a new one, even when a different
         * instance stored that id.
         */
        private var subscribeId: String? = null
    }

    /**
     * 停止 BLE 扫描并重置扫描状态。
     */
    @SuppressLint("MissingPermission")
    override fun refresh() {
        isScanning = false
        // stopScan must get the callback before it is cleared on the next line; if no scanner was
        // ever stored, the `?.` call does nothing.
        bleScanner?.stopScan(scanCallback)
        scanCallback = null
        view.showEmpty()
    }

    // 处理 WebSocket 推送的设备数据
    override fun bindDevice(deviceId: String?, topic: String, socketMessageData: String?) {
        ULog.d(logTag, "deviceId:$deviceId,topic:$topic,socketMessageData:$socketMessageData")
        // A null payload returns before any coroutine is launched, so wsDataUpdateCoroutine only
        // ever receives a non-null message string.
        if (socketMessageData == null) return
        CoroutineLauncher.launch(fragmentScope) {
            wsDataUpdateCoroutine(deviceId, socketMessageData, topic)
        }
    }

    // 通过 WebSocket 读取设备所有属性
    override fun deleteDevice(device: HomeDevice) {
        // The message id is the current epoch time in milliseconds as text, so two calls made in
        // the same millisecond carry the same id.
        val msgId = System.currentTimeMillis().toString()
        // Both `!!` operators throw a NullPointerException if the device lacks a productId or
        // deviceId, and in that case nothing is sent.
        val message = DeviceCommandBuilder.INSTANCE.buildReadMessage(msgId, device.productId!!, device.deviceId!!)
        ULog.d(logTag, "readDeviceAllAttribute sendData:$message")
        DeviceStatusManger.getInstance().sendData(message)
    }

    override fun updateDeviceInfo(deviceId: String?, topic: String, packageId: String, deviceName: String) {
        val call = CynoroNetClient.createApi(FamilyApi::class.java)
            .updateDeviceInfo(topic, packageId, deviceName)
        // Binding to DESTROY_VIEW disposes the subscription when the fragment's view is destroyed,
        // so DeviceDetailObserver never receives a response after that; the same binding is used
        // by most requests below.
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(DeviceDetailObserver(this, deviceId, packageId, deviceName))
    }


    override fun renameDevice(device: HomeDevice) {
        // toLong throws NumberFormatException for a non-numeric mtDeviceId; a null id skips
        // subscribing altogether.
        val mDeviceId = device.mtDeviceId?.toLong()
        if (mDeviceId != null) {
            val mtSubscription = MatterCommonHelper.mtSubscriptionMap[mDeviceId]
            // The map works as a guard against duplicates: the device is stored before the
            // coroutine launches, so a second call for id 42 finds an entry and returns, even if
            // the first subscription has not finished.
            if (mtSubscription == null) {
                ULog.d(logTag, "订阅 subscribeToPath-> mtDeviceId:$mDeviceId,mtSubscription:$mtSubscription")
                MatterCommonHelper.mtSubscriptionMap[mDeviceId] = device
                CoroutineLauncher.launch(fragmentScope) {
                    subscribeMatterDevice(device, mDeviceId)
                }
            }
        }
    }

    override fun syncDevices(
        familyId: String,
        devices: List<HomeDevice>,
        roomSync: Boolean,
        previousDevices: List<HomeDevice>,
        scenes: HomeDeviceScenes?
    ) {
        CoroutineLauncher.launch(fragmentScope){
            val userJson = TPUtils.getOrDefaultFromDefault(context, StringDecoder2.decode("", ""), "")
            val userInfo = GsonUtils.getObject(userJson, UserInfo::class.java)
            // With no stored user or no id, the launch block ends before any request is made, and
            // the view gets no sync result from this call.
            val userId = userInfo.id ?: return@launch
            // The argument is the user id, although the parameter of loadLocalModuleVersion is
            // called familyId; the version file therefore lives in a per-user config directory.
            val localVersion = loadLocalModuleVersion(userId)

            val deviceBody = mutableMapOf<String, Any>()
            // The request carries the locally stored config version, or the decoded default when
            // no version file exists.
            deviceBody[StringDecoder2.decode("", "")] = localVersion

            val call = CynoroNetClient.createApi(FamilyApi::class.java).queryMatterConfig(deviceBody)
            call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
                .compose(SigRequestHandler.INSTANCE.sigTransformer())
                .subscribe(
                    GetMatterConfigurationObserver(
                        this@MatterDevicePresenter,
                        familyId,
                        devices,
                        roomSync,
                        previousDevices,
                        scenes,
                        userInfo
                    )
                )
        }
    }

    override fun removeDevice(familyId: String) {
        // The request is built with deleteFamily, yet a successful response is read as a map of
        // camera beans and passed to showCameras.
        val call = CynoroNetClient.createApi(FamilyApi::class.java).deleteFamily(familyId)
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<HashMap<String, CameraDeviceBean>>>() {
                override fun onError(strErrorMsg: String?) {
                    ULog.d(logTag, StringDecoder2.decode("", ""))
                }

                override fun onSuccess(response: BaseResponse<HashMap<String, CameraDeviceBean>>?) {
                    // The view is updated only when the code is 0 and data is present; every other
                    // outcome, failures included, only reaches the log.
                    if (response != null && response.code == 0 && response.data != null) {
                        view.showCameras(response.data)
                    }
                }
            })
    }

    override fun loadFamilies() {
        val call = CynoroNetClient.createApi(FamilyApi::class.java).listFamilies()
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(FamilyListObserver(this))
    }


    override fun setOnline(familyId: String, all: Boolean) {
        val call = CynoroNetClient.createApi(FamilyApi::class.java).fetchRecordTotal(familyId)
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<ArrayList<DevicePropertyList>>>() {
                override fun onError(strErrorMsg: String?) {
                    ULog.d(logTag, "feedRecordTotal errorMsg:$strErrorMsg")
                    // On failure the view gets null, so it can clear the list; a successful
                    // response with null data leaves the view unchanged.
                    view.showRooms(null, all)
                }

                override fun onSuccess(response: BaseResponse<ArrayList<DevicePropertyList>>?) {
                    if (response?.data != null) {
                        view.showRooms(response.data, all)
                    }
                }
            })
    }

    override fun addDevice(familyId: String?, roomId: String, deviceId: String?) {
        val deviceBody = mutableMapOf<String, Any>()
        // The `!!` throws if familyId is null; the third entry is always set to an empty string,
        // and the deviceId parameter is not placed in the body.
        deviceBody[StringDecoder2.decode("", "")] = familyId!!
        deviceBody[StringDecoder2.decode("", "")] = roomId
        deviceBody[StringDecoder2.decode("", "")] = ""

        val call = CynoroNetClient.createApi(FamilyApi::class.java).addDeviceApi(deviceBody)
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<List<HomeDevice>>>() {
                override fun onError(strErrorMsg: String?) {
                    ULog.d(logTag, StringDecoder2.decode("", ""))
                }

                override fun onSuccess(response: BaseResponse<List<HomeDevice>>?) {
                    // The view may receive null here, either when the response is null or when it
                    // has no data.
                    view.showDevices(response?.data)
                }
            })
    }

    override fun connectBluetooth(bluetooth: MatterExtBluetoothDevice) {
        // The `!!` throws if the presenter is detached; a failure only logs, so the view hears
        // nothing from it.
        DeviceApi3.instance.getMatterDeviceQRDetails(context!!, bluetooth, object : GetMatterDeviceInfoCallback {
            override fun onError(errorMsg: String?) {
                ULog.d(logTag, "getMatterDeviceQRDetails->errorMsg:$errorMsg")
            }

            override fun onSuccess(thirdPartyId: String, deviceBean: MatterDeviceBean) {
                view.showMatterDevice(bluetooth, deviceBean)
            }
        })
    }

    override fun commissionDevice(mtDeviceId: String, mtFabricId: String, mtNodeId: String, ndId: String, siDeviceToken: String) {
        val call = CynoroNetClient.createApi(FamilyApi::class.java)
            .commissionDevice(mtDeviceId, mtFabricId, mtNodeId, ndId, siDeviceToken)
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<Any>>() {
                override fun onSuccess(response: BaseResponse<Any>?) {
                    // The view receives the ids this method sent, not values from the response; a
                    // failure produces no view call.
                    view.showCommissionResult(mtDeviceId, mtFabricId, mtNodeId, ndId, siDeviceToken)
                }

                override fun onError(strErrorMsg: String?) {
                }
            })
    }

    override fun sortDevices(devices: List<HomeDevice>) {
        CoroutineLauncher.launch(fragmentScope) {
            // Only Matter devices are passed on, and renameDevice subscribes just those whose
            // mtDeviceId is not yet in MatterCommonHelper.mtSubscriptionMap.
            devices.filter { HomeDevice.isMatterDevice(it.deviceType) }.forEach { renameDevice(it) }
        }
    }

    override fun setFavorite(topic: String, favorite: Boolean) {
        ULog.d(logTag, StringDecoder2.decode("", ""))
        // A detached presenter logs a warning and returns before any request is made.
        val ctx = context ?: run { ULog.w(logTag, StringDecoder2.decode("", "")); return }
        DeviceApi3.instance.fetchDeviceInfo(ctx, topic, object : DeviceApi3.DeviceInfoCallback {
            override fun onSuccess2(scenes: HomeDeviceScenes?) {
                ULog.d(logTag, StringDecoder2.decode("", ""))
                // topic is passed on as familyId and favorite as roomSync, so the boolean reaches
                // dealDeviceList as the room-sync flag.
                fetchMatterConfiguration(scenes, topic, favorite)
            }
            override fun onError(msg: String?) {
                ULog.d(logTag, StringDecoder2.decode("", ""))
                // getViewOrNull is used because the callback can arrive after the view has
                // detached; in that case the message is dropped.
                getViewOrNull()?.showMessage(topic, msg)
            }
        })
    }

    // 复制 Matter 配置文件到 SharedPref 目录
    override fun selectRoom(topic: String) {
        // The `!!` throws if the presenter is detached, before any copy is attempted.
        val ctx = context!!
        copyMatterConfigFileToSharedPrefDir(ctx, topic)
    }

    private fun notifyServices(mac: String, value: Long, visible: Boolean) {
        // Each service is looked up by a decoded route and cast with `as?`, so a route that is
        // absent or of another type is skipped without stopping the other two updates.
        val hostService = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IHostService
        // The host service receives the first argument, which callSetServiceStatus fills with a
        // device id; the other two services receive the numeric value.
        hostService?.setToastVisible(mac, visible)

        val otaService = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IOtaService
        otaService?.setUpgradeProgress(value, visible)

        val configNetService = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IConfigNetService
        configNetService?.updateNetState(value, visible)
    }

    private fun notifyDeviceList(
        familyId: String,
        devices: List<HomeDevice>,
        roomSync: Boolean,
        previousDevices: List<HomeDevice>,
        scenes: HomeDeviceScenes?
    ) {
        // This is where each sync path ends: the view gets the family id, the scenes, the
        // room-sync flag and the final device list.
        view.showSyncResult(familyId, scenes, roomSync, devices)
    }

    override fun shareDevice(scene: HomeDevice?, scenseId: String, userId: List<String>) {
        // The user ids are joined with a decoded separator into one string; this chain uses
        // bindLifecycle rather than the DESTROY_VIEW binding used elsewhere.
        CynoroNetClient.createApi(FamilyApi::class.java)
            .shareDevice(scenseId, userId.joinToString(StringDecoder2.decode("", "")))
            .compose(view.bindLifecycle())
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(ShareResultObserver(this, scene, userId))
    }

    private fun dealDeviceList(
        scenes: HomeDeviceScenes?,
        response: BaseResponse<DeviceRegistration>?,
        familyId: String,
        roomSync: Boolean
    ) {
        CoroutineLauncher.launch(fragmentScope) {
            val localDevices = TPUtils.getListFromDefault(context, StringDecoder2.decode("", ""), Array<HomeDevice>::class.java) as List<HomeDevice>
            // 合并自有设备与未重复的共享设备
            val installedDevices = ArrayList<HomeDevice>()
            scenes?.deviceVoList?.forEach { installedDevices.add(it) }
            scenes?.deviceShareVoList?.forEach {
                // A shared device is added only if no own device has the same deviceId: own [A, B]
                // and shared [B, C] give [A, B, C]. If deviceVoList is null, none returns null,
                // the comparison with true fails, and no shared device is added.
                if (scenes.deviceVoList?.none { existing -> existing.deviceId == it.deviceId } == true){
                    installedDevices.add(it)
                }
                // This runs for every shared device, duplicates included; added entries are the
                // same objects, so the list sees the new mtDeviceId too.
                if (it.mtDeviceId.isNullOrEmpty() && HomeDevice.isRemoteMatterDevice(it.deviceType)){
                    it.mtDeviceId = it.deviceId
                }
            }
            // This is used only as a flag that the merged list contains at least one Matter
            // device.
            val remoteDevice = installedDevices.firstOrNull { HomeDevice.isMatterDevice(it.deviceType) }
            // The merged list replaces the stored one before the id and type registration below.
            TPUtils.putListToDefault(AppHolder.getApplication(), StringDecoder2.decode("", ""), installedDevices)
            installedDevices.forEach { device ->
                if (HomeDevice.isMatterDevice(device.deviceType)) {
                    // toLong throws NumberFormatException for a non-numeric mtDeviceId, which ends
                    // this coroutine before the view is notified.
                    val mtDeviceId = device.mtDeviceId?.toLong()
                    if (mtDeviceId != null) {
                        // Registering only unknown ids keeps a device from being added twice to
                        // DeviceIdUtil.
                        if (!DeviceIdUtil.INSTANCE.contains(mtDeviceId)) {
                            DeviceIdUtil.INSTANCE.setDeviceId(context!!, mtDeviceId)
                        }
                        // 本地尚无设备类型时，用服务端的类型补上
                        val oldDeviceType = MatterDeviceTypeManager.INSTANCE.get(mtDeviceId)
                        // The server type is applied only when the local type is missing or 0 and
                        // the server sends a non-zero type. A local 0 with a server 256 stores
                        // 256; a local 10 keeps 10.
                        if ((oldDeviceType == null || oldDeviceType == 0) && device.mtDeviceType != null && device.mtDeviceType != 0) {
                            MatterDeviceTypeManager.INSTANCE.put(mtDeviceId, device.mtDeviceType!!)
                        }
                    }
                }
            }
            ULog.d(logTag, "是否getMatterConfiguration接口存在配置信息：" + (response?.data != null))
            if (response?.data == null) {
                // With no registration data but at least one Matter device, DealDeviceListAction
                // gets the merged list and the presenter, and this block does not call
                // notifyDeviceList itself.
                if (remoteDevice != null){
                    CoroutineLauncher.launch(fragmentScope) {
                        DealDeviceListAction(
                            installedDevices,
                            this@MatterDevicePresenter,
                            familyId,
                            roomSync,
                            localDevices,
                            scenes
                        ).execute()
                    }
                } else {
                    notifyDeviceList(familyId, installedDevices, roomSync, localDevices, scenes)
                }
                // The return keeps the credential steps below from running when there is no
                // registration data.
                return@launch
            }
            // The unique id, root certificate and controller key are all stored before
            // notifyDeviceList runs, so the view is told only after the stored credentials are in
            // place.
            response.data?.let { registration ->
                registration.uniqueId?.let { uniqueId ->
                    DeviceRequests.saveUniqueId(context!!, StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), uniqueId)
                }
                registration.caRootCert?.let { DeviceRequests.saveRootCert(it) }
                registration.deviceControllerKey?.let { DeviceRequests.importControllerKey(it) }
            }
            notifyDeviceList(familyId, installedDevices, roomSync, localDevices, scenes)
        }
    }

    override fun addScene(roomId: String, batteryAttributes: List<SceneTemplate>) {
        val deviceBody = mutableMapOf<String, Any>()
        // The body starts with only the room id; AddNotRecommendAction gets it along with an empty
        // attribute list, presumably to fill in.
        deviceBody[StringDecoder2.decode("", "")] = roomId
        val attributes = ArrayList<String>()
        CoroutineLauncher.launch(fragmentScope){
            AddNotRecommendAction(batteryAttributes, deviceBody, attributes, this@MatterDevicePresenter).execute()
        }
    }

    private fun downloadMatterConfigFile(
        downloadUrl: String?,
        fileInfo: MatterFileInfo,
        version: String,
        userId: String,
        familyId: String,
        devices: List<HomeDevice>,
        roomSync: Boolean,
        previousDevices: List<HomeDevice>,
        scenes: HomeDeviceScenes?
    ) {
        // An empty or null URL ends the sync right away with the lists as given, so the view still
        // receives a result without a download.
        if (downloadUrl.isNullOrEmpty()) {
            ULog.d(logTag, StringDecoder2.decode("", ""))
            notifyDeviceList(familyId, devices, roomSync, previousDevices, scenes)
            return
        }
        // The config directory is keyed by userId, the same key that load and save of the version
        // file use.
        val configDir = getMatterDeviceConfigDir(context!!, userId)
        // Unlike the REST calls, this chain has no view-lifecycle binding, so
        // DownloadMatterConfigCallback gets the download result regardless of the fragment's
        // state.
        CynoroNetClient.downloadFile(downloadUrl)
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(
                DownloadMatterConfigCallback(
                    version,
                    this,
                    devices,
                    familyId,
                    roomSync,
                    previousDevices,
                    scenes,
                    userId,
                    fileInfo,
                    configDir.path
                )
            )
    }

    private fun parseFirstDevice(body: String?): JSONObject? {
        // Returns null for a null or empty body; malformed JSON makes the JSONObject constructor
        // throw.
        if (body.isNullOrEmpty()) return null

        val root = JSONObject(body)
        if (root.has(StringDecoder2.decode("", ""))) {
            val data = root.getJSONObject(StringDecoder2.decode("", ""))
            if (data.has(StringDecoder2.decode("", ""))) {
                val list = data.getJSONArray(StringDecoder2.decode("", ""))
                // This takes the element at index 0 of an array nested under two keys; an empty
                // array throws JSONException rather than returning null.
                return list.getJSONObject(0)
            }
        }
        return null
    }

    override fun stopScan() {
        val data = mutableMapOf<String, Any>()
        // Sends a single flag set to true through updateStatus and passes the result to
        // CertificateObserver; the BLE scanner is not touched here, since refresh handles that.
        data[StringDecoder2.decode("", "")] = true
        val call = CynoroNetClient.createApi(FamilyApi::class.java).updateStatus(data)
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(CertificateObserver(this))
    }

    private fun fetchMatterConfiguration(scenes: HomeDeviceScenes?, familyId: String, roomSync: Boolean) {
        // The view is checked before the request and again in each callback, because the response
        // can arrive after the view detaches.
        if (!isViewAttached) {
            ULog.w(logTag, StringDecoder2.decode("", ""))
            return
        }
        val call = CynoroNetClient.createApi(FamilyApi::class.java).getMatterConfig()
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<DeviceRegistration>>() {
                override fun onError(strErrorMsg: String?) {
                    ULog.d(logTag, "getMatterConfiguration errorMsg:$strErrorMsg")
                    if (isViewAttached) {
                        // A failure still goes on to dealDeviceList with a null response, so
                        // devices are merged and shown through the no-registration branch.
                        dealDeviceList(scenes, null, familyId, roomSync)
                    }
                }

                override fun onSuccess(response: BaseResponse<DeviceRegistration>?) {
                    if (isViewAttached) {
                        dealDeviceList(scenes, response, familyId, roomSync)
                    }
                }
            })
    }


    override fun setVisible(familyId: String, all: Boolean) {
        val call = CynoroNetClient.createApi(FamilyApi::class.java).fetchCategories(familyId)
        call.compose(view.bindUntilFragmentEvent(FragmentEvent.DESTROY_VIEW))
            .compose(SigRequestHandler.INSTANCE.sigTransformer())
            .subscribe(object : CustomCommonObserver<BaseResponse<ArrayList<DeviceCategoryInfo>>>() {
                override fun onError(strErrorMsg: String?) {
                    ULog.d(logTag, "feedRecordTotal errorMsg:$strErrorMsg")
                    // Same handling as setOnline: null on failure, and no view call for a success
                    // without data.
                    view.showCategories(null, all)
                }

                override fun onSuccess(response: BaseResponse<ArrayList<DeviceCategoryInfo>>?) {
                    if (response?.data != null) {
                        view.showCategories(response.data, all)
                    }
                }
            })
    }

    private fun parseNestedString(body: String): String? {
        val root = JSONObject(body)
        if (root.has(StringDecoder2.decode("", ""))) {
            // The value under the first key is a JSON string, not an object, so it is parsed a
            // second time; malformed inner text throws JSONException.
            val jsonStr = root.getString(StringDecoder2.decode("", ""))
            val inner = JSONObject(jsonStr)
            if (inner.has(StringDecoder2.decode("", ""))) {
                return inner.getString(StringDecoder2.decode("", ""))
            }
        }
        return null
    }

    override fun detachView() {
        super.detachView()
        // Cancels any ping that cancelCommission started, so its callbacks stop after the view
        // goes away.
        NetworkPing.cancel()
    }

    private fun parseDeepNestedString(body: String): String? {
        // Walks three nested objects and returns null when any key is missing;
        // callParseDeepNestedString turns that null into an empty string.
        val root = JSONObject(body)
        if (root.has(StringDecoder2.decode("", ""))) {
            val jsonStr = root.getJSONObject(StringDecoder2.decode("", ""))
            if (jsonStr.has(StringDecoder2.decode("", ""))) {
                val innerStr = jsonStr.getJSONObject(StringDecoder2.decode("", ""))
                if (innerStr.has(StringDecoder2.decode("", ""))) {
                    return innerStr.getString(StringDecoder2.decode("", ""))
                }
            }
        }
        return null
    }

    override fun removeDevices(devices: List<HomeDevice>) {
        CoroutineLauncher.launch(fragmentScope) {
            ULog.d(StringDecoder2.decode("", ""))
            // When a previous subscription id exists, a message carrying it is sent first, before
            // a new subscription replaces it.
            if (!subscribeId.isNullOrEmpty()) {
                val message = GsonUtils.formatString(mapOf(
                    StringDecoder2.decode("", "") to StringDecoder2.decode("", ""),
                    StringDecoder2.decode("", "") to subscribeId
                ))
                ULog.d(logTag, "subscribeDeviceStatus mSubscribeId:$subscribeId")
                DeviceStatusManger.getInstance().sendData(message!!)
            }
            val currentSubscribeDevices =
                devices.filter { HomeDevice.isWiFiDevice(it.networkType) || HomeDevice.isGatewayWiFiDevice(it.networkType,it.parentDeviceId) }
            // With no such devices the block returns after the message above has been sent, and
            // subscribeId keeps its old value.
            if (currentSubscribeDevices.isEmpty()) return@launch
            val currentTimeStamp = System.currentTimeMillis()
            val productIdSB = StringBuilder()
            val deviceIdSB = StringBuilder()
            val data = JSONObject()
            data.put(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
            currentSubscribeDevices.forEach { scene ->
                ULog.d(logTag, "subscribeDeviceStatus productId:${scene.productId},deviceId:${scene.deviceId}")
                // Devices missing a productId or deviceId are left out of both lists; if all of
                // them lack ids, the subscription is still sent with empty lists.
                if (!scene.productId.isNullOrEmpty() && !scene.deviceId.isNullOrEmpty()) {
                    // A separator goes only between entries: for products P1 and P2 the builder
                    // holds P1, the separator, then P2, with no separator at the start or end.
                    if (productIdSB.isEmpty()) {
                        productIdSB.append(scene.productId)
                    } else {
                        productIdSB.append(StringDecoder2.decode("", ""))
                        productIdSB.append(scene.productId)
                    }
                    if (deviceIdSB.isEmpty()) {
                        deviceIdSB.append(scene.deviceId)
                    } else {
                        deviceIdSB.append(StringDecoder2.decode("", ""))
                        deviceIdSB.append(scene.deviceId)
                    }
                }
            }
            // The new id is the timestamp multiplied by 1000 as text; a timestamp of 1234 gives
            // "1234000". It is stored in the companion before sending, so the next call can refer
            // to it.
            subscribeId = (currentTimeStamp * 1000).toString()
            productIdSB.append(StringDecoder2.decode("", ""))
            productIdSB.append(deviceIdSB)
            data.put(StringDecoder2.decode("", ""), "/device/$productIdSB/**")
            val fileData = JSONObject()
            fileData.put(StringDecoder2.decode("", ""), deviceIdSB)
            fileData.put(StringDecoder2.decode("", ""), currentTimeStamp)
            fileData.put(StringDecoder2.decode("", ""), subscribeId)
            data.put(StringDecoder2.decode("", ""), fileData)
            data.put(StringDecoder2.decode("", ""), subscribeId)
            // Any stored user is put into the payload as an object, with an empty string when it
            // cannot be read.
            val userInfo: UserInfo? = GsonUtils.getObject(TPUtils.getOrDefaultFromDefault(context,
                StringDecoder2.decode("", ""),""),UserInfo::class.java)
            val contentData = JSONObject()
            contentData.put(StringDecoder2.decode("", ""), true)
            contentData.put(StringDecoder2.decode("", ""), userInfo ?: "")
            data.put(StringDecoder2.decode("", ""), contentData)
            ULog.d(logTag, "subscribeDeviceStatus data:$data")
            val subscribeData = data.toString()
            DeviceStatusManger.getInstance().sendData(subscribeData)

            // Waits one second after the subscription is sent, then posts a status event for each
            // remote Matter device in the filtered set.
            delay(1000)
            currentSubscribeDevices.forEach { scene ->
                if (HomeDevice.isRemoteMatterDevice(scene.deviceType)) {
                    EventDispatcher.getDefault().post(MatterDeviceStatusEvent(scene))
                }
            }
        }
    }

    private fun parseDeepNestedField(body: String): String? {
        val root = JSONObject(body)
        if (root.has(StringDecoder2.decode("", ""))) {
            val jsonStr = root.getJSONObject(StringDecoder2.decode("", ""))
            if (jsonStr.has(StringDecoder2.decode("", ""))) {
                val innerStr = jsonStr.getJSONObject(StringDecoder2.decode("", ""))
                if (innerStr.has(StringDecoder2.decode("", ""))) {
                    return innerStr.getString(StringDecoder2.decode("", ""))
                }
            }
        }
        return null
    }

    private fun parseNestedBoolean(body: String): Boolean {
        // Returns false when either key is missing; the inner value comes from a string that is
        // parsed again as JSON.
        val root = JSONObject(body)
        if (root.has(StringDecoder2.decode("", ""))) {
            val jsonStr = root.getString(StringDecoder2.decode("", ""))
            val inner = JSONObject(jsonStr)
            if (inner.has(StringDecoder2.decode("", ""))) {
                return inner.getBoolean(StringDecoder2.decode("", ""))
            }
        }
        return false
    }

    private fun isSuccessPayload(body: String): Boolean {
        // True only when a nested header field equals a decoded constant string; missing keys give
        // false and malformed JSON throws.
        val root = JSONObject(body)
        if (root.has(StringDecoder2.decode("", ""))) {
            val headers = root.getJSONObject(StringDecoder2.decode("", ""))
            if (headers.has(StringDecoder2.decode("", ""))) {
                val status = headers.getString(StringDecoder2.decode("", ""))
                if (status == StringDecoder2.decode("", "")) {
                    return true
                }
            }
        }
        return false
    }

    override fun setDeviceStatus(topic: String, ssid: String) {
        // The `!!` throws when the presenter is detached; if the service lookup fails, nothing
        // happens and the view is not told.
        val networkService = ArouterHelper.getInstance()
            .navigateToObject(context!!, StringDecoder2.decode("", "")) as? ICynoRoService
        if (networkService != null) {
            // The receiver is built on a main-looper handler, so onReceiveResult runs on the UI
            // thread, where the view may be touched.
            val handler = Handler(Looper.getMainLooper())
            networkService.fetchRemoteConfig(topic, object : ResultReceiver(handler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    super.onReceiveResult(resultCode, resultData)
                    // The view is notified only when the result code is anything other than
                    // RESULT_OK.
                    if (resultCode != Activity.RESULT_OK) {
                        view.showDeviceStatus(topic, ssid)
                    }
                }
            })
        }
    }


    private fun isRemoteMatterMqtt(type: Int?): Boolean {
        // `&&` binds tighter than `||`. A remote Matter type is true only while MQTT mode is off,
        // and any non-remote Matter type is always true; a non-Matter type is false.
        return HomeDevice.isRemoteMatterDevice(type) && !MatterCommonHelper.isOpenMatterMqttMode || HomeDevice.isMatterDevice(type) && !HomeDevice.isRemoteMatterDevice(type)
    }

    // 检测 WebSocket 连通性，据此切换 Matter MQTT 模式
    override fun cancelCommission() {
        // The ping result sets the global MQTT-mode flag read by isRemoteMatterMqtt and posts it
        // as an event to subscribers.
        NetworkPing.ping(
            pingMessage = { pingMessage: String ->
                Logger2.Logger.d(logTag, "verifyWsNormalTask ping pingMessage: $pingMessage")
            },
            pingSuccess = { pingSuccess: Boolean ->
                Logger2.Logger.d(logTag, "verifyWsNormalTask ping pingSuccess: $pingSuccess")
                MatterCommonHelper.isOpenMatterMqttMode = pingSuccess
                EventDispatcher.getDefault().post(MatterMqttModeEvent(pingSuccess))
            }
        )
    }

    // 扫描附近的 Matter BLE 设备，30 秒后停止
    override fun startScan() {
        if (isScanning) {
            ULog.d(logTag, "startScanMatterBleDeviceTask isRunningSearchMatterDevice:$isScanning")
            return
        }
        ULog.d(logTag, StringDecoder2.decode("", ""))
        // The flag is set before any check that can return. The exits at 673, 680 and 693 leave it
        // true, so later calls return at the first check until refresh runs.
        isScanning = true
        if (scanCallback != null) return
        CoroutineLauncher.launch(fragmentScope) {
            val bluetoothManager = context?.getSystemService(StringDecoder2.decode("", "")) as BluetoothManager
            val bluetoothAdapter = bluetoothManager.adapter
            val scanner: BluetoothLeScanner? = bluetoothAdapter.bluetoothLeScanner
            if (scanner == null) {
                ULog.d(logTag, StringDecoder2.decode("", ""))
                return@launch
            }
            this@MatterDevicePresenter.bleScanner = scanner
            scanCallback = MatterBleScanCallback(this@MatterDevicePresenter)
            // Low-latency mode with an empty filter matches every advertisement, so picking out
            // Matter devices is left to MatterBleScanCallback.
            val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
            val filter = ScanFilter.Builder().build()
            // On Android 12 and later a permission named by a decoded string must be granted;
            // otherwise the scan never starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ContextCompat.checkSelfPermission(
                        context!!,
                        StringDecoder2.decode("", "")
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ULog.e(logTag, StringDecoder2.decode("", ""))
                    return@launch
                }
            }
            ULog.e(logTag, StringDecoder2.decode("", ""))
            try {
                bleScanner?.startScan(listOf(filter), settings, scanCallback)
                // The scan runs for 30,000 ms (30 s) and then refresh stops it. If startScan or
                // the delay throws, the exception is logged and refresh is not called.
                delay(30_000)
                ULog.e(logTag, StringDecoder2.decode("", ""))
                refresh()
            } catch (e: Exception) {
                ULog.e(logTag, "discover matter device ble ex:$e")
                e.printStackTrace()
            }
        }
    }

    private fun loadLocalModuleVersion(familyId: String): String {
        var version: String? = null
        // The version is the first line of the version file; a missing file, an empty file or a
        // read error all give the decoded default.
        val localDir = getMatterDeviceConfigDir(context!!, familyId)
        val file = getMatterDeviceConfigVersionFile(localDir)
        if (file.exists()) {
            var reader: BufferedReader? = null
            try {
                reader = BufferedReader(InputStreamReader(FileInputStream(file)))
                version = reader.readLine()
            } catch (e: Exception) {
                Logger2.Logger.d(logTag, "loadLocalModuleVersion: read local version.txt exception ${e.message}")
            } finally {
                // The reader is closed in finally, so it is released even when readLine throws.
                reader?.close()
            }
        }
        return version ?: StringDecoder2.decode("", "")
    }

    private fun saveLocalModuleVersion(version: String?, familyId: String) {
        // A null version writes nothing. Otherwise the file is overwritten with the version and a
        // newline, which loadLocalModuleVersion later reads back as its first line.
        if (version != null) {
            try {
                val localDir = getMatterDeviceConfigDir(context!!, familyId)
                val file = getMatterDeviceConfigVersionFile(localDir)
                val writer = BufferedWriter(FileWriter(file))
                writer.write(version)
                writer.newLine()
                writer.flush()
                writer.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun setScanMatterDevice(scanResult: ScanResult?) {
        // Null results, and results that arrive after the presenter detaches, are dropped; each
        // remaining result starts its own coroutine.
        if (scanResult == null) return
        if (context == null) return
        CoroutineLauncher.launch(fragmentScope) {
            scanMatterDevice(scanResult)
        }
    }

    override fun openDetail(device: HomeDevice?) {
        if (device == null) return
        // Nothing runs without a device or an mtDeviceId; the id is passed on as a string.
        val mDeviceId = device.mtDeviceId ?: return
        CoroutineLauncher.launch(fragmentScope){
            setMtDeviceTypeId(device, mDeviceId)
        }
    }
    /**
     * This field is written only through setCurrentUserId, never by the presenter's own flows.
     */
    private var currentUserId: String? = null

    // 配置文件下载完成时记录其所属用户
    internal fun setCurrentUserId(userId: String) {
        currentUserId = userId
    }

    /**
     * The internal wrappers below let the observer, action and callback classes reach private
     * steps without making those steps part of the presenter interface.
     */
    internal fun callIsRemoteMatterMqtt(type: Int?): Boolean = isRemoteMatterMqtt(type)

    internal fun callSetServiceStatus(deviceId: String, mtDeviceId: Long?, online: Boolean) {
        // deviceId fills the parameter named mac, and the online flag controls visibility; a null
        // mtDeviceId sends nothing to any service.
        mtDeviceId?.let { notifyServices(deviceId, it, online) }
    }

    /**
     * Null device lists become empty lists before they reach notifyDeviceList, so callers may pass
     * null.
     */
    internal fun callNotifyDeviceList(
        familyId: String,
        devices: List<HomeDevice>?,
        roomSync: Boolean,
        previousDevices: List<HomeDevice>?,
        scenes: HomeDeviceScenes?
    ) = notifyDeviceList(familyId, devices.orEmpty(), roomSync, previousDevices.orEmpty(), scenes)

    internal fun callDownloadMatterConfig(
        downloadUrl: String?,
        fileInfo: MatterFileInfo,
        version: String,
        userId: String,
        familyId: String,
        devices: List<HomeDevice>?,
        roomSync: Boolean,
        previousDevices: List<HomeDevice>?,
        scenes: HomeDeviceScenes?
    ) = downloadMatterConfigFile(
        downloadUrl, fileInfo, version, userId, familyId, devices.orEmpty(), roomSync, previousDevices.orEmpty(), scenes
    )

    internal fun callSaveLocalModuleVersion(version: String?, userId: String) = saveLocalModuleVersion(version, userId)

    /**
     * A missing path becomes an empty string, so callers cannot tell a missing field from an empty
     * one.
     */
    internal fun callParseDeepNestedString(body: String): String = parseDeepNestedString(body) ?: ""

    internal fun callParseDeepString(body: String): String = parseDeepNestedField(body) ?: ""

    /**
     * Unlike the two wrappers above, this one keeps null, so callers can detect a missing field.
     */
    internal fun callParseNestedString(body: String): String? = parseNestedString(body)

    internal fun callParseNestedBoolean(body: String): Boolean = parseNestedBoolean(body)

    internal fun callIsSuccessPayload(body: String): Boolean = isSuccessPayload(body)

    internal fun parseFirstDeviceJson(body: String?): JSONObject? = parseFirstDevice(body)
}
