/*
 * Edits which devices belong to a group, starting from one HomeDevice that may be a plain device,
 * a Matter device, a Matter group or a device on a mesh network. initData picks a presenter query
 * by device kind, and the presenter's callbacks (showDevices, showMatterDevices,
 * showGroupDeviceKey, onGroupCreated, onGroupMembersRefreshed) fill two lists: memberAdapter for
 * the members and candidateAdapter for devices that can still be added. Tapping a row's operate
 * icon moves that device between the lists, and on mesh networks each move is sent at once. The
 * title bar's save text either saves a group directly or asks for a name first. groupData and
 * selectedDevices are shared state: the first supplies gateway group ids to every request, and the
 * second is the baseline that Matter saves compare the member list against.
 */
package garsavo

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.lifecycleScope

import lordero.DeviceGroupMember
import lordero.GroupDeviceKey
import lordero.GroupKeySetInfo
import lordero.MeshCommand

import constant.GroupOperation
import app.model.SaveType as GroupSaveType

import app.adapter.DeviceAdapter

import app.ble.MatterGroupPresenter

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.IOtaService
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.DataTypeAdapter
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.ota.R
import cn.com.cynoro.ui.ota.databinding.OtaActivityDeviceGroupBinding

import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar

import app.core.ArouterHelper
import common.ByteUtils
import app.core.MatterGroupContract as DeviceGroupContract
import app.core.DeviceTypeUtils
import app.core.EditNameDialog
import app.core.GsonBuilderWrapper
import app.core.HomeDeviceRepository
import core.Logger
import app.core.ToastHelper
import app.core.ArgUnwrapper

import app.core.tuc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Acts as the View of the group contract, with MatterGroupPresenter created as its presenter; the
 * base class supplies presenter and binding and calls initStatusBar, initData and initView.
 */
class DeviceGroupActivity :
    BaseMVPActivity<DeviceGroupContract.View, DeviceGroupContract.Presenter, OtaActivityDeviceGroupBinding>(),
    DeviceGroupContract.View {

    companion object Launcher {
        /**
         * The device travels as an extra that initData reads back with getSerializableExtra, so
         * the key used here and the key used there must stay identical.
         */
        fun start(context: Context, device: HomeDevice) {
            val intent = Intent(context, DeviceGroupActivity::class.java)
            intent.putExtra(tuc.czlkfdo("", ""), device)
            context.startActivity(intent)
        }
    }

    private val tag = DeviceGroupActivity::class.java.name
    /**
     * Gateway group key for mesh devices. It stays null until showDevices builds it from gwGroupId
     * or showGroupDeviceKey receives it, and until then the request builders leave out the fields
     * taken from it.
     */
    private var groupData: GroupDeviceKey? = null
    private var roomId: String? = null
    /**
     * Device the screen was opened for. It is set in initData, and much of the code dereferences
     * it with !!, so initData must run before any click handler or presenter callback.
     */
    internal var currentDevice: HomeDevice? = null
    /**
     * Filled by queryMatterGroupInfo; saving a Matter group is refused while it is still null.
     */
    internal var matterGroup: GroupKeySetInfo? = null
    /**
     * Collects devices passed to showDevices, minus hidden types, and is the source for the
     * candidate filters. It is appended to and never cleared.
     */
    private var allDevices: MutableList<HomeDevice> = ArrayList()
    /**
     * Members as last reported by showMatterDevices; saveGroupChanges diffs the current member
     * list against it, and the delete path removes exactly these devices.
     */
    private var selectedDevices: List<HomeDevice> = ArrayList()
    val memberAdapter by lazy { DeviceAdapter() }
    val candidateAdapter by lazy { DeviceAdapter() }
    /**
     * Set by buildSelectionPlaceholder just before a creation request; the next showGroupDeviceKey
     * reads it to send the local notify instead of reporting success, then clears it.
     */
    private var awaitingGroupId = false
    /**
     * Created lazily by sendLocalNotify and stopped and released in onDestroy.
     */
    private var toastSender: ToastHelper? = null
    private var editDialog: EditNameDialog? = null

    override val layoutResId: Int get() = R.layout.ota_activity_device_group

    /**
     * Transparent status bar with dark icons over the layout.
     */
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.transparent)
            .statusBarDarkFont(true).init()
    }

    /**
     * The branches are tested in order and the first match wins, so a Matter device is handled by
     * the Matter branch even on a mesh network, and only devices matching none of the checks fall
     * back to the family query.
     */
    override fun initData() {
        super.initData()
        // A missing extra makes this non-null cast throw, so the screen cannot start without a
        // device.
        currentDevice = intent.getSerializableExtra(tuc.czlkfdo("", "")) as HomeDevice
        // Falls back to an empty string, so roomId is never null after this line and
        // buildGroupParams always adds it.
        roomId = HomeDeviceRepository.INSTANCE.getRoomInfo(this)?.id ?: ""
        when {
            HomeDevice.isMatterDevice(currentDevice?.deviceType) -> {
                // The current device is the only member passed in, with an empty second list; a
                // null result from the callback is shown as an empty list.
                presenter.allowAddMtDeviceToGroup(mutableListOf(currentDevice!!), ArrayList()) { list ->
                    showDevices(list ?: ArrayList())
                }
            }

            HomeDevice.isMatterGroup(currentDevice?.deviceType) -> {
                // The group info is stored before showDevices runs with an empty list, so
                // allDevices gains nothing here and only the group query branch of showDevices
                // does any work.
                presenter.queryMatterGroupInfo(currentDevice!!)
                    .setGroupInfoCallback { group ->
                        matterGroup = group
                        showDevices(ArrayList())
                    }
            }

            HomeDevice.isMeshDevice(currentDevice?.networkType) -> {
                presenter.getAllowJoinDevice(currentDevice!!) { list ->
                    showDevices(list)
                }
            }

            else -> queryFamilyProduct()
        }
    }

    override fun initView() {
        memberAdapter.apply {
            addMode = false
            addChildClickViewIds(R.id.iv_device_operate)
        }
        binding.rvMembers.adapter = memberAdapter
        // Removal order: update the group remotely, move the device into the candidates, then drop
        // it from the members. An empty title text hides the save action once no members are left.
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            if (R.id.iv_device_operate == view.id) {
                // The last member of a group can only be removed by deleting the group
                if (memberAdapter.data.size == 1 && isGroupType(currentDevice?.deviceType)) {
                    showDeleteConfirm()
                    return@setOnItemChildClickListener
                }
                // Read before removeAt so that the same object is moved into the candidate list.
                val removedDevice = memberAdapter.data[position]
                removeMemberFromGroup(removedDevice)
                candidateAdapter.addData(removedDevice)
                binding.candidateLayout.visibility =
                    if (candidateAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                memberAdapter.data.removeAt(position)
                binding.titleBar.setRightText(
                    if (memberAdapter.data.isEmpty()) "" else getString(R.string.ota_str_save)
                )
                // Uses the position already removed from data, so only that row animates out.
                memberAdapter.notifyItemRemoved(position)
            }
        }
        candidateAdapter.apply {
            addMode = true
            addChildClickViewIds(R.id.iv_device_operate)
        }
        binding.rvCandidates.adapter = candidateAdapter
        // Adding a candidate moves it into the members. On a mesh network the change is also
        // applied at once: an existing group is saved without refresh, and a plain device requests
        // creation with CreateNoSave. The device's short address is then broadcast.
        candidateAdapter.setOnItemChildClickListener { _, view, position ->
            if (R.id.iv_device_operate == view.id) {
                val device = candidateAdapter.data[position]
                memberAdapter.addData(device)
                binding.titleBar.setRightText(
                    if (memberAdapter.data.isEmpty()) "" else getString(R.string.ota_str_save)
                )
                if (isMeshNetwork) {
                    if (isGroupType(currentDevice?.deviceType)) {
                        saveGroupChanges(currentDevice?.deviceName!!, false)
                    } else {
                        submitCreateGroup(device, GroupSaveType.CreateNoSave)
                    }
                    sendLocalNotify(GroupOperation.CreateOrEdit, device.shortAddress)
                }
                // Removed only after the device was read and added to the members, so the position
                // still refers to the tapped row.
                candidateAdapter.data.removeAt(position)
                binding.candidateLayout.visibility =
                    if (candidateAdapter.data.isEmpty()) View.GONE else View.VISIBLE
                candidateAdapter.notifyItemRemoved(position)
            }
        }
        // For a group, save directly, provided the Matter group info has loaded if it is a Matter
        // group. For a Matter device, ask for a name and pass it the current members. Anything
        // else asks for a name with no preset.
        binding.titleBar.setOnRightTextClickListener {
            if (isGroupType(currentDevice?.deviceType)) {
                if (HomeDevice.isMatterGroup(currentDevice?.deviceType) && matterGroup == null) {
                    ToastUtils2.showTextToast(this, getString(R.string.ota_str_not_get_mt_group_info))
                } else {
                    saveGroupChanges(currentDevice?.deviceName!!, true)
                }
            } else if (HomeDevice.isMatterDevice(currentDevice?.deviceType)) {
                lifecycleScope.launch {
                    showEditNameDialog(currentDevice?.deviceName ?: "", memberAdapter.data)
                }
            } else {
                showEditNameDialog(null, null)
            }
        }
    }

    /**
     * Marks the next showGroupDeviceKey as the answer to this creation request, so that it sends
     * the local notify rather than a success toast.
     */
    fun buildSelectionPlaceholder(device: HomeDevice) {
        awaitingGroupId = true
        submitCreateGroup(device, GroupSaveType.CreateNoSave)
    }

    /**
     * Wraps one device into a single-element member list. Unlike collectCurrentMembers and
     * toGroupMemberList, it uses the device's own roomId, not the screen's.
     */
    fun buildMemberList(device: HomeDevice): List<DeviceGroupMember> {
        val list = ArrayList<DeviceGroupMember>()
        val member = DeviceGroupMember(
            device.productId ?: "",
            device.deviceId ?: "",
            device.deviceName ?: "",
            device.deviceIcon ?: "",
            device.roomId ?: ""
        )
        list.add(member)
        Logger.d(tag, "" + GsonUtils.formatString(member))
        return list
    }

    fun submitCreateGroup(device: HomeDevice, saveType: GroupSaveType) {
        val list = buildMemberList(device)
        // Name is the beacon string plus the gateway group id, for example "<beacon>_12". Before
        // groupData exists a random number from 1000 to 9999 is used instead, for example
        // "<beacon>_4821".
        val groupName = "${getString(R.string.ota_group_beacon)}_${
            groupData?.gwGroupId ?: (1000..9999).random()
        }"
        // These puts run after buildGroupParams, so any entry it wrote under the same key is
        // replaced.
        val map = buildGroupParams(list, null, saveType, groupName).apply {
            saveType.value?.let { put(tuc.czlkfdo("", ""), it) }
            groupData?.id?.let { put(tuc.czlkfdo("", ""), it) }
            groupData?.let {
                put(tuc.czlkfdo("", ""), it.gwGroupId)
            }
        }
        submitParams(map)
    }

    /**
     * Builds the request map shared by every group save. Members go in as one JSON string, and
     * optional values are added only when present. The map is mutable so that callers can add or
     * override entries afterwards.
     */
    fun buildGroupParams(
        members: List<DeviceGroupMember>,
        memberId: String? = null,
        saveType: GroupSaveType,
        name: String
    ): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[tuc.czlkfdo("", "")] = GsonUtils.formatString(members)
        map[tuc.czlkfdo("", "")] = currentDevice?.familyId ?: ""
        map[tuc.czlkfdo("", "")] = currentDevice?.productId ?: ""
        // A Matter group is itself the gateway target, so its own deviceId is used. Other devices
        // try parentDeviceId, then gatewayDeviceId, then an empty string; the gateway product id
        // uses the same fallback.
        val gatewayId = if (HomeDevice.isMatterGroup(currentDevice?.deviceType)) {
            currentDevice?.deviceId ?: ""
        } else {
            currentDevice?.parentDeviceId ?: currentDevice?.gatewayDeviceId ?: ""
        }
        val gatewayProduct = currentDevice?.parentProductId ?: currentDevice?.gatewayProductId ?: ""
        map[tuc.czlkfdo("", "")] = gatewayId
        map[tuc.czlkfdo("", "")] = gatewayProduct
        map[tuc.czlkfdo("", "")] = name
        // The first member with a non-empty image supplies the group image, for example the icon
        // of B when member A has none. The entry is left out when no member has one.
        val image =
            members.firstOrNull { !it.deviceImage.isNullOrEmpty() }?.deviceImage
        image?.let {
            map[tuc.czlkfdo("", "")] = image
        }
        memberId?.let { map[tuc.czlkfdo("", "")] = it }
        saveType.value?.let { map[tuc.czlkfdo("", "")] = it }
        groupData?.groupDeviceId?.let {
            map[tuc.czlkfdo("", "")] = it
        }
        groupData?.let {
            map[tuc.czlkfdo("", "")] = it.gwGroupId
        }
        // Mesh requests also carry the short address and gateway group id as a serialized
        // MeshCommand.
        if (isMeshNetwork) {
            map[tuc.czlkfdo("", "")] = buildDeviceJson()
        }
        roomId?.let {
            map[tuc.czlkfdo("", "")] = it
        }
        return map
    }

    /**
     * Matter saves always use SaveNoMes. The best member chosen by pickPrimaryDevice supplies the
     * Matter type, the feature map and the multiplex support, and the last falls back to a fixed
     * default. An empty member list makes pickPrimaryDevice throw, because it calls first().
     */
    private fun buildMatterParams(
        id: String?,
        members: List<HomeDevice>,
        deviceName: String
    ): HashMap<String, Any> {
        val list = toGroupMemberList(members)
        val params = buildGroupParams(list, id, GroupSaveType.SaveNoMes, deviceName)
        val primary = pickPrimaryDevice(members)
        primary?.mtDeviceType?.let { params[tuc.czlkfdo("", "")] = it }
        primary?.featureMap?.let { params[tuc.czlkfdo("", "")] = it }
        params[tuc.czlkfdo("", "")] = primary?.matterMultiplexSupport
            ?: tuc.czlkfdo("", "")
        return params
    }

    private val isMeshNetwork: Boolean
        get() = currentDevice?.networkType == tuc.czlkfdo("", "")

    /**
     * Returns early unless the network type matches. It packs short address, operation, a constant
     * 1 and the gateway group id as JSON, then sends the result through toastSender.
     */
    fun sendLocalNotify(operation: GroupOperation, shortAddr: Int? = null) {
        if (currentDevice?.networkType != tuc.czlkfdo("", "")) return
        val obj = JSONObject()
        // Android's JSONObject.put with a null value removes the key, so a null short address or
        // group id is simply absent from the payload.
        obj.put(tuc.czlkfdo("", ""), shortAddr)
        obj.put(tuc.czlkfdo("", ""), operation.value)
        obj.put(tuc.czlkfdo("", ""), 1)
        obj.put(tuc.czlkfdo("", ""), groupData?.gwGroupId)
        val payload = ArgUnwrapper.pack(
            tuc.czlkfdo("", ""),
            obj.toString()
        )
        // Built once from the application with 2000 as its argument; if there is no application it
        // stays null, and the send and show calls below do nothing.
        if (toastSender == null) {
            toastSender = AppHolder.getApplication()?.let { ToastHelper(it, 2000) }
        }
        toastSender?.send(payload)
        toastSender?.show()
        Logger.d(tag, "notifyLocal $obj ---$payload")
    }

    /**
     * Runs after a delete is confirmed. The target id is the current device's id for a mesh group
     * or a non-mesh device, and groupData.id for a mesh plain device. Each !! throws if that id is
     * missing.
     */
    private fun loadGroupDetail() {
        val params = HashMap<String, Any>()
        val memberId = if (isMeshNetwork) {
            if (isGroupType(currentDevice?.deviceType)) {
                currentDevice?.id!!
            } else {
                groupData?.id!!
            }
        } else {
            currentDevice?.id!!
        }
        currentDevice?.gwGroupId?.let { params[tuc.czlkfdo("", "")] = it.toInt() }
        groupData?.let {
            params[tuc.czlkfdo("", "")] = it.gwGroupId
        }
        params[tuc.czlkfdo("", "")] = currentDevice?.familyId ?: ""
        params[tuc.czlkfdo("", "")] = memberId
        presenter.createGroup(params)
    }

    /**
     * A Matter group is saved as a diff against selectedDevices. For example, baseline [A, B] and
     * members [B, C] give added [C] and removed [A]; with no change the screen just closes. Other
     * groups resend the full member list as an Edit, identified by groupData.id on mesh and by the
     * device id otherwise.
     */
    private fun saveGroupChanges(name: String, refresh: Boolean? = false) {
        if (HomeDevice.isMatterGroup(currentDevice?.deviceType)) {
            val members = memberAdapter.data
            val added = members.minus(selectedDevices.toSet())
            val removed = selectedDevices.minus(members.toSet())
            when {
                added.isEmpty() && removed.isEmpty() -> finish()
                else -> dispatchSave(added as MutableList<HomeDevice>, currentDevice?.deviceName!!, removed)
            }
        } else {
            val members = collectCurrentMembers()
            val id = if (isMeshNetwork) groupData?.id else currentDevice?.id
            val params = buildGroupParams(members, id, GroupSaveType.Edit, name)
            submitParams(params, refresh)
        }
    }

    /**
     * Shows the loading dialog before anything else. Any additions go to saveGroupMembers. An
     * empty removed list with no additions just closes the screen. A null or non-empty removed
     * list still goes to saveGroupMembers, with an empty addition list when needed.
     */
    fun dispatchSave(added: List<HomeDevice>?, name: String, removed: List<HomeDevice>?) {
        showLoadingDialog()
        if (!added.isNullOrEmpty()) {
            saveGroupMembers(removed, name, added)
        } else if (removed != null && removed.isEmpty()) {
            finish()
        } else {
            saveGroupMembers(removed, name, added ?: emptyList())
        }
    }

    /**
     * Converts every current member using the screen's roomId, not each device's own.
     */
    fun collectCurrentMembers(): List<DeviceGroupMember> {
        val members = ArrayList<DeviceGroupMember>()
        for (i in 0 until memberAdapter.data.size) {
            val device = memberAdapter.data[i]
            val member = DeviceGroupMember(
                device.productId ?: "",
                device.deviceId ?: "",
                device.deviceName ?: "",
                device.deviceIcon ?: "",
                roomId ?: ""
            )
            members.add(member)
        }
        return members
    }

    override fun createPresenter(): DeviceGroupContract.Presenter = MatterGroupPresenter()

    /**
     * Hidden types are dropped before storing. A mesh group rebuilds groupData and queries its
     * members. A mesh plain device first requests a placeholder group, then shows itself as the
     * only member. A non-mesh group queries its members. Any other device also becomes the sole
     * member, and the candidates are all other non-group, non-hidden devices outside one excluded
     * classification.
     */
    override fun showDevices(deviceList: List<HomeDevice>) {
        allDevices.addAll(deviceList.filter { !isHiddenType(it.deviceType) })
        if (isMeshNetwork) {
            if (isGroupType(currentDevice?.deviceType)) {
                // Stays null when the device has no gwGroupId, and then no gateway ids reach later
                // requests.
                groupData = currentDevice?.gwGroupId?.let { gwGroupId ->
                    GroupDeviceKey(
                        currentDevice?.id!!,
                        currentDevice?.deviceId!!,
                        gwGroupId.toInt()
                    )
                }
                val target = if (isMeshNetwork) currentDevice?.deviceId else currentDevice?.gatewayDeviceId
                presenter.queryGroupedDevice(currentDevice?.deviceId ?: "")
            } else {
                buildSelectionPlaceholder(currentDevice!!)
                memberAdapter.addData(currentDevice!!)
                candidateAdapter.setList(allDevices.filter {
                    !isGroupType(it.deviceType) &&
                            it.deviceClassify != tuc.czlkfdo("", "") &&
                            !isHiddenType(it.deviceType) &&
                            !it.deviceId.equals(currentDevice?.deviceId)
                })
            }
        } else if (isGroupType(currentDevice?.deviceType)) {
            presenter.queryGroupedDevice(currentDevice?.deviceId ?: "")
        } else {
            memberAdapter.addData(currentDevice!!)
            candidateAdapter.setList(allDevices.filter {
                !isGroupType(it.deviceType) &&
                        it.deviceClassify != tuc.czlkfdo("", "") &&
                        !isHiddenType(it.deviceType) &&
                        !it.deviceId.equals(currentDevice?.deviceId)
            })
        }
    }

    /**
     * Replaces, rather than appends to, the candidate list.
     */
    fun onCandidateDevices(deviceList: List<HomeDevice>) {
        candidateAdapter.setList(deviceList)
    }

    /**
     * Stores the members as the save baseline. A Matter group asks the presenter which devices may
     * join, passing the members as both arguments, and a null answer throws through !!. Other
     * devices filter allDevices locally.
     */
    override fun showMatterDevices(devices: List<HomeDevice>) {
        selectedDevices = devices
        memberAdapter.setList(devices)
        if (HomeDevice.isMatterGroup(currentDevice?.deviceType)) {
            presenter.allowAddMtDeviceToGroup(devices, devices) { list ->
                candidateAdapter.setList(list!!)
            }
        } else {
            // Offer every plain device that is not yet a member of the group
            candidateAdapter.setList(allDevices.filter { device ->
                !isGroupType(device.deviceType) &&
                        device.deviceClassify != tuc.czlkfdo("", "") &&
                        !isHiddenType(device.deviceType) &&
                        devices.none { it.deviceId.equals(device.deviceId) }
            })
        }
    }

    /**
     * For groups, the home list is refreshed and another route opened before finishing; any other
     * device just closes.
     */
    override fun onGroupCreated() {
        if (isGroupType(currentDevice?.deviceType)) {
            (ArouterHelper.getInstance().navigateToObject(
                this,
                tuc.czlkfdo("", "")
            ) as? IHomeService)?.refreshHomeList()
            ArouterHelper.getInstance().navigateToObject(
                this,
                tuc.czlkfdo("", "")
            )
        }
        finish()
    }

    /**
     * On mesh, the received key replaces groupData. A pending placeholder request sends the local
     * notify, and !! throws if the device has no short address; otherwise it releases services and
     * shows success. With created true, a notice dialog follows, whose confirm clears the stack
     * back to a route and closes this screen.
     */
    override fun showGroupDeviceKey(group: GroupDeviceKey?, created: Boolean?) {
        if (isMeshNetwork) {
            groupData = group
            if (isGroupType(currentDevice?.deviceType)) {
                ToastUtils2.showShortMessage(this,
                    getString(R.string.ota_opertation_success))
            } else {
                if (awaitingGroupId) {
                    sendLocalNotify(GroupOperation.CreateOrEdit, currentDevice?.shortAddress!!)
                    awaitingGroupId = false
                } else {
                    releaseServices()
                    ToastUtils2.showShortMessage(this,
                        getString(R.string.ota_opertation_success))
                }
            }
        } else {
            releaseServices()
        }
        if (created == true) {
            val message = getString(R.string.ota_str_create_matter_group_success)
            TestCommonCenterDialog(this).apply {
                setHeaderTitleRes(R.string.ota_notice)
                setMessage(message)
                // 17 is Android's Gravity.CENTER value, which centres the message.
                setMessageGravity(17)
                setLeftBtnRes(
                    R.string.confirm,
                    object : TestCommonCenterDialog.ClickListener {
                        override fun onClick(dialog: Dialog, view: View) {
                            ArouterHelper.getInstance().navigateWithFlags(
                                this@DeviceGroupActivity,
                                tuc.czlkfdo("", ""),
                                Intent.FLAG_ACTIVITY_CLEAR_TOP
                            )
                            this@DeviceGroupActivity.finish()
                        }
                    })
            }.show()
        }
    }

    /**
     * Ignores every argument except data and always reports success as a creation, so the success
     * dialog follows every Matter save that ends here.
     */
    override fun onGroupMembersRefreshed(
        data: GroupDeviceKey?,
        deviceName: String,
        addDevices: List<HomeDevice>,
        mapParams: HashMap<String, Any>
    ) {
        lifecycleScope.launch {
            // Forces the UI update onto the main thread, whichever thread the presenter calls back
            // from.
            withContext(Dispatchers.Main) {
                showGroupDeviceKey(data, true)
            }
        }
    }

    /**
     * Does nothing when the device has no familyId, so the lists stay empty.
     */
    fun queryFamilyProduct() {
        currentDevice?.familyId?.let { familyId ->
            presenter.queryDevicesByFamily(familyId, currentDevice?.productId)
        }
    }

    /**
     * Asks for a group name of at most 18 characters. A Matter device starts from the name passed
     * in, a group from its current name, and anything else from a generated beacon name as in
     * submitCreateGroup. A trimmed empty input shows a toast and keeps the dialog open.
     */
    fun showEditNameDialog(deviceName: String?, devices: List<HomeDevice>?) {
        editDialog = EditNameDialog(this)
        if (editDialog!!.isShowing) return
        editDialog?.inflateCustomLayout(R.layout.ota_dialog_edit_device_name)
        editDialog?.setTitle(R.string.ota_input_group_name)
        editDialog?.setInputMaxLength(18)
        if (HomeDevice.isMatterDevice(currentDevice?.deviceType)) {
            editDialog?.setInputText(deviceName!!)
        } else {
            editDialog?.setInputText(
                if (isGroupType(currentDevice?.deviceType))
                    currentDevice?.deviceName ?: ""
                else
                    "${getString(R.string.ota_group_beacon)}_${
                        groupData?.gwGroupId ?: (1000..9999).random()
                    }"
            )
        }
        editDialog?.setLeftBtnRes(R.string.cancel, object : TestCommonCenterDialog.ClickListener {
            override fun onClick(dialog: Dialog, view: View) {
                dialog.dismiss()
            }
        })?.setRightBtnRes(
            R.string.sure,
            object : TestCommonCenterDialog.ClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    val result = (dialog as EditNameDialog).getInputText().toString().trim()
                    if (!TextUtils.isEmpty(result)) {
                        // Existing groups are edited through saveGroupChanges; anything else is
                        // created through saveGroup, with the devices passed into this dialog.
                        if (isGroupType(currentDevice?.deviceType)) {
                            saveGroupChanges(result, true)
                        } else {
                            saveGroup(result, true, devices)
                        }
                        dialog.dismiss()
                    } else {
                        ToastUtils2.showTextToast(
                            this@DeviceGroupActivity,
                            getString(R.string.ota_group_name_empty)
                        )
                    }
                }
            }
        )?.show()
    }

    /**
     * Applies only on mesh networks. It broadcasts a DelMember for the device's short address, if
     * it has one, then asks the presenter to update the group with that single member; this is
     * skipped when familyId is null.
     */
    fun removeMemberFromGroup(device: HomeDevice) {
        if (!isMeshNetwork) return
        val shortAddr = device.shortAddress
        shortAddr?.let { sendLocalNotify(GroupOperation.DelMember, it) }
        val members = buildMemberList(device)
        currentDevice?.familyId?.let { familyId ->
            presenter.updateGroupInfo(
                GsonUtils.formatString(members),
                familyId,
                groupData?.groupDeviceId ?: ""
            )
        }
    }

    /**
     * A group is deleted on confirm, while a plain device just closes. For a Matter group the
     * baseline members are removed first, with an empty callback, and loadGroupDetail runs
     * straight after without waiting for that call.
     */
    fun showDeleteConfirm() {
        val dialog = TestCommonCenterDialog(this)
        dialog.setHeaderTitleRes(R.string.ota_notice)
            .setMessageRes(R.string.ota_delete_group)
            .setRightBtnRes(R.string.sure, object : TestCommonCenterDialog.ClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    dialog.dismiss()
                    if (isGroupType(currentDevice?.deviceType)) {
                        if (HomeDevice.isMatterGroup(currentDevice?.deviceType)) {
                            val selected = selectedDevices
                            val members = toGroupMemberList(selected)
                            presenter.removeMtGroupDevice(selected, matterGroup, currentDevice, members) {}
                        }
                        loadGroupDetail()
                    } else {
                        finish()
                    }
                }
            }).setLeftBtnRes(R.string.cancel, object : TestCommonCenterDialog.ClickListener {
                override fun onClick(dialog: Dialog, view: View) {
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * Looks up three services by route and calls each one only if the lookup returns the expected
     * interface. checkMac throws through !! when the device has no deviceId.
     */
    fun releaseServices() {
        (ArouterHelper.getInstance().navigateToObject(
            this,
            tuc.czlkfdo("", "")
        ) as? IHomeService)?.refreshHomeList()
        (ArouterHelper.getInstance().navigateToObject(
            this,
            tuc.czlkfdo("", "")
        ) as? IHostService)?.checkMac(currentDevice?.deviceId!!)
        (ArouterHelper.getInstance().navigateToObject(
            this,
            tuc.czlkfdo("", "")
        ) as? IOtaService)?.cancelUpgrade()
    }

    /**
     * Same conversion as collectCurrentMembers, but for any device list.
     */
    private fun toGroupMemberList(devices: List<HomeDevice>): List<DeviceGroupMember> {
        val members = ArrayList<DeviceGroupMember>()
        devices.forEach { device ->
            val member = DeviceGroupMember(
                device.productId ?: "",
                device.deviceId ?: "",
                device.deviceName ?: "",
                device.deviceIcon ?: "",
                roomId ?: ""
            )
            members.add(member)
        }
        return members
    }

    /**
     * Chooses the most capable device. first() throws on an empty list, and below API 24, where
     * Comparator.comparingInt is unavailable, the first device is returned. Otherwise the first
     * device's Matter type decides the measure: the largest featureMap (null counts as 0), or the
     * longest parsed multiplex list. For example, feature maps 3, null and 7 pick the third
     * device; maxWithOrNull keeps the earliest of equal maxima.
     */
    fun pickPrimaryDevice(devices: List<HomeDevice>): HomeDevice? {
        var primary: HomeDevice? = devices.first()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            primary = if (DeviceTypeUtils.usesFeatureMap(primary?.mtDeviceType)) {
                devices.maxWithOrNull(
                    Comparator.comparingInt<HomeDevice> { device ->
                        device.featureMap?.toInt() ?: 0
                    }
                )
            } else {
                // Compare by the number of entries in the multiplex support list
                devices.maxWithOrNull(
                    Comparator.comparingInt<HomeDevice> { device ->
                        GsonBuilderWrapper().registerTypeAdapter(
                            object : TypeToken<List<Int>>() {}.type,
                            DataTypeAdapter()
                        ).create().fromJson<List<*>>(
                            device?.matterMultiplexSupport ?: tuc.czlkfdo("", ""),
                            object : TypeToken<List<Int>>() {}.type
                        ).size
                    }
                )
            }
        }
        return primary
    }

    /**
     * Turns the short address into text, brings it to a fixed length of 8 with ByteUtils and
     * hex-encodes it, then serializes it with the gateway group id as a MeshCommand.
     */
    fun buildDeviceJson(): String {
        val addr = ByteUtils.toHex(
            ByteUtils.toFixedLength(currentDevice?.shortAddress.toString(), 8)
        )
        val mesh = MeshCommand(addr, groupData?.gwGroupId)
        return GsonUtils.formatString(mesh)
    }

    /**
     * Device types 2 and 5 count as groups; null and every other value do not.
     */
    private fun isGroupType(type: Int?): Boolean {
        return type == 2 || type == 5
    }

    // Devices of this type are never listed as group candidates
    private fun isHiddenType(type: Int?): Boolean {
        return type == 1
    }

    /**
     * A Matter device goes through dispatchSave with removed as null, so a non-empty device list
     * builds a new group with no id. A mesh device saves under groupData.id, and others save with
     * no id, all as SaveNoMes.
     */
    private fun saveGroup(name: String, refresh: Boolean? = false, devices: List<HomeDevice>?) {
        when {
            HomeDevice.isMatterDevice(currentDevice?.deviceType) -> {
                dispatchSave(
                    devices,
                    name,
                    null
                )
            }
            isMeshNetwork -> {
                val members = collectCurrentMembers()
                val params = buildGroupParams(members, groupData?.id, GroupSaveType.SaveNoMes, name)
                submitParams(params, refresh)
            }
            else -> {
                val params = buildGroupParams(collectCurrentMembers(), null, GroupSaveType.SaveNoMes, name)
                submitParams(params, refresh)
            }
        }
    }

    /**
     * The network type chooses between two presenter calls; the flag is passed on unchanged as the
     * refresh argument.
     */
    fun submitParams(params: HashMap<String, Any>, type: Boolean? = false) {
        if (currentDevice?.networkType == tuc.czlkfdo("", "")) {
            presenter.updateGroupMembers(params, type)
        } else {
            presenter.updateGroup(params, type)
        }
    }

    /**
     * targetId is the current device's id only when removed is non-null, which is the edit path
     * from saveGroupChanges, and null for new groups. The member list is captured before the
     * asynchronous removal, and the follow-up runs only in the presenter's callback.
     */
    fun saveGroupMembers(
        removed: List<HomeDevice>?,
        name: String,
        added: List<HomeDevice>
    ) {
        val targetId = if (removed != null) currentDevice?.id else null
        val adapterData = memberAdapter.data
        if (removed != null && removed.isNotEmpty()) {
            val original = toGroupMemberList(removed)
            presenter.removeMtGroupDevice(
                removed,
                matterGroup,
                currentDevice,
                original
            ) {
                checkMultiplexAndSave(adapterData, added, targetId, name)
            }
        } else if (added.isNotEmpty()) {
            createOrEditMatterDeviceGroup(targetId, adapterData, name)
        }
    }

    // The group is rebuilt when it supports more than the chosen member device
    private fun checkMultiplexAndSave(
        members: List<HomeDevice>,
        added: List<HomeDevice>,
        id: String?,
        name: String
    ) {
        // Example: a group with featureMap 7 whose best remaining member has 3 is rebuilt from the
        // remaining members. If the capability holds and nothing was added, success is reported
        // directly without another request.
        val primary = pickPrimaryDevice(members)
        if (DeviceTypeUtils.usesFeatureMap(currentDevice?.mtDeviceType)) {
            val current = currentDevice?.featureMap ?: 0
            val count = primary?.featureMap ?: 0
            if (current > count) {
                createOrEditMatterDeviceGroup(id, members, name)
                return
            }
        } else {
            val currentList = GsonBuilderWrapper().registerTypeAdapter(
                object : TypeToken<List<Int>>() {}.type,
                DataTypeAdapter()
            ).create()
                .fromJson<List<*>>(
                    currentDevice?.matterMultiplexSupport ?: tuc.czlkfdo("", ""),
                    object : TypeToken<List<Int>>() {}.type
                )
            val primaryList = GsonBuilderWrapper().registerTypeAdapter(
                object : TypeToken<List<Int>>() {}.type,
                DataTypeAdapter()
            ).create()
                .fromJson<List<*>>(
                    primary?.matterMultiplexSupport ?: tuc.czlkfdo("", ""),
                    object : TypeToken<List<Int>>() {}.type
                )
            if (currentList.size > primaryList.size) {
                createOrEditMatterDeviceGroup(id, members, name)
                return
            }
        }
        if (added.isEmpty()) {
            onGroupMembersRefreshed(null, "", ArrayList(), HashMap())
        } else {
            createOrEditMatterDeviceGroup(id, members, name)
        }
    }

    /**
     * Runs in lifecycleScope, so it is cancelled if the screen is destroyed before it starts.
     * Params are built from the given devices and sent with the name and devices to
     * refreshGroupMembers.
     */
    fun createOrEditMatterDeviceGroup(
        id: String?,
        addDevices: List<HomeDevice>,
        deviceName: String
    ) {
        lifecycleScope.launch {
            val params = buildMatterParams(id, addDevices, deviceName)
            presenter.refreshGroupMembers(params, deviceName, addDevices)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the sender before releasing it; both calls are skipped if sendLocalNotify never
        // created it.
        toastSender?.stop()
        toastSender?.release()
    }
}
