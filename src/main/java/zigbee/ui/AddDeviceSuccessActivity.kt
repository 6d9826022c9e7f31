/*
 * Shows the result screen after a device has been added: the device icon and name, a rename
 * dialog, and a wrapping list of rooms to choose from before finishing. initIntentData must set
 * device first, because initView and initData both read it; initData also dereferences the adapter
 * that initView creates. initData runs in a coroutine: it fills the room list, preselects a room,
 * merges the presenter's copy of the device and calls isDeviceOnline. The finish button calls
 * setDeviceRoom. The onDeviceRoomSet callback then hands the device on to other modules, posts a
 * sticky event and closes the screen.
 */
package zigbee.ui

import adapters.RoomSelectAdapter
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import app.bundle.BundleWrapper
import app.core.ArouterHelper
import app.core.BundleHelper
import app.core.CollectionUtils
import app.core.EventDispatcher
import app.core.FamilyInfoProvider
import app.core.HomeDeviceContract
import app.core.ListUtil
import core.loadUrl
import app.home.device.DeviceAddPresenter
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.CommonEditDialog
import cn.com.cynoro.tool.utils.DebounceHelper
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityAddDeviceSuccessBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlinx.coroutines.launch

class AddDeviceSuccessActivity :
    BaseMVPActivity<HomeDeviceContract.View, HomeDeviceContract.Presenter, ConfignetActivityAddDeviceSuccessBinding>(),
    HomeDeviceContract.View {

    /**
     * Read from the intent in initIntentData, then replaced in initData by the presenter's copy
     * when one is returned. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var device: HomeDevice

    /**
     * Holds the latest rename dialog so the confirm handler, onRequestError and onDestroy can
     * dismiss it.
     */
    private var editNameDialog: CommonEditDialog? = null

    var adapter: RoomSelectAdapter? = null

    /**
     * Filled only by showRooms; getRoomList falls back to it when the family has no room list.
     */
    val rooms = mutableListOf<RoomInfo>()

    /**
     * Adapter position of the checked room; starts at 0. It becomes -1 when initData's indexOf
     * cannot find the preselected room, and the click handler then skips unchecking.
     */
    private var selectedRoomIndex = 0

    fun getRoomList(): List<RoomInfo> {
        return FamilyInfoProvider.getInstance().getFamilyInfo(this)?.roomVoList ?: rooms
    }

    /**
     * Never null after initIntentData, which reads it with a false default. onDeviceRoomSet tests
     * it with == false.
     */
    private var fromQuickAdd: Boolean? = false

    companion object {
        /**
         * Both values go into intent extras that initIntentData reads back.
         */
        fun start(
            context: Context, data: HomeDevice, fromQuickAdd: Boolean? = false
        ) {
            Intent(context, AddDeviceSuccessActivity::class.java).apply {
                putExtra("", data)
                putExtra("", fromQuickAdd)
            }.also { context.startActivity(it) }
        }
    }

    /**
     * Results from this presenter come back through the HomeDeviceContract.View callbacks below.
     */
    override fun createPresenter() = DeviceAddPresenter()

    override val layoutResId: Int get() = R.layout.confignet_activity_add_device_success

    override fun initData() {
        super.initData()
        // Dismissed in initData only when no display name is found; otherwise it stays until
        // dismissLoadingDialog runs elsewhere, for example in onDeviceRoomSet or onDestroy.
        showLoadingDialog()
        lifecycleScope.launch {
            // family is used only for its id in setDeviceName; the room list is fetched again on
            // the next line.
            val family = FamilyInfoProvider.getInstance().getFamilyInfo(this@AddDeviceSuccessActivity)
            val currentRooms = FamilyInfoProvider.getInstance()
                .getFamilyInfo(this@AddDeviceSuccessActivity)?.roomVoList ?: arrayListOf()
            adapter?.setList(currentRooms)
            if (!ListUtil.INSTANCE.isEmpty(currentRooms)) {
                // The saved room id wins; if it is null or empty, the first room is used. Example:
                // rooms A(id 1) and B(id 2) with nothing saved give id 1, so A is checked and
                // selectedRoomIndex becomes 0.
                var selectedRoomId: String? =
                    TPUtils.getOrDefaultFromDefault(this@AddDeviceSuccessActivity, "", "")
                if (selectedRoomId.isNullOrEmpty()) {
                    selectedRoomId = CollectionUtils.first(currentRooms)?.id
                }
                currentRooms.find { it.id == selectedRoomId }?.let {
                    it.isChecked = true
                    // The !! throws if initView has not created the adapter yet.
                    selectedRoomIndex = adapter!!.data.indexOf(it)
                }
                adapter?.setRoomIdAndRefresh(selectedRoomId)
            } else {
                presenter.queryDeviceActive("")
            }
            // Blank fields in the returned device fall back to the intent's values, so an empty
            // server name does not erase a known one. Example: queried deviceName "" with an
            // original "Lamp" keeps "Lamp".
            val queriedDevice = presenter.setDeviceName(
                device, family?.id
            )
            queriedDevice?.let {
                it.deviceName = it.deviceName.takeIf { name -> !name.isNullOrEmpty() } ?: device.deviceName
            }
            queriedDevice?.let {
                it.productName = it.productName.takeIf { name -> !name.isNullOrEmpty() } ?: device.productName
            }
            device = queriedDevice ?: device
            // productName takes priority over deviceName, which is the same rule initView uses for
            // the title.
            val sanitizeName = if (device.productName.isNullOrEmpty()) {
                device.deviceName
            } else {
                device.productName
            }
            // A null name skips the online check. An empty but non-null name still triggers the
            // check and also dismisses the loading dialog on the next line.
            sanitizeName?.let { presenter.isDeviceOnline(it, device.id ?: "", device.familyId ?: "") }
            if (sanitizeName.isNullOrEmpty()) {
                dismissLoadingDialog()
            }
        }
    }

    override fun initIntentData() {
        super.initIntentData()
        // The non-null cast throws if the extra is absent or is not a HomeDevice.
        device = intent.getSerializableExtra("") as HomeDevice
        fromQuickAdd = intent.getBooleanExtra("", false)
    }

    override fun initView() {
        binding.ivAddDeviceSuccessLogo.loadUrl(device.deviceIcon, R.mipmap.confignet_app_icon_default)
        binding.tvEditDeviceName.text =
            device.productName.takeIf { !it.isNullOrEmpty() } ?: device.deviceName
        binding.llAddDeviceEdit.setOnClickListener {
            showEditNameDialog()
        }
        // The result of setDeviceRoom arrives in onDeviceRoomSet. When no room is checked, the
        // room name and id are sent as empty strings.
        DebounceHelper.debounceClick(binding.tvAddDeviceFinish, 1L) {
            lifecycleScope.launch {
                showLoadingDialog()
                val checkedRoom = adapter?.data?.find { room -> room.isChecked }
                presenter.setDeviceRoom(
                    device.id ?: "", device.familyId ?: "", checkedRoom?.roomName ?: "", checkedRoom?.id ?: ""
                )
            }
        }
        binding.flAddDeviceEditContainer.post {
            val runnable = Runnable {
                binding.tvEditDeviceName.maxWidth = binding.flAddDeviceEditContainer.width
            }
        }
        // Rows wrap and start at the left, so room items flow onto new lines.
        FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }.also { binding.rvAddDeviceSuccess.layoutManager = it }
        adapter = RoomSelectAdapter().also { binding.rvAddDeviceSuccess.adapter = it }
        // Keeps a single selection and redraws only the two changed positions. Example: with index
        // 0 selected, tapping 2 unchecks item 0, checks item 2 and sets the index to 2. Tapping 2
        // again does nothing, so a tap never clears the selection.
        adapter?.setOnItemClickListener { _, _, position ->
            val currentCheckedRoom = adapter?.data?.get(position)
            if (selectedRoomIndex != position) {
                if (selectedRoomIndex != -1) {
                    adapter?.data?.get(selectedRoomIndex)?.isChecked = false
                    adapter?.notifyItemChanged(selectedRoomIndex)
                }
                currentCheckedRoom?.isChecked = true
                selectedRoomIndex = position
                adapter?.notifyItemChanged(position)
            }
        }
        FlexboxItemDecoration(this).apply {
            setOrientation(FlexboxItemDecoration.BOTH)
            setDrawable(
                AppCompatResources.getDrawable(this@AddDeviceSuccessActivity, R.drawable.confignet_bg_add_success_flex_space)
            )
        }
    }

    /**
     * The input is prefilled with the current title. On confirm the text is trimmed; empty text
     * shows a toast, and a name equal to deviceName just closes the dialog. A different name goes
     * to isDeviceOnline, and the dialog stays open until onRequestError or onDestroy closes it.
     */
    fun showEditNameDialog() {
        CommonEditDialog(this, 18).also { editNameDialog = it }
            .setTitleRes(R.string.edit_device_name_dialog_title)
            .setInputHint(R.string.edit_device_name_dialog_hint)
            .setInputText(binding.tvEditDeviceName.text.toString())
            .setInputEnabled(true)
            .setLeftButton(R.string.cancel, DismissListener())
            .setRightButton(R.string.confirm,
                object : CommonEditDialog.ButtonClickListener {
                    override fun onClick(dialog: Dialog, view: View?) {
                        val editName = (dialog as CommonEditDialog).inputText.trim().toString()
                        if (!TextUtils.isEmpty(editName)) {
                            lifecycleScope.launch {
                                if (device.deviceName != editName) {
                                    presenter.isDeviceOnline(editName, device.id ?: "", device.familyId ?: "")
                                } else {
                                    editNameDialog?.dismiss()
                                }
                            }

                        } else ToastUtils2.showShortRes(
                            this@AddDeviceSuccessActivity, R.string.confignet_str_input_empty
                        )
                    }
                }, null)?.show()
    }

    /**
     * A nested class, not inner, so it holds no reference to the activity; it only closes the
     * dialog it is given.
     */
    class DismissListener : CommonEditDialog.ButtonClickListener {
        override fun onClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Dismisses any dialog still showing so none outlives the activity window.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (editNameDialog?.isShowing == true) {
            editNameDialog?.dismiss()
        }
        dismissLoadingDialog()
    }

    override fun queryDeviceIdResult(result: String?) {

    }

    override fun createNonceResult(bytes: String?) {

    }

    /**
     * The string received becomes the displayed name, which onDeviceRoomSet later copies into
     * device.deviceName.
     */
    override fun onRequestError(id: String) {
        binding.tvEditDeviceName.text = id
        editNameDialog?.dismiss()
    }

    override fun onScanResult(result: String?) {
        result?.let { showToast(this, it) }
    }

    override fun onEnableError(error: String?) {
        error?.let { showToast(this, it) }
    }

    override fun onQueryError(error: String) {
        super<HomeDeviceContract.View>.onQueryError(error)
        showToast(this, error)
    }

    /**
     * Replaces the room list shown by the adapter. selectedRoomIndex is not reset, so it still
     * points to a position in the previous list.
     */
    override fun showRooms(list: List<RoomInfo>) {
        super<HomeDeviceContract.View>.showRooms(list)
        rooms.clear()
        rooms.addAll(list)
        adapter?.setList(rooms)
    }

    /**
     * Takes the final name from the title view, opens the device panel through the host service,
     * then builds a bundle of the device's identifiers plus the device itself.
     */
    override fun onDeviceRoomSet() {
        dismissLoadingDialog()
        device.deviceName = binding.tvEditDeviceName.text.toString()
        val homeModule = ArouterHelper.getInstance().navigateToObject(this, "") as? IHostService
        homeModule?.openDevicePanel(device)
        val data = BundleHelper.createBundle(
            device.deviceId, device.id, device.productId, ""
        )
        data.putSerializable("", device)
        // When fromQuickAdd is false, restoreState runs here as well as in the unconditional call
        // below.
        if (fromQuickAdd == false) {
            (ArouterHelper.getInstance().navigateToObject(this, "") as? ICynoRoService)?.restoreState(data)
        }
        val module = ArouterHelper.getInstance().navigateToObject(this, "") as? ICynoRoService
        module?.restoreState(data)
        // A sticky post lets subscribers that register after this screen closes still receive the
        // bundle.
        EventDispatcher.getInstance().postSticky(BundleWrapper(data))
        finish()
    }
}
