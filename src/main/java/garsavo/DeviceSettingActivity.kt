/*
 * Shows the settings screen for one home device: sharing, removal or unbinding, group deletion,
 * and checking for firmware upgrades. initData configures the OTA activator, registers this
 * activity as a BLE OTA callback under logTag, and starts DeviceDetailInitDataTask in
 * lifecycleScope. Almost every method reads the shared currentDevice, and event-bus handlers
 * change its name, icon, room and online state in place. Firmware lookup branches on the kind of
 * device. Local Matter devices wait for a version-report JSON (from the intent or a UDP report)
 * before asking the server. BLE devices ask for OTA upgrades, and other online devices ask for
 * enabled versions. Removal always goes through removeDeviceOnNet, which hands off to
 * RemoveDeviceOnNetCoroutine, and onDestroy unregisters what initData and the version lookup
 * registered.
 */
package garsavo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import chip.devicecontroller.ChipClusters
import chip.setuppayload.SetupPayload

import lordero.FirmwareUpgradeInfo
import lordero.RoomInfo2
import lordero.MatterDeviceInfo
import lordero.FabricInfo

import constant.GatewayCommand
import family.FamilyRole

import ota.dialog.ShareMtQrDialog
import ota.dialog.PicChooseDialog

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.chip.chiptool.callback.MatterUdpRevCallback
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient
import cn.com.cynoro.chip.chiptool.readCurrentFabricIndex
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.network.observer.CommonObserver
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.activator.CynoroSmartActivator
import cn.com.cynoro.networkconfig.callbacks.IOTACallback
import cn.com.cynoro.networkconfig.callbacks.OnConfigListener
import cn.com.cynoro.networkconfig.entity.DeviceInfo
import cn.com.cynoro.networkconfig.enums.ConfigError
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BreezeHelper
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.ui.ota.R
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceSettingBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.core.ArouterHelper
import app.core.DeviceApi
import app.core.BleDataUtils
import core.Logger
import app.core.ToastHelper
import app.core.ArgUnwrapper
import common.MatterPathHelper
import common.FinishActivityEvent
import common.FirmwareUpgradeFinishedEvent
import common.MatterDeviceRemovedEvent
import core.MatterOnlineEvent
import core.loadUrl
import app.core.SetupCodeParser
import devicesetting.MatterReportCallback
import devicesetting.RemoveDeviceOnNetCoroutine
import devicesetting.removeFabricOnSuccess

import app.core.tuc

import java.util.Locale

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.core.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Registers the screen under this ARouter path; the companion launch starts it with an explicit
 * intent instead.
 */
@Route(path = "/uaScentota/DeviceSettingHomeActivity")
class DeviceSettingActivity : BaseActivity<OtaActivityDeviceSettingBinding>(),OnConfigListener, IOTACallback {

    override val layoutResId: Int get() {
        return R.layout.ota_activity_device_setting
    }

    /**
     * Also serves as the key under which this activity is added to and removed from BleManager's
     * OTA callbacks, so registration and removal must use this same value.
     */
    val logTag = DeviceSettingActivity::class.java.name
    /**
     * The device whose settings are shown; it is mutable and shared by every branch, and the event
     * handlers below rewrite its fields in place.
     */
    var currentDevice: HomeDevice? =null
    var pendingDevice:HomeDevice ?=null
    /**
     * Created lazily by sendLocalNotification and released and cleared in onDestroy.
     */
    var localNotifier: ToastHelper? = null
    /**
     * JSON text of a device version report; local Matter firmware lookup only runs when this is
     * non-empty, and a firmware-upgrade-finished event resets it to null.
     */
    var intentPayload:String?=null
    /**
     * Latest Matter firmware info from the server; it is set together with showing the update
     * badge and cleared together with hiding it.
     */
    var deviceDetail:FirmwareUpgradeInfo?=null
    var vendorInfoList:ArrayList<MatterDeviceInfo>?=null
    /**
     * Non-null only while registered with MatterUdpClient; the null check in
     * initRequestDeviceVersion relies on this to register at most once.
     */
    var matterCallback: MatterUdpRevCallback?=null
    var loadingFlag: Boolean = false
    /**
     * Holds the version last returned over BLE for the current device's MAC.
     */
    var firmwareVersion:String?=null//固件版本
    var versionInfo:FirmwareUpgradeInfo?=null//固件版本对象

    override fun initData() {
        // The activator gets its OTA identifiers before init, and the OTA callback is added after
        // init, so the activator is configured when events start arriving.
        CynoroSmartActivator.getInstance(this).setOtaUUID(tuc.czlkfdo("", ""), tuc.czlkfdo("", ""),
                tuc.czlkfdo("", ""), tuc.czlkfdo("", ""),
                tuc.czlkfdo("", ""))
        CynoroSmartActivator.getInstance(this).init(this)
        // Removed again in onDestroy with the same logTag key.
        BleManager.getInstance().addOtaCallback(logTag, this)
        // Runs in lifecycleScope, so the detail loading is cancelled together with the activity.
        lifecycleScope.launch {
            DeviceDetailInitDataTask(this@DeviceSettingActivity).run()
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        // Null when the extra is absent; a local Matter device then waits for the first UDP
        // version report to fill it.
        intentPayload = intent.getStringExtra(tuc.czlkfdo("", ""))
    }

    override fun initView() {
        // Matter devices open the share QR dialog; Wi-Fi or BLE devices that are not groups
        // navigate with the serialized device in a bundle; any other device does nothing on tap.
        DebounceHelper.debounceClick(binding.llSettingDeviceShare, 1L) {
            val device = currentDevice
            if (device != null) {
                if (HomeDevice.isMatterDevice(device.deviceType)) {
                    ShareMtQrDialog(this@DeviceSettingActivity, device).show()
                } else if ((HomeDevice.isWiFiDevice(currentDevice?.networkType)
                            || HomeDevice.isBleDevice(currentDevice?.networkType))
                    && !HomeDevice.isGroup(currentDevice?.deviceType)
                ) {
                    val bundle = Bundle()
                    bundle.putSerializable(tuc.czlkfdo("", ""), currentDevice)
                    ArouterHelper.getInstance()
                        .navigateWithBundle(this@DeviceSettingActivity, tuc.czlkfdo("", ""), bundle)
                }
            }
        }
        // Groups get a single delete confirmation, while ordinary devices get the menu of removal
        // choices.
        DebounceHelper.debounceClick(binding.tvMineExitExperience, 1L) {
            if (isGroupDevice()) {
                showDeleteGroupDialog()
            } else {
                showRemoveDeviceMenu()
            }
        }
    }

    override fun initialize() {
        // The qualified super call selects IOTACallback's implementation of initialize rather than
        // BaseActivity's.
        super<IOTACallback>.initialize()
    }

    fun showRemoveDeviceMenu() {
        // Entry 0 is plain removal and is always present; entry 1, unbind, is added only for
        // devices that are not shared, so the clicked index doubles as the removal type.
        val choices = ArrayList<String>()
        choices.add(getString(R.string.ota_remove_device))
        if (!HomeDevice.isShareDevice(currentDevice?.shareId)) {
            choices.add(getString(R.string.ota_remove_unbind_device))
        }
        val dialog = PicChooseDialog(this, choices)
        dialog.setItemClickListener(object : PicChooseDialog.ItemClickListener {
            override fun onItemClick(index: Int) {
                // Non-shared devices go through a confirmation dialog that carries the chosen
                // index as the type. Shared devices have only entry 0, so removal starts at once
                // with type 0.
                if (!HomeDevice.isShareDevice(currentDevice?.shareId)) {
                    showDeleteDeviceDialog(index)
                } else {
                    if (currentDevice != null) {
                        val deviceType = currentDevice!!.deviceType
                        if (deviceType != null) {
                            // Devices of type 0 whose classify differs from the given value first
                            // get their short address sent as a local notification, before the
                            // server removal.
                            if (deviceType == 0
                                && currentDevice?.deviceClassify
                                != tuc.czlkfdo("", "")
                            ) {
                                sendShortAddressCommand()
                            }
                        }
                    }
                    removeDeviceOnNet(currentDevice!!, index)
                }
            }
        })
        dialog.show()
    }

    /**
     * Picks the group label when currentDevice is a group, otherwise the plain device label.
     */
    fun getDeviceLabelRes(): Int {
        return if (isGroupDevice()) R.string.ota_group_beacon else R.string.ota_device
    }

    fun showDeleteGroupDialog() {
        TestCommonCenterDialog(this)
            .setHeaderTitleRes(R.string.ota_device_group_delete)
            .setRightBtnRes(R.string.sure, object : TestCommonCenterDialog.ClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    // Only devices on this one network type also get the local delete-group
                    // notification; every group is then removed on the server with type fixed at
                    // 1.
                    if (currentDevice?.networkType
                        == tuc.czlkfdo("", "")
                    ) {
                        sendDelGroupCommand()
                    }
                    removeDeviceOnNet(currentDevice!!, 1)
                    dialog.dismiss()
                }
            })
            .setLeftBtnRes(R.string.cancel, object : TestCommonCenterDialog.ClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    fun refreshShareVisibility() {
        // Always sets visible; the callers decide which devices reach this.
        binding.llSettingDeviceShare.visibility = View.VISIBLE
    }

    fun isPrimaryNetwork(): Boolean {
        return currentDevice?.networkType == tuc.czlkfdo("", "")
    }

    fun isSpecialClassify(): Boolean {
        return currentDevice?.deviceClassify == tuc.czlkfdo("", "")
    }

    fun isGroupDevice(): Boolean {
        return HomeDevice.isGroup(currentDevice?.deviceType)
    }

    fun isTypeOneDevice(): Boolean {
        return currentDevice?.deviceType == 1
    }

    fun isAlternateNetwork(): Boolean {
        return currentDevice?.networkType == tuc.czlkfdo("", "")
    }

    /**
     * Fetches firmware version info for current device
     */
    fun initRequestDeviceVersion() {
        // Local Matter devices only; remote Matter devices fall through to the last branch.
        if (HomeDevice.isMatterDevice(currentDevice?.deviceType) && !HomeDevice.isRemoteMatterDevice(currentDevice?.deviceType)) {
            if (matterCallback == null) {
                // Only onReportVersionInfo does anything; the other two callbacks are left empty.
                matterCallback = object : MatterUdpRevCallback {
                    override fun onRevData(json: JSONObject) {
                    }

                    override fun onOtaUpdateStatus(json: JSONObject) {
                    }

                    // Only the first report is kept, and only while no payload exists. The
                    // recursive call reruns this method so the Matter branch now proceeds to the
                    // server query; later reports are ignored.
                    override fun onReportVersionInfo(json: JSONObject) {
                        if (intentPayload.isNullOrEmpty()) {
                            intentPayload = json.toString()
                            initRequestDeviceVersion()
                        }
                    }
                }
                MatterUdpClient.setMatterUdpRevCallback(matterCallback!!)
            }
            // The discriminator is parsed from the QR code when one exists, otherwise from the
            // manual code, and stored back on the device.
            if (currentDevice?.discriminator.isNullOrEmpty()) {
                val payload: SetupPayload
                if (currentDevice != null && !currentDevice?.qrCode.isNullOrEmpty()) {
                    payload = SetupCodeParser.parse(currentDevice?.qrCode!!)
                } else {
                    payload = SetupCodeParser.parse(currentDevice?.manualCode!!)
                }
                currentDevice?.discriminator = payload.discriminator.toString()
            }
            // Still no discriminator although a manual code exists: stop here
            if (currentDevice?.discriminator.isNullOrEmpty() &&
                !currentDevice?.manualCode.isNullOrEmpty()
            ) {
                return
            }

            // Reached only when a discriminator is known or no manual code exists.
            refreshShareVisibility()
            // Without a version-report payload there is nothing to query, so the method ends here
            // until the UDP callback supplies one.
            if (!intentPayload.isNullOrEmpty() && currentDevice != null) {
                val payload: SetupPayload
                if (!currentDevice?.qrCode.isNullOrEmpty()) {
                    payload = SetupCodeParser.parse(currentDevice?.qrCode!!)
                } else {
                    payload = SetupCodeParser.parse(currentDevice?.manualCode!!)
                    payload.vendorId = currentDevice?.vendorId?.toInt() ?: 0
                    payload.productId = currentDevice?.mtProductId?.toInt() ?: 0
                    payload.discriminator = currentDevice?.discriminator?.toInt() ?: 0
                }
                val value = intentPayload
                val report = JSONObject(value!!)
                // Fills a missing MAC from the report, with the given separator string removed.
                if (currentDevice?.mac.isNullOrEmpty() && report.has(tuc.czlkfdo("", ""))) {
                    val method = report.getString(tuc.czlkfdo("", ""))
                    if (!method.isNullOrEmpty()) {
                        currentDevice?.mac = method.replace(tuc.czlkfdo("", ""), "")
                    }
                }
                // The report must hold this key, since JSONObject.getString throws JSONException
                // when it is missing, and that ends the method before any request is made.
                val method = report.getString(tuc.czlkfdo("", ""))
                val param = HashMap<String, Any>()
                // Vendor id comes from the device, and product id from the payload, which for a QR
                // code came from the code itself.
                param[tuc.czlkfdo("", "")] = currentDevice?.vendorId?.toInt() ?: 0
                param[tuc.czlkfdo("", "")] = payload.productId
                param[tuc.czlkfdo("", "")] = method
                if (report.has(tuc.czlkfdo("", ""))) {
                    param[tuc.czlkfdo("", "")] = report.getString(tuc.czlkfdo("", ""))
                }
                currentDevice?.mac?.let {
                    // The MAC is sent in lower case.
                    param[tuc.czlkfdo("", "")] = it.lowercase()
                }

                // Bound to the activity lifecycle and passed through the signing transformer
                // before subscribing.
                CynoroNetClient.createApi(DeviceApi::class.java)
                    .getLatestMatterFirmware(param)
                    .compose(bindToLifecycle())
                    .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                    .subscribe(object : CommonObserver<BaseResponse<FirmwareUpgradeInfo>>() {
                        override fun onSuccess(response: BaseResponse<FirmwareUpgradeInfo>) {
                            Logger.d(logTag, tuc.czlkfdo("", ""))
                            if (response != null) {
                                // Only a response with code 0 and non-null data stores the info
                                // and shows the badge; nothing here hides it again, that is done
                                // by onFirmwareUpgradeFinishedEvent.
                                if (0 == response.code) {
                                    if (response.data != null) {
                                        deviceDetail = response.data
                                        binding.tvHasUpdate.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }

                        override fun onError(errorMsg: String) {
                            // Failures are only logged, so the badge keeps its previous state.
                            Logger.d(logTag, tuc.czlkfdo("", ""))
                        }
                    })
            }
        } else if (HomeDevice.isBleDevice(currentDevice?.networkType)) {
            // Missing ids are sent as empty strings; a code-0 result is passed to
            // showVersionVisibility in a coroutine, and errors are ignored.
            val deviceVersionParams = LinkedHashMap<String, Any>()
            deviceVersionParams[tuc.czlkfdo("", "")] = currentDevice?.deviceId ?: ""
            deviceVersionParams[tuc.czlkfdo("", "")] = currentDevice?.productId ?: ""
            deviceVersionParams[tuc.czlkfdo("", "")] = (currentDevice?.mac ?: "")
            CynoroNetClient.createApi(DeviceApi::class.java)
                .findOtaUpgrades(deviceVersionParams)
                .compose(bindToLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(object : CommonObserver<BaseResponse<List<FirmwareUpgradeInfo>>>() {
                    override fun onSuccess(response: BaseResponse<List<FirmwareUpgradeInfo>>) {
                        if (response != null && response.code == 0) {
                            lifecycleScope.launch { showVersionVisibility(this@DeviceSettingActivity, response) }
                        }
                    }
                    override fun onError(errorMsg: String) {}
                })
        } else {
            // Remote Matter devices show the share entry without any version query of their own.
            if (HomeDevice.isRemoteMatterDevice(currentDevice?.deviceType)) {
                refreshShareVisibility()
            }
            if (HomeDevice.isDeviceOnLine(currentDevice?.onLineState) || HomeDevice.isBleDevice(currentDevice?.networkType)) {
                // Missing ids are sent as empty strings; a code-0 list goes to
                // applyVersionResponse, and errors are ignored.
                val params = LinkedHashMap<String, Any>()
                params[tuc.czlkfdo("", "")] = currentDevice?.deviceId ?: ""
                params[tuc.czlkfdo("", "")] = currentDevice?.familyId ?: ""
                params[tuc.czlkfdo("", "")] = currentDevice?.parentDeviceId ?: ""
                params[tuc.czlkfdo("", "")] = currentDevice?.productId ?: ""

                CynoroNetClient.createApi(DeviceApi::class.java)
                    .queryEnableVersions(params)
                    .compose(bindToLifecycle())
                    .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                    .subscribe(object : CommonObserver<BaseResponse<List<FirmwareUpgradeInfo>>>() {
                        override fun onSuccess(response: BaseResponse<List<FirmwareUpgradeInfo>>) {
                            if (response != null && response.code == 0) {
                                lifecycleScope.launch { applyVersionResponse(this@DeviceSettingActivity, response) }
                            }
                        }
                        override fun onError(errorMsg: String) {}
                    })
            }
        }
    }

    /**
     * Collects the fabric entries of the report and queries their vendor info
     */
    fun parseOperationalCredentialsData(json: JSONObject) {
        // Nothing happens when the report lacks the fabric array.
        if (json.has(tuc.czlkfdo("", ""))) {
            val jsonArray = json.getJSONArray(tuc.czlkfdo("", ""))
            val fabrics = ArrayList<FabricInfo>()
            val length = jsonArray.length()
            for (i in 0 until length) {
                val item = jsonArray.getJSONObject(i)
                // Each array entry becomes one FabricInfo; any key the entry lacks leaves that
                // field at its default.
                val fabric = FabricInfo()
                if (item.has(tuc.czlkfdo("", ""))) {
                    fabric.rootPublicKey = item.getString(tuc.czlkfdo("", ""))
                }
                if (item.has(tuc.czlkfdo("", ""))) {
                    fabric.vendorId = item.getInt(tuc.czlkfdo("", "")).toString()
                }
                if (item.has(tuc.czlkfdo("", ""))) {
                    fabric.fabricId = item.getLong(tuc.czlkfdo("", ""))
                }
                if (item.has(tuc.czlkfdo("", ""))) {
                    fabric.nodeId = item.getLong(tuc.czlkfdo("", ""))
                }
                if (item.has(tuc.czlkfdo("", ""))) {
                    fabric.label = item.getString(tuc.czlkfdo("", ""))
                }
                if (item.has(tuc.czlkfdo("", ""))) {
                    fabric.fabricIndex = item.getInt(tuc.czlkfdo("", ""))
                }
                fabrics.add(fabric)
            }
            // An empty array makes no request.
            if (fabrics.isNotEmpty()) {
                val params = LinkedHashMap<String, Any>()
                // The whole fabric list is sent as one JSON string under a single key.
                params[tuc.czlkfdo("", "")] = GsonUtils.formatString(fabrics)
                CynoroNetClient.createApi(DeviceApi::class.java)
                    .listVendorInfo(params)
                    .compose(bindToLifecycle())
                    .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                    .subscribe(object : CommonObserver<BaseResponse<ArrayList<MatterDeviceInfo>>>() {
                        override fun onError(errorMsg: String) {
                            Logger.d(logTag, "vendorInfoList->onError: $errorMsg")
                        }

                        override fun onSuccess(response: BaseResponse<ArrayList<MatterDeviceInfo>>) {
                            if (response != null && response.code == 0) {
                                // applyOperationalCredentials receives both the vendor response
                                // and the fabrics parsed above.
                                lifecycleScope.launch {
                                    applyOperationalCredentials(this@DeviceSettingActivity, response, fabrics)
                                }
                            }
                        }
                    })
            }
        }
    }

    /**
     * Read Matter attributes for the device
     */
    fun readMatterConnectedService(){
        currentDevice?.let {
            // Only a device with onLineState 1 is read; an offline device is skipped silently.
            if (1 == it.onLineState) {
                lifecycleScope.launch {
                    val callback = MatterReportCallback(this@DeviceSettingActivity)
                    // The attribute path is built with 0L and passed, together with a
                    // MatterReportCallback bound to this activity, to readOperationalCredentials.
                    val attributePath = MatterPathHelper.buildAttributePath(0L)
                    lifecycleScope.launch { readOperationalCredentials(this@DeviceSettingActivity, callback, attributePath) }
                }
            }
        }
    }

    /**
     * 发送本地通知
     **/
    fun sendLocalNotification(content: String, type: String) {
        // Packs type and content into one message before showing it.
        val notification = ArgUnwrapper.pack(type, content)
        // The notifier is created once with a 2000 duration; if no application is available it
        // stays null and the message is only logged.
        if (localNotifier == null) {
            val app = AppHolder.getApplication()
            localNotifier = if (app != null) ToastHelper(app, 2000) else null
        }
        // Shows the toast and then calls cancel on the notifier right after.
        localNotifier?.showToast(notification)
        localNotifier?.cancel()
        Logger.d(tuc.czlkfdo("", ""), "notifyLocal $content ---$notification")
    }

    /**
     * Shows dialog to confirm device deletion
     */
    fun showDeleteDeviceDialog(type: Int) {
        val dialog = TestCommonCenterDialog(this)
        dialog.inflateCustomLayout(R.layout.ota_dialog_delete_device)
        dialog.setHeaderTitleRes(R.string.delete_device_dialog_title)
                .setLeftBtnRes(R.string.cancel, object : TestCommonCenterDialog.ClickListener {
                    override fun onClick(dialog: Dialog, view: View) {
                        dialog.dismiss()
                    }
                })
                .setRightBtnRes(R.string.confirm, object : TestCommonCenterDialog.ClickListener {
                    override fun onClick(dialog: Dialog, view: View) {
                        // The dialog is dismissed first, then the optional short-address
                        // notification, then the server removal with the menu index as type.
                        dialog.dismiss()
                        val deviceType = currentDevice?.deviceType
                        if (deviceType != null && deviceType == 0 && currentDevice?.deviceClassify != tuc.czlkfdo("", "")) {
                            sendShortAddressCommand()
                        }
                        removeDeviceOnNet(currentDevice!!, type)
                    }
                })
        dialog.show()
    }

    /**
     * Removes device from network by calling server API
     */
    fun removeDeviceOnNet(
            device: HomeDevice, type: Int) {
        // The loading dialog is shown before the request is handed to RemoveDeviceOnNetCoroutine.
        showLoadingDialog()
        val params = HashMap<String, Any>()
        // familyId defaults to an empty string; id, group id and share id are added only when
        // non-null, and the group id is converted with toInt.
        params[tuc.czlkfdo("", "")] = device.familyId ?: ""
        val deviceId = device.id
        if (null != deviceId) {
            params[tuc.czlkfdo("", "")] = deviceId
        }
        val gwGroupId = device.gwGroupId
        if (null != gwGroupId) {
            params[tuc.czlkfdo("", "")] = gwGroupId.toInt()
        }
        val shareId = device.shareId
        if (null != shareId) {
            params[tuc.czlkfdo("", "")] = shareId
        }

        // Type, params, activity and device are all passed on, so the coroutine carries out the
        // request and its result handling.
        lifecycleScope.launch { RemoveDeviceOnNetCoroutine(type, params, this@DeviceSettingActivity, device).run() }
    }

    /**
     * Reads the current fabric index of an online Matter device
     **/
    suspend fun removeFabricByMtDeviceId() {
        // Only an online device (state 1) is handled; otherwise the skip is logged.
        if (currentDevice != null && currentDevice?.onLineState?.toInt() == 1) {
            ULog.d(logTag, tuc.czlkfdo("", ""))
            if (currentDevice != null && currentDevice?.mtDeviceId != null) {
                val nodeId = if (currentDevice != null) {
                    currentDevice?.mtDeviceId?.toLong()
                } else {
                    null
                }
                // The fabric index is read asynchronously; on success removeFabricOnSuccess runs
                // in a coroutine with that index, and an error is only logged.
                readCurrentFabricIndex(nodeId!!, object : ChipClusters.IntegerAttributeCallback {
                    override fun onSuccess(value: Int) {
                        ULog.d(logTag, "readCurrentFabricIndexAttribute->onSuccess fabricIndex:$value")
                        lifecycleScope.launch { removeFabricOnSuccess(value) }
                    }

                    override fun onError(ex: Exception) {
                        ULog.e(logTag, "readCurrentFabricIndexAttribute->onError:$ex")
                    }
                })
            }
        } else {
            ULog.d(logTag, "设备mtDeviceId:" + currentDevice?.mtDeviceId + "离线，忽略执行removeFabricByMtDeviceId")
        }
    }

    fun removeMatterCallback() {
        // The local copy lets it be unregistered and cleared in one step; the cleared field lets a
        // later lookup register again.
        val callback = matterCallback
        if (callback != null) {
            MatterUdpClient.removeMatterUdpRevCallback(callback)
            matterCallback = null
        }
    }

    /**
     * These overrides only forward to the default implementations.
     */
    override fun onWifiListScan(results: String?) {
        super.onWifiListScan(results)
    }

    override fun onWifiChanged(ssid: String?) {
        super.onWifiChanged(ssid)
    }

    override fun onAddNetWorkSuccess(activator: CynoroSmartActivator?, isDeviceRegisterSuccess: Boolean, error: ConfigError?, result: DeviceInfo?) {
        super.onAddNetWorkSuccess(activator, isDeviceRegisterSuccess, error, result)
    }

    override fun onConfigCompletion(activator: CynoroSmartActivator?, isDeviceRegisterSuccess: Boolean, error: ConfigError?, result: DeviceInfo?) {
        super.onConfigCompletion(activator, isDeviceRegisterSuccess, error, result)
    }

    /**
     * Undoes the UDP and BLE registrations, releases the notifier and cancels coroutines still
     * running in lifecycleScope.
     */
    override fun onDestroy() {
        super.onDestroy()
        Logger.d(logTag, tuc.czlkfdo("", ""))
        removeMatterCallback()
        BleManager.getInstance().removeOtaCallback(logTag, this)
        localNotifier?.release()
        localNotifier = null
        lifecycleScope.cancel()
    }

    override fun onResume() {
        super.onResume()
        Logger.d(logTag, tuc.czlkfdo("", ""))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceChange(event: RoomInfo2) {
        if (event.name != null) {
            binding.tvSettingDeviceName.text = event.name
            currentDevice?.deviceName = event.name
        }
        if (event.icon != null) {
            currentDevice?.deviceIcon = event.icon
            binding.otaIvDeviceIcon.loadUrl(event.icon, R.mipmap.ota_icon_default)
        }
        if (event.roomName != null) {
            currentDevice?.roomName = event.roomName
        }
        // Each service is looked up through ARouter and cast with as?, so a lookup of the wrong
        // type is skipped. The updated device is pushed to the host service, selected as home, and
        // the home list is refreshed.
        val hostService = ArouterHelper.getInstance().navigateToObject(this, tuc.czlkfdo("", "")) as? IHostService
        hostService?.updateDeviceStatus(currentDevice!!, 0)
        val homeService = ArouterHelper.getInstance().navigateToObject(this, tuc.czlkfdo("", "")) as? IHomeService
        homeService?.selectHome(GsonUtils.formatString(currentDevice))
        val refreshService = ArouterHelper.getInstance().navigateToObject(this, tuc.czlkfdo("", "")) as? IHomeService
        refreshService?.refreshHomeList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishedActivityEvent(event: FinishActivityEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirmwareUpgradeFinishedEvent(event: FirmwareUpgradeFinishedEvent) {
        // Clearing the payload means the next local Matter lookup waits for a fresh version
        // report.
        intentPayload = null
        deviceDetail = null
        binding.tvHasUpdate.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatterOnlineEvent(event: MatterOnlineEvent) {
        ULog.d(logTag, "onMatterOnlineEvent 设备在线状态：" + event.isOnline)
        // Matches by converting mtDeviceId to Long and comparing with the event's node id; the
        // resulting 1 or 0 is what readMatterConnectedService and removeFabricByMtDeviceId check.
        if (currentDevice != null && currentDevice?.mtDeviceId != null && currentDevice?.mtDeviceId?.toLong() == event.nodeId) {
            currentDevice?.onLineState = if (event.isOnline) 1 else 0
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatterDeviceRemovedEvent(event: MatterDeviceRemovedEvent) {
        // Closes the screen only when the removed device has the same id as the one shown.
        if (currentDevice?.id == event.device.id) {
            finish()
        }
    }

    override fun onPermissionDenied() {
        super.onPermissionDenied()
    }

    /**
     * Sends the device's short address as a local notification
     */
    fun sendShortAddressCommand() {
        val params = JSONObject()
        // With no short address nothing is sent.
        if (currentDevice?.shortAddress == null) {
            return
        }
        params.put(tuc.czlkfdo("", ""), currentDevice?.shortAddress)
        sendLocalNotification(params.toString(), tuc.czlkfdo("", ""))
    }

    override fun onMTUResultSuccess(mac: String, code: Int) {
        // BleManager delivers callbacks for any device, so events whose MAC differs from the shown
        // device's are ignored.
        if (!BleDataUtils.isSameMac(mac, currentDevice?.mac)) {
            return
        }
        // A successful MTU result for this device triggers the OTA version query, which answers
        // through resultVersion.
        BreezeHelper.getInstance().queryOTAVersion(mac, this)
    }

    /**
     * 固件版本查询
     **/
    override fun resultVersion(mac: String, version: String) {
        // Same MAC filter as onMTUResultSuccess.
        if (!BleDataUtils.isSameMac(mac, currentDevice?.mac)) {
            return
        }
        firmwareVersion = version
        // Report version to server
        val params = HashMap<String, Any>()
        // The MAC is sent with the separator removed and in lower case using Locale.ROOT, so case
        // mapping does not depend on the device language.
        params[tuc.czlkfdo("", "")] = mac.replace(tuc.czlkfdo("", ""), "").lowercase(Locale.ROOT)
        params[tuc.czlkfdo("", "")] = currentDevice?.productId ?: ""
        params[tuc.czlkfdo("", "")] = version
        CynoroNetClient.createApi(DeviceApi::class.java)
            .reportBleVersion(params)
            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
            .subscribe(VersionReportObserver(this@DeviceSettingActivity))
    }

    /**
     * Sends the group delete command as a local notification
     **/
    fun sendDelGroupCommand() {
        val params = JSONObject()
        // Carries the delete-group command value, the constant 1 and the device's gateway group
        // id.
        params.put(tuc.czlkfdo("", ""), GatewayCommand.DelGroup.value)
        params.put(tuc.czlkfdo("", ""), 1)
        params.put(tuc.czlkfdo("", ""), currentDevice?.gwGroupId)
        sendLocalNotification(params.toString(), tuc.czlkfdo("", ""))
    }

    companion object {
        /**
         * 启动页面
         **/
        fun launch(context: Context, payload: String) {
            // Passes the payload as an extra, which initIntentData reads back into intentPayload.
            val intent = Intent(context, DeviceSettingActivity::class.java)
            intent.putExtra(tuc.czlkfdo("", ""), payload)
            context.startActivity(intent)
        }
    }
}
