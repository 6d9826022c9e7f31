/*
 * Shows the screen that follows commissioning a Matter device. On success it reads the device's
 * attributes, offers the family's rooms as a single-choice list and lets the user confirm a name;
 * on failure it offers a retry that reopens the scan-result screen. initIntentData unpacks the
 * bundle that launch builds. initData then starts one coroutine that fills deviceInfo and clears
 * the cache, subscriptions and controller registration of stored devices with the same MAC.
 * Confirming goes through presenter calls answered by the View callbacks and ends in
 * onModifyDeviceLocationSuccess, which saves homeDevice locally and finishes; confirmInProgress
 * guards against repeated taps.
 */
package zigbee.ui

import adapters.RoomSelectAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.DeviceRequests
import app.core.DeviceAddContract
import app.core.FamilyInfoProvider
import app.core.HomeBleScanGate
import app.core.ListUtil
import app.core.Logger
import app.home.device.DeviceConfigPresenter
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IOtaService
import cn.com.cynoro.chip.chiptool.bean.CHIPDeviceInfo
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import cn.com.cynoro.chip.chiptool.manager.DeviceIdUtil
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceTypeManager
import cn.com.cynoro.chip.chiptool.readDeviceTypeList
import cn.com.cynoro.chip.chiptool.readFeatureMapAttribute2
import cn.com.cynoro.chip.chiptool.readPartsListAttribute2
import cn.com.cynoro.chip.chiptool.readProductIDAttribute
import cn.com.cynoro.chip.chiptool.readProductNameAttribute
import cn.com.cynoro.chip.chiptool.readMacAddress
import cn.com.cynoro.chip.chiptool.readUniqueIDAttribute2
import cn.com.cynoro.chip.chiptool.readVendorIDAttribute
import cn.com.cynoro.chip.chiptool.DeviceTypeStruct
import cn.com.cynoro.chip.chiptool.shutdownSubscriptions2
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddMtDeviceSuccessBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.core.puc
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.core.ResultContinuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import app.core.TrackHelper
import app.core.StringDecoder

/**
 *描述：Matter 设备添加成功后选择房间、确认名称的页面
 *
 */
class AddMatterSuccessActivity : BaseMVPActivity<DeviceAddContract.View, DeviceAddContract.Presenter, ConfignetActivityAddMtDeviceSuccessBinding>(),
    DeviceAddContract.View {
    /**
     * Node ID of the device just commissioned, copied from DeviceIdUtil in initContentView. Every
     * attribute read, cache lookup and firmware query in this class targets this ID, so it stays 0
     * until that copy runs.
     */
    private var matterDeviceId: Long = 0
    /**
     * Chooses between the success panel (room list, name field, attribute reads) and the failure
     * panel with retry. It also decides what back press does.
     */
    private var isAddSuccess = false
    /**
     * Only one of scanResult and manualCode is read from the bundle, depending on isManualCode.
     * Retry passes whichever one is non-null.
     */
    private var scanResult: String? = null
    /**
     * Commissioning data for the device. Any field that is null, or zero for vendor and product
     * IDs, is filled in by a read. The object is then passed as is to presenter.addDevice and
     * getFirmwareInfo.
     */
    private var deviceInfo: CHIPDeviceInfo? = null
    private var isManualCode = false
    private var manualCode: String? = null
    /**
     * When present at launch, confirm calls confirmDevice for this record; otherwise it calls
     * addDevice, and onDeviceAdded sets the record afterwards. onModifyDeviceLocationSuccess
     * dereferences it with !!.
     */
    private var homeDevice: HomeDevice? = null
    /**
     * Adapter index of the checked room, or -1 when none is checked. The click listener uses it to
     * uncheck the previous room, so clicks keep at most one room checked.
     */
    private var selectedRoomPosition = -1
    /**
     * Set once setDeviceServerConfig succeeds, either in initData or in
     * onModifyDeviceLocationSuccess, so the later step does not push the config a second time.
     */
    private var hasServerConfigSuccess = false
    /**
     * Firmware info from the presenter; null means it has not been fetched, and only while it is
     * null does onModifyDeviceLocationSuccess try again.
     */
    private var configJson: JSONObject? = null
    /**
     * Set when a confirm run starts. It is cleared by onConfirmFail, showError,
     * onModifyDeviceNameSuccess, onDeviceAdded or confirmAfterDelay, so a second confirm is
     * ignored until one of these answers.
     */
    private var confirmInProgress = false
    private var isFromScan = false
    /**
     * Set only by onModifyDeviceNameSuccess. While it is false and homeDevice exists, back press
     * saves the device directly instead of asking.
     */
    private var nameModified = false
    /**
     * Suggested device name. It starts as the Matter tag plus the discriminator, is replaced by
     * the model or attribute name if one is found, and refreshProductName copies it into the name
     * field.
     */
    private var productName: String? = null
    private val TAG = AddMatterSuccessActivity::class.java.name

    //房间适配器
    private val roomAdapter: RoomSelectAdapter by lazy {
        RoomSelectAdapter()
    }

    override fun createPresenter(): DeviceConfigPresenter {
        return DeviceConfigPresenter()
    }

    override val layoutResId: Int
        get() = R.layout.confignet_activity_add_mt_device_success
    override fun initContentView() {
        super.initContentView()
        // Takes the most recently stored device ID, which assumes the device commissioned just
        // before this screen is the last one DeviceIdUtil recorded.
        matterDeviceId = DeviceIdUtil.INSTANCE.getLastDeviceId(this)
        ULog.d(TAG, "当前matter deviceID：$matterDeviceId")
    }

    override fun initIntentData() {
        super.initIntentData()
        // Each key must match the one launch writes for the same value. A missing bundle leaves
        // every field at its default, which means the failure panel is shown.
        val bundle: Bundle? = intent.getBundleExtra(puc.czlkfdo("", ""))
        bundle?.apply {
            isManualCode = getBoolean(puc.czlkfdo("", ""), false)
            // The manual-code flag selects which of the two string extras is read; the other stays
            // null.
            if (isManualCode) {
                manualCode = getString(puc.czlkfdo("", ""))
            } else {
                scanResult = getString(puc.czlkfdo("", ""))
            }
            // A missing entry casts to null, which later sends confirm down the addDevice path.
            homeDevice = getSerializable(puc.czlkfdo("", "")) as HomeDevice?
            isAddSuccess = getBoolean(puc.czlkfdo("", ""), false)
            deviceInfo = getParcelable(puc.czlkfdo("", ""))
            ULog.d(
                TAG,"deviceInfo:$deviceInfo,isAddSuccess:$isAddSuccess,isManualCode${isManualCode},manualCode:$manualCode,mScanResult:$scanResult"
            )
            isFromScan =
                getBoolean(puc.czlkfdo("", ""), false)
        }
    }

    override fun initData() {
        super.initData()
        // Only a successful add triggers device reads; the failure path shows the retry panel and
        // nothing else.
        if (isAddSuccess) {
            showLoadingDialog()
            //添加成功
            ULog.d(TAG,
                "当前配对成功方式，是否是配对码：" + isManualCode + ",deviceInfo:" + deviceInfo
            )
            binding.clAddSuccess.visibility = if (isAddSuccess) View.VISIBLE else View.GONE
            // Placeholder until a real name is found. For example, discriminator 3840 gives the
            // tag followed by "3840"; a null discriminator appends the text "null".
            productName = getString(R.string.confignet_str_matter_tag) + (deviceInfo?.discriminator?.toString() ?: "null")
            initRoom()
            //读取设备信息，写入静态缓存
            lifecycleScope.launch {
                // The MAC is read only when missing. A null result leaves it empty, which skips
                // the home-service lookup.
                if (deviceInfo?.mac.isNullOrEmpty()) {
                    val mac = readMacAddress(matterDeviceId)
                    ULog.d(TAG, "$mac")
                    mac?.let { deviceInfo?.mac = it }
                }
                // Fills endpoints, feature map and unique ID before the device type is looked up.
                getDeviceAttributeValue()
                // The device type is read only when MatterDeviceTypeManager has no entry for this
                // node. Only the first entry of the returned list is used.
                if (MatterDeviceTypeManager.INSTANCE.get(matterDeviceId) == null) {
                    val deviceTypes = readDeviceTypeList(1, matterDeviceId)
                    val des =
                        deviceTypes?.firstOrNull() as DeviceTypeStruct?
                    val deviceTypeId = des?.deviceType?.toInt()
                    ULog.e(
                        TAG, "initData getDeviceType deviceTypeId:" + deviceTypeId + ",mac:" + deviceInfo?.mac
                    )
                    // A null or empty type list leaves deviceTypeId null. In that case nothing is
                    // cached and the Wi-Fi check below is skipped.
                    deviceTypeId?.let {
                        MatterDeviceTypeManager.INSTANCE.put(
                            matterDeviceId, deviceTypeId
                        )
                        val enMac = deviceInfo?.mac
                        if (enMac != null) {
                            // Services are looked up by route, and the safe cast gives null if the
                            // result is not that interface. Every later call then goes through ?.
                            // and is skipped.
                            val service = ArouterHelper.getInstance().navigateToObject(
                                this@AddMatterSuccessActivity, puc.czlkfdo("", "")
                            ) as? IHomeService
                            val deviceJson = service?.requestHomeName(enMac)
                            ULog.d(TAG, "initData deviceJson:$deviceJson")
                            if (!deviceJson.isNullOrEmpty()) {
                                val bean = GsonUtils.getObject(
                                    deviceJson, MatterDeviceBean::class.java
                                )
                                // The enableWifi value is copied from the home service's JSON.
                                // When it equals 1 the server config is pushed now, and the result
                                // is stored so onModifyDeviceLocationSuccess skips the push.
                                deviceInfo?.enableWifi = bean.enableWifi
                                if (bean.enableWifi?.toInt() == 1) {
                                    hasServerConfigSuccess = presenter.setDeviceServerConfig()
                                }
                            }
                        }
                    }
                }
                // A null or zero vendor ID counts as unknown and is read from the device. For
                // example, vendorId 0 triggers readVendorIDAttribute, while 4660 is kept. Product
                // ID below follows the same rule.
                if (deviceInfo?.vendorId == null || deviceInfo?.vendorId != null && deviceInfo?.vendorId == 0) {
                    deviceInfo?.vendorId = readVendorIDAttribute(matterDeviceId)
                    Logger.INSTANCE.debug(
                        TAG, "readVendorIDAttribute->onSuccess vendorId: " + deviceInfo?.vendorId
                    )
                }
                if (deviceInfo?.productId == null || deviceInfo?.productId != null && deviceInfo?.productId == 0) {
                    deviceInfo?.productId = readProductIDAttribute(matterDeviceId)
                    Logger.INSTANCE.debug(
                        TAG, "readProductIDAttribute->onSuccess productId: " + deviceInfo?.productId
                    )
                }
                val otaService =
                    ArouterHelper.getInstance().navigateToObject(
                        this@AddMatterSuccessActivity, puc.czlkfdo("", "")
                    ) as? IOtaService
                val vendorId = deviceInfo?.vendorId
                val productId = deviceInfo?.productId
                // The model lookup runs only when both IDs are known; otherwise modelInfo is null.
                val modelInfo = if (vendorId != null && productId != null) otaService?.queryDeviceModel(
                    vendorId, productId
                ) else null
                // Name priority: the model's productName from the OTA service first, then the
                // product-name attribute, then the placeholder below. The attribute read happens
                // only when the model name is null, because ?: evaluates its right side lazily.
                productName = modelInfo?.second?.deviceModel?.productName ?: readProductNameAttribute(matterDeviceId)
                ULog.d(TAG, "readProductNameAttribute->productName:$productName")
                if (productName == null) {
                    productName = getString(R.string.confignet_str_matter_tag) + (deviceInfo?.discriminator?.let { it.toString() } ?: "null")
                }
                // The loading dialog closes once reading ends. The same-MAC cleanup that follows
                // runs without it, and the later dismiss calls only repeat this one.
                withContext(Dispatchers.Main) {
                    dismissLoadingDialog()
                }
                // 同一设备（按 MAC 匹配）的旧数据：清缓存并关闭订阅
                val homeService = ArouterHelper.getInstance().navigateToObject(
                    this@AddMatterSuccessActivity, puc.czlkfdo("", "")
                ) as? IHomeService
                // The service returns lists of devices grouped in a map; they are flattened below.
                // A null or empty map, or one with only empty lists, ends the coroutine without
                // cleanup.
                val deviceMap = homeService?.getDeviceMap()
                if (deviceMap.isNullOrEmpty()) {
                    dismissLoadingDialog()
                    return@launch
                }
                val deviceList = ArrayList<HomeDevice>()
                for ((_, value) in deviceMap) {
                    if (value.isNotEmpty()) {
                        deviceList.addAll(value)
                    }
                }
                if (deviceList.isEmpty()) {
                    dismissLoadingDialog()
                    return@launch
                }
                // The stored MAC is normalised with replace and then compared with deviceInfo.mac
                // by an exact, case-sensitive equals. Nullable equals counts two nulls as equal.
                val matchedDevices = deviceList.filter {
                    val mac = it.mac?.replace(puc.czlkfdo("", ""), "")
                    mac.equals(deviceInfo?.mac)
                }
                // For each matching device that has an mtDeviceId, the cache entry is removed.
                // Live subscriptions are shut down only if the subscription map holds the ID. The
                // device is then unregistered from the controller picked by its vendor ID.
                for (device in matchedDevices) {
                    val mtDeviceId = device.mtDeviceId
                    if (mtDeviceId != null) {
                        val helper = MatterCommonHelper.INSTANCE
                        helper.removeDeviceCache(device.mtDeviceId, device.mtDeviceType)
                        if (helper.mtSubscriptionMap.containsKey(mtDeviceId.toLong())) {
                            ULog.d(TAG, "$mtDeviceId<->vendorId:${device.vendorId}")
                            shutdownSubscriptions2(mtDeviceId.toLong(), device.vendorId?.toInt())
                        } else {
                            ULog.d(TAG, "未发现matter设备订阅 mtDeviceId:$mtDeviceId")
                        }
                        // Unregistration uses the compressed fabric ID of the controller that
                        // getControllerForVendor returns for this vendor.
                        DeviceRequests.unregisterDevice(
                            DeviceRequests.getControllerForVendor(device.vendorId?.toInt()).compressedFabricId,
                            mtDeviceId.toLong()
                        )
                    }
                }
                dismissLoadingDialog()
            }
        }
    }

    override fun initView() {
        // The gate is acquired with a key; onDestroy releases the same key, and retry hands it off
        // before leaving.
        HomeBleScanGate.instance.acquire(puc.czlkfdo("", ""))
        binding.llAddFail.visibility = if (isAddSuccess) View.GONE else View.VISIBLE
        // Each button is debounced through DebounceHelper with interval 1L, so rapid taps do not
        // start the action twice.
        DebounceHelper.debounceClick(binding.tvNetConfigRetry, 1L) {
            HomeBleScanGate.instance.handoff(puc.czlkfdo("", ""), puc.czlkfdo("", ""))
            // Retry reopens the scan-result screen with the scan result, else the manual code,
            // else an empty string, then closes this screen.
            MatterScanResultActivity.launch2(
                this@AddMatterSuccessActivity,
                scanResult ?: manualCode ?: "",
                isManualCode
            )
            finish()
        }
        DebounceHelper.debounceClick(binding.tvCancel, 1L) {
            finish()
        }
        DebounceHelper.debounceClick(binding.tvAddDeviceFinish, 1L) {
            confirm()
        }
    }

    fun onNetworkConfigComplete() {

    }

    private fun initRoom() {
        // Room chips go into wrapping rows aligned to the start.
        val flexboxLayoutManager = FlexboxLayoutManager(this)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        binding.rvAddDeviceSuccess.layoutManager = flexboxLayoutManager
        binding.rvAddDeviceSuccess.adapter = roomAdapter
        // Single selection works like this: with room 2 checked, tapping room 4 unchecks 2, checks
        // 4 and refreshes both rows. Tapping room 4 again does nothing, so a click never clears
        // the selection.
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            if (position != selectedRoomPosition) {
                if (selectedRoomPosition != -1) {
                    (roomAdapter.data[selectedRoomPosition] as RoomInfo).isChecked = false
                    roomAdapter.notifyItemChanged(selectedRoomPosition)
                }
                (roomAdapter.data[position] as RoomInfo).isChecked = true
                roomAdapter.notifyItemChanged(position)
                selectedRoomPosition = position
            }
        }
        val flexboxItemDecoration = FlexboxItemDecoration(this)
        flexboxItemDecoration.setOrientation(FlexboxItemDecoration.BOTH)
        val drawable = AppCompatResources.getDrawable(
            this, R.drawable.confignet_bg_add_success_flex_space
        )
        flexboxItemDecoration.setDrawable(drawable)

        // Family info loads in a coroutine, and the list is handed to the adapter on the main
        // thread before any default is chosen.
        lifecycleScope.launch {
            val familyInfo = FamilyInfoProvider.getInstance().getFamilyInfo(this@AddMatterSuccessActivity)
            // A null family or room list becomes an empty list, which shows no rooms and skips the
            // default selection.
            val roomList: MutableList<RoomInfo> = familyInfo?.roomVoList?.toMutableList() ?: ArrayList()
            withContext(Dispatchers.Main) {
                roomAdapter.setNewData(roomList)
            }

            //获取设置默认的房间
            if (!ListUtil.INSTANCE.isEmpty(roomList)) {
                //存在房间
                //先从SP中获取上次选中的房间，默认就是第一个
                var defaultRoomId: String? = TPUtils.getOrDefaultFromDefault(
                    this@AddMatterSuccessActivity,
                    puc.czlkfdo("", ""), ""
                )
                //上次没有选过就默认选择第一个
                if (defaultRoomId.isNullOrEmpty()) {
                    // With no remembered room, the first room's ID becomes the default.
                    defaultRoomId = roomList.firstOrNull()?.id
                }
                //设置选中
                val defaultRoomInfo = roomList.firstOrNull { it.id == defaultRoomId }
                // If the remembered ID is no longer in the list, nothing is checked and
                // selectedRoomPosition stays -1. indexOf relies on the adapter holding the same
                // RoomInfo objects as roomList.
                defaultRoomInfo?.let {
                    it.isChecked = true
                    selectedRoomPosition = roomAdapter.data.indexOf(it)
                }
                val hasRoomId = roomList.any {
                    defaultRoomId == it.id
                }
                // hasRoomId is true exactly when defaultRoomInfo was found, so the list is redrawn
                // only when a room was checked.
                if (hasRoomId) {
                    withContext(Dispatchers.Main) {
                        roomAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Reads the parts list only while partsList is null, and stores it only when it has more than
     * one endpoint. For example, [1] is dropped and partsList stays null, so a later call reads it
     * again; [1, 2] is stored.
     */
    private suspend fun readEndpoints() {
        if (deviceInfo?.partsList == null) {
            val endpoints = readPartsListAttribute2(matterDeviceId)
            ULog.d(
                TAG, "readPartsListAttribute partsList:" + GsonUtils.formatString(endpoints)
            )
            if (endpoints != null && endpoints.size > 1) {//partsList大于1 ，这个才是多通的
                deviceInfo?.partsList = endpoints
            }
        }
    }

    /**
     * Reads the feature map only while it is null. A null result is not stored, so the next call
     * tries again.
     */
    private suspend fun readFeatureMap() {
        if (deviceInfo?.featureMap == null) {
            //这里获取一次 feature map
            val deviceTypeId = MatterDeviceTypeManager.INSTANCE.get(matterDeviceId)
            val featureMap = readFeatureMapAttribute2(matterDeviceId)
            ULog.d(TAG, "" + featureMap)
            if (featureMap != null) {
                deviceInfo?.featureMap = featureMap
            }
        }
    }

    /**
     * Last step of the confirm chain, also reached directly from onDeviceAdded, from a room-less
     * name update and from back press. It fetches firmware info and pushes the server config if
     * needed, updates homeDevice, appends it to the stored device list and finishes. homeDevice
     * must be non-null by the append.
     */
    override fun onModifyDeviceLocationSuccess() {
        lifecycleScope.launch {
            if (configJson == null) {
                // When homeDevice lacks a Matter type, the type is read and cached here, the same
                // way initData does it.
                if (homeDevice?.mtDeviceType == null) {
                    val deviceTypes = readDeviceTypeList(1, matterDeviceId)
                    val des =
                        deviceTypes?.firstOrNull() as DeviceTypeStruct?
                    val deviceTypeId = des?.deviceType?.toInt()
                    ULog.e(TAG, "confirm getDeviceType deviceTypeId:$deviceTypeId")
                    if (deviceTypeId != null) {
                        MatterDeviceTypeManager.INSTANCE.put(
                            matterDeviceId, deviceTypeId
                        )
                        homeDevice?.mtDeviceType = deviceTypeId
                    }
                }
                val deviceType = homeDevice?.mtDeviceType
                // Firmware info is fetched only when a type is known and homeDevice.deviceType
                // passes HomeDevice's check.
                if (deviceType != null && HomeDevice.isCynoroMatterDevice(
                        homeDevice?.deviceType
                    )
                ) {
                    configJson = presenter.getFirmwareInfo(
                        matterDeviceId, deviceInfo, deviceType.toInt()
                    )
                }
            }
            // The config push is skipped when Wi-Fi is not enabled (null or not 1) or a push
            // already succeeded. Otherwise it is pushed now, and a failure closes the dialog and
            // returns, so nothing is saved and the screen stays open.
            if (deviceInfo?.enableWifi == null || deviceInfo?.enableWifi?.toInt() != 1 || hasServerConfigSuccess) {
                dismissLoadingDialog()
            } else {
                hasServerConfigSuccess = presenter.setDeviceServerConfig()
                if (!hasServerConfigSuccess) {
                    withContext(Dispatchers.Main) {
                        dismissLoadingDialog()
                    }
                    return@launch
                }
            }
            homeDevice?.onLineState = 1
            // The discriminator is overwritten only when homeDevice already has one. A null source
            // discriminator becomes the text "null".
            if (homeDevice?.discriminator != null) {
                homeDevice?.discriminator = deviceInfo?.discriminator.toString()
            }
            // The name is taken from the edit field at save time, so edits after the rename step
            // still win.
            homeDevice?.deviceName = binding.etDeviceName.text.toString()
            homeDevice?.featureMap = deviceInfo?.featureMap
            // The type comes from the cache; if the cache has no entry for this node, this sets it
            // to null.
            homeDevice?.mtDeviceType = MatterDeviceTypeManager.INSTANCE.get(matterDeviceId)
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
            }
            // The stored list is read as an array, cast to a mutable list and extended with
            // homeDevice, then written back through the application context.
            val deviceList = TPUtils.getListFromDefault(
                this@AddMatterSuccessActivity,
                puc.czlkfdo("", ""), Array<HomeDevice>::class.java
            )
            val newDeviceList = deviceList as MutableList<HomeDevice>
            newDeviceList.add(homeDevice!!)
            TPUtils.putListToDefault(
                AppHolder.getApplication(),
                puc.czlkfdo("", ""),
                newDeviceList
            )
            withContext(Dispatchers.Main) {
                finish()
            }
        }
    }

    /**
     * Any failed name or room update shows the same toast; errorMsg is not shown.
     */
    override fun onModifyDeviceNameFail(errorMsg: String?) {
        val string =
            getString(R.string.confignet_str_settings_room_and_device_name_fail)
        ToastUtils2.showShortText(this, string)
    }

    /**
     * Only clears the guard, so the user can confirm again.
     */
    override fun onConfirmFail(errorMsg: String?) {
        confirmInProgress = false
    }

    /**
     * Clears the guard, hides loading and shows a generic add-failed toast.
     */
    override fun showError() {
        confirmInProgress = false
        dismissLoading()
        ToastUtils2.showShortText(
            this,
            getString(R.string.confignet_str_add_device_failed)
        )
    }

    /**
     * After a successful rename the guard is cleared and the name is copied from the field. A
     * checked room triggers updateRoom; with no room checked the device is saved directly.
     */
    override fun onModifyDeviceNameSuccess(code: String) {
        confirmInProgress = false
        nameModified = true
        //设备名称更换成功，调用切换房间
        homeDevice?.deviceName = binding.etDeviceName.text.toString()
        lifecycleScope.launch {
            val selectedRoom = roomAdapter.data.firstOrNull {
                (it as RoomInfo).isChecked
            } as RoomInfo?
            if (selectedRoom != null) {
                //房间id
                presenter.updateRoom(
                    homeDevice?.deviceName ?: "", homeDevice?.id ?: "", homeDevice?.familyId ?: "",
                    selectedRoom.roomName ?: "", selectedRoom.id ?: ""
                )
            } else {
                onModifyDeviceLocationSuccess()
            }
        }
    }

    /**
     * Uses the checked room, else the family's default room, else an empty ID. isNeedFinished
     * comes back as needFinish in onDeviceAdded.
     */
    private fun addMatterDevice(isNeedFinished: Boolean? = false) {
        lifecycleScope.launch {
            var roomId = roomAdapter.data.firstOrNull {
                (it as RoomInfo).isChecked
            } as RoomInfo?
            if (roomId == null) {
                roomId = FamilyInfoProvider.getInstance().getDefaultRoom(this@AddMatterSuccessActivity)
            }
            presenter.addDevice(
                binding.etDeviceName.text.toString(), deviceInfo,
                matterDeviceId, roomId?.id ?: "", null, null, isNeedFinished
            )
        }
    }

    /**
     * Loading is shown before the guard check, so a tap while a run is in progress shows the
     * dialog without starting new work.
     */
    private fun confirm() {
        showLoadingDialog()
        lifecycleScope.launch {
            if (confirmInProgress) return@launch
            confirmInProgress = true
            // Parts list and feature map are read again if still null, because the reads started
            // in initData may have returned null or not yet finished.
            lifecycleScope.launch {
                readEndpoints()
            }
            readEndpoints()
            readFeatureMap()
            ULog.d(
                TAG,
                "confirm deviceInfo enableWifi:" + deviceInfo?.enableWifi + ",hasServerConfigSuccess:" + hasServerConfigSuccess + ",homeDevice:" + homeDevice
            )
            // An existing record is confirmed by ID and family; without one the device is added
            // with needFinish true, which leads to onModifyDeviceLocationSuccess.
            if (homeDevice != null) {
                presenter.confirmDevice(binding.etDeviceName.text.toString(), homeDevice?.id ?: "", homeDevice?.familyId ?: "")
            } else {
                addMatterDevice(true)
            }
        }
    }

    /**
     * Fills parts list, feature map and unique ID. If the unique-ID read returns null, the current
     * time in milliseconds, as a decimal string, is used instead so the field is never left empty.
     */
    private suspend fun getDeviceAttributeValue() {
        readEndpoints()
        readFeatureMap()
        if (deviceInfo?.uniqueId == null) {
            var uniqueId = readUniqueIDAttribute2(matterDeviceId)
            ULog.d(TAG, "readUniqueIDAttribute uniqueId:$uniqueId")
            if (uniqueId == null) {
                ULog.d(TAG, "$uniqueId")
                uniqueId = System.currentTimeMillis().toString()
            }
            deviceInfo?.uniqueId = uniqueId
        }
    }

    /**
     * Stores the record returned by the presenter, which the save step needs, and continues to
     * saving only when needFinish is true.
     */
    override fun onDeviceAdded(device: HomeDevice, needFinish: Boolean?) {
        confirmInProgress = false
        homeDevice = device
        if (needFinish == true) onModifyDeviceLocationSuccess()
    }

    /**
     * On the failure panel, back press just closes. On success, an unrenamed device that already
     * has a record is saved directly; otherwise a dialog offers cancel (close without saving) or
     * confirm (run confirm again).
     */
    override fun onBackPressed() {
        if (isAddSuccess) {
            if (!nameModified && homeDevice != null) {
                onModifyDeviceLocationSuccess()
            } else {
                TestCommonCenterDialog(this).apply {
                    setHeaderTitleRes(R.string.confignet_str_prompt)
                    val string =
                        getString(R.string.confignet_str_add_device_fail)
                    setMessage(string)
                    setRightBtnRes(R.string.cancel,
                        object : TestCommonCenterDialog.ClickListener {
                            override fun onClick(dialog: Dialog, view: View) {
                                dialog.dismiss()
                                this@AddMatterSuccessActivity.finish()
                            }
                        }, true)
                    setLeftBtnRes(R.string.confirm,
                        object : TestCommonCenterDialog.ClickListener {
                            override fun onClick(dialog: Dialog, view: View) {
                                dialog.dismiss()
                                this@AddMatterSuccessActivity.confirm()
                            }
                        })
                }.show()
            }
        } else {
            finish()
        }
    }

    /**
     * Releases the BLE scan gate key taken in initView before the base class tears down.
     */
    override fun onDestroy() {
        HomeBleScanGate.instance.release(puc.czlkfdo("", ""))
        super.onDestroy()
    }

    /**
     * 5 秒后重置确认状态
     * Reset the confirm flag after 5 seconds
     */
    suspend fun confirmAfterDelay() {
        // Clears the guard after 5000 ms if it is still set. Being suspend, it only runs inside a
        // caller's coroutine.
        kotlinx.coroutines.delay(5000)
        if (confirmInProgress) {
            confirmInProgress = false
        }
    }

    /**
     * 刷新商品名称
     * Refresh product name
     */
    private fun refreshProductName() {
        // Puts the suggested name into the editable name field.
        binding.etDeviceName.setText(productName)
    }

    /**
     * 设置房间数据
     * Set room data
     */
    private fun setRoomData(dataList:MutableList<RoomInfo>){
        // Replaces the adapter's room list.
        roomAdapter.setNewData(dataList)
    }

    /**
     * 选择房间ID
     * Select room ID
     */
    private fun checkRoom(checkedRoomId: String) {
        // Lets the adapter check the room with this ID and redraw.
        roomAdapter.setRoomIdAndRefresh(checkedRoomId)
    }

    /**
     * 显示同步失败弹框
     * Show sync failure dialog
     * */
    private fun showSyncFailDialog() {
        // Closes loading and asks whether to retry the server-config sync: "no" closes the screen,
        // "yes" runs confirm again.
        dismissLoadingDialog()
        TestCommonCenterDialog(this)
            .apply {
                setTitleText(getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_prompt))
                setMessage(getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_synchronize_server_config_fail))
                setLeftBtn(getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_no), CancelDialogListener(this@AddMatterSuccessActivity))
                setRightBtn(
                    getString(cn.com.cynoro.ui.config.net.R.string.confignet_str_yes),
                    ConfirmDialogListener(this@AddMatterSuccessActivity), true)
            }
            .show()
    }

    /**
     * Nested listener classes keep an explicit activity reference instead of capturing one
     * implicitly.
     */
    private class ConfirmDialogListener(private val activity: AddMatterSuccessActivity): TestCommonCenterDialog.ClickListener {
        override fun onClick(dialog: Dialog, view: View) {
            dialog.dismiss()
            activity.confirm()
        }
    }

    private class CancelDialogListener(private val activity: AddMatterSuccessActivity): TestCommonCenterDialog.ClickListener {
        override fun onClick(dialog: Dialog, view: View) {
            dialog.dismiss()
            activity.finish()
        }
    }

    /**
     * Calls restoreState with an empty Bundle on the routed service, if that service resolves.
     */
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
            ?.openDevicePanel(homeDevice!!)
        // After resetting the status level and opening the device panel, which needs homeDevice to
        // be non-null, a tracking event is sent with the device's IDs and the screen closes.
        TrackHelper.instance.track(homeDevice?.deviceId,homeDevice?.id,homeDevice?.productId,StringDecoder.decode("", ""))
        finish()
    }

    /**
     * 界面启动入口
     */
    companion object {
        /**
         * Builds the bundle that initIntentData reads, so keys and types must stay in step with
         * it. Both manual-code branches store scanResult, each under its own key. A null
         * isManualCode writes no flag, which reads back as false.
         */
        fun launch(
            context: Context,
            isAddSuccess: Boolean,
            scanResult: String?,
            homeDevice: HomeDevice?,
            deviceInfo: CHIPDeviceInfo?,
            isManualCode: Boolean? = false,
            isFromScan: Boolean? = false
        ) {
            val intent = Intent(
                context,
                AddMatterSuccessActivity::class.java
            )
            val bundle = Bundle()
            bundle.putBoolean(
                puc.czlkfdo("", ""), isAddSuccess
            )
            if (isManualCode == true) {
                bundle.putString(puc.czlkfdo("", ""), scanResult)
            } else {
                bundle.putString(puc.czlkfdo("", ""), scanResult)
            }
            if (isManualCode != null) {
                bundle.putBoolean(puc.czlkfdo("", ""), isManualCode)
            }
            if (homeDevice != null) {
                bundle.putSerializable(
                    puc.czlkfdo("", ""), homeDevice
                )
            }
            bundle.putParcelable(puc.czlkfdo("", ""), deviceInfo)
            // The class loader is set so CHIPDeviceInfo can be unparcelled; with no device info it
            // is cleared.
            bundle.classLoader = if (deviceInfo != null) {
                CHIPDeviceInfo::class.java.classLoader
            } else {
                null
            }
            bundle.putBoolean(puc.czlkfdo("", ""), isFromScan ?: false)
            intent.putExtra(puc.czlkfdo("", ""), bundle)
            context.startActivity(intent)
        }
    }
}

/** The home service's answer for a device MAC (the device as JSON), through the service's continuation form. */
private suspend fun IHomeService.requestHomeName(mac: String): String? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        requestHomeName(mac, object : ResultContinuation<String?> {
            // The adapter passes the caller's context to the service. The continuation is not
            // intercepted, so code after this call resumes on whichever thread calls resumeWith,
            // unless the inner call returns its result directly instead of the suspension marker.
            override val context: CoroutineContext get() = cont.context
            // Success or failure is passed on unchanged; a failure is rethrown at the suspension
            // point in the caller.
            override fun resumeWith(result: Result<String?>) = cont.resumeWith(result)
        })
    }
