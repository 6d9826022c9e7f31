/*
 * Shows the devices stored under one session key in a two-column grid, lets the user select them
 * and deletes the selection. Intent extras supply the key and an optional device to pre-select.
 * loadData reads the session map, sorts gateways first and fills HomeDeviceGridAdapter.
 * refreshViewState keeps the empty and non-empty layouts and the delete button in step with the
 * adapter. Confirming a delete goes through the presenter. The onDeleteDeviceList callback then
 * clears the selected devices from local storage and the home and scene services, and for Matter
 * devices it also tears down cache, subscription, fabric and pairing.
 */
package zigbee.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import chip.devicecontroller.ChipClusters

import adapters.HomeDeviceGridAdapter

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.ISceneService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.chip.chiptool.manager.DeviceIdUtil
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.readCurrentFabricIndex
import cn.com.cynoro.chip.chiptool.removeFabric
import cn.com.cynoro.chip.chiptool.shutdownSubscriptions2
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog.ClickListener
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityDeviceManageBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemDragListener as ItemDragListener

import app.core.ArouterHelper
import app.core.DeviceRequests
import core.DeviceManageContract
import core.DeviceManagePresenter
import core.EventSubscribe
import app.core.ListUtil
import core.LocalText
import core.MatterOnlineEvent
import core.DeviceListChangeEvent
import app.core.UserSession

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.ThreadMode

@Route(path = "/cynoRoDevice/DeviceManageActivity")
class DeviceManageActivity :
    BaseMVPActivity<DeviceManageContract.View, DeviceManageContract.Presenter, ConfignetActivityDeviceManageBinding>(),
    DeviceManageContract.View, ItemDragListener {

    /**
     * Internal rather than private so FabricRemovalCallback can log under the same tag.
     */
    internal val TAG = DeviceManageActivity::class.java.name
    private var layoutManager: GridLayoutManager? = null
    private var adapter: HomeDeviceGridAdapter? = null
    private var deviceKey: String? = null
    private var device: HomeDevice? = null

    companion object Starter {
        /**
         * Puts only the device key into the intent, so no device extra is supplied when the screen
         * is opened this way.
         */
        fun start(context: Context, deviceKey: String) {
            val intent = Intent(context, DeviceManageActivity::class.java)
            intent.putExtra(LocalText.decode("", ""), deviceKey)
            context.startActivity(intent)
        }

    }

    override val layoutResId: Int get() = R.layout.confignet_activity_device_manage

    /**
     * loadData depends on deviceKey, so initIntentData must have run before this.
     */
    override fun initData() {
        super.initData()
        loadData()
    }

    private fun loadData() {
        var deviceList: MutableList<HomeDevice>? = null
        // A null or empty key leaves deviceList null, so nothing is pre-selected or sorted, and
        // null is passed to setList.
        if (deviceKey.isNullOrEmpty().not()) {
            // The list comes straight out of the shared session map, so the in-place sort below
            // also reorders the session's own list.
            val homeDeviceMap = UserSession.getInstance().deviceMap
            deviceList = homeDeviceMap[deviceKey]
        }

        lifecycleScope.launch {

            // Pre-selection matches on deviceId and stops at the first hit; i is the item's index
            // in the list as it is before sorting.
            if (null != device && null != deviceList) {
                for ((i, item) in deviceList.withIndex()) {
                    if (device?.deviceId.equals(item.deviceId)) {
                        val viewByPosition = adapter?.getViewByPosition(i, R.id.fl_main)
                        adapter?.toggleSelection(item, viewByPosition)
                        break
                    }
                }
            }

            // Sorting needs at least two items. Because the sort is stable, [light, gateway, plug]
            // becomes [gateway, light, plug].
            if (null != deviceList && deviceList.size > 1) {
                deviceList.sortWith(GatewayFirstComparator())
            }
            adapter?.setList(deviceList)
            refreshViewState()
        }
    }

    /**
     * The cast to HomeDevice? lets a missing device extra come through as null instead of
     * throwing.
     */
    override fun initIntentData() {
        super.initIntentData()
        deviceKey = intent.getStringExtra(LocalText.decode("", ""))
        device = intent.getSerializableExtra(LocalText.decode("", "")) as HomeDevice?
    }

    /**
     * A true flag closes the screen first. In both cases logout is requested from ICynoRoService
     * if the router returns one.
     */
    override fun onLogout(b: Boolean) {
        if (b) finish()
        (ArouterHelper.getInstance()
            .navigateToObject(this, LocalText.decode("", "")) as? ICynoRoService)
            ?.logout()
    }

    override fun onDeleteDeviceList(deviceList: List<String>) {
        var hasDeleteLocalData: Boolean = false
        lifecycleScope.launch {
            // Loads the persisted device list and casts it to MutableList so that matching entries
            // can be removed before it is written back.
            val list =
                TPUtils.getListFromDefault(AppHolder.getApplication(), LocalText.decode("", ""), Array<HomeDevice>::class.java)
                    as MutableList<HomeDevice>

            // The devices to delete are the adapter items whose id appears in the adapter's
            // selected ids.
            val delDevice =
                adapter?.data?.filter { adapter?.getSelectedIds()?.contains(it.id) == true }

            // For each device, the first stored entry with the same id is removed and the list is
            // flagged for rewriting. The home and scene services are told about the removal
            // whether or not a stored entry was found.
            delDevice?.forEach { item ->
                val found = list.find { homeDevice -> homeDevice.id?.equals(item.id) == true }
                if (found != null) {
                    list.remove(found)
                    hasDeleteLocalData = true
                }
                (ArouterHelper.getInstance()
                    .navigateToObject(this@DeviceManageActivity, LocalText.decode("", "")) as? IHomeService)
                    ?.onDeviceRemoved(item, 1)
                (ArouterHelper.getInstance()
                    .navigateToObject(this@DeviceManageActivity, LocalText.decode("", "")) as? ISceneService)
                    ?.removeSceneDevice(item)

                //取消Mt设备的控制
                if (HomeDevice.isMatterDevice(item.deviceType) && item.shareId.isNullOrEmpty()) {
                    //Mt设备删除缓存信息
                    MatterCommonHelper.INSTANCE.removeDeviceCache(item.mtDeviceId, item.mtDeviceType)
                    //Mt设备移除其订阅
                    val mtDeviceId = item.mtDeviceId?.toLong() ?: 0L
                    // A subscription is only shut down when one is registered under this node id.
                    // A null mtDeviceId maps to 0, and a null vendorId throws here.
                    if (MatterCommonHelper.mtSubscriptionMap.containsKey(mtDeviceId)) {
                        ULog.d(TAG, mtDeviceId.toString())
                        shutdownSubscriptions2(mtDeviceId, item.vendorId?.toInt()!!)
                    }
                    //移除绑定
                    (ArouterHelper.getInstance()
                        .navigateToObject(this@DeviceManageActivity, LocalText.decode("", "")) as? IHomeService)
                        ?.setDeviceOnline(item, true)
                    // This suspends only until the fabric-index read is issued; the fabric removal
                    // itself happens later in the read callback.
                    removeFabricByMtDeviceId(item)
                    ULog.d(TAG, "$mtDeviceId<->vendorId:${item.vendorId}")
                    // Unpairs the node from the controller for the device's vendor, forgets its
                    // id, then unregisters it under that same controller's compressed fabric id.
                    DeviceRequests.getControllerForVendor(item.vendorId?.toInt()).unpairDevice(mtDeviceId)
                    DeviceIdUtil.INSTANCE.remove(this@DeviceManageActivity, mtDeviceId)
                    DeviceRequests.unregisterDevice(
                        DeviceRequests.getControllerForVendor(item.vendorId?.toInt()!!).compressedFabricId,
                        mtDeviceId
                    )
                }


            }

            // The list is written back through the application context only when at least one
            // stored entry was removed.
            if (hasDeleteLocalData) {
                TPUtils.putListToDefault(AppHolder.getApplication(), LocalText.decode("", ""), list)
            }
            // The view state is recomputed after the adapter update so the empty layout and delete
            // button match the remaining data.
            adapter?.removeUnselected()
            refreshViewState()
            // renameDevice is called only when the adapter still reports a non-empty selected-ids
            // text; a null key is sent as an empty string.
            if (adapter?.getSelectedIdsText().isNullOrEmpty().not())
                presenter.renameDevice(deviceKey ?: "", adapter?.getSelectedIdsText().orEmpty(), false)

            (ArouterHelper.getInstance()
                .navigateToObject(this@DeviceManageActivity, LocalText.decode("", "")) as? ICynoRoService)
                ?.logout()
            // Writes the list again, unconditionally and using this activity as the context.
            TPUtils.putListToDefault(this@DeviceManageActivity, LocalText.decode("", ""), list)

            dismissLoading()

        }
    }

    /**
     * Any change to the device list reloads it from the session map.
     */
    @EventSubscribe
    fun onDeviceListChangeEvent(event: DeviceListChangeEvent) {
        loadData()
    }

    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
    }

    /**
     * Vibrates for 100 ms and turns off item animation while dragging; onItemDragEnd turns it back
     * on.
     */
    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val vibrator = getSystemService(LocalText.decode("", "")) as Vibrator
        vibrator.vibrate(100)
        adapter?.animationEnable = false
    }

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        adapter?.animationEnable = true
    }


    override fun initView() {
        // Long labels shrink the title bar text. For example, a 16-character title gives title
        // size 14; a 12-character finish label gives right-text size 12. If the two lengths add up
        // to more than 30, both are overridden with 13 and 11.
        if (getString(R.string.device_manage).length > 15)
            binding.titleBar.setTitleSize(14F)
        if (getString(R.string.finish).length > 10)
            binding.titleBar.setRightTextSize(12F)
        if (getString(R.string.device_manage).length + getString(R.string.finish).length > 30) {
            binding.titleBar.setTitleSize(13F)
            binding.titleBar.setRightTextSize(11F)
        }

        binding.titleBar.setOnRightTextClickListener { v ->
            ULog.d(LocalText.decode("", ""))
            finish()

        }
        initRecyclerView()
        // Long-press dragging is turned off while dragging itself stays on, and drag events come
        // back to this activity.
        adapter?.draggableModule?.run {
            isDragOnLongPressEnabled = false
            isDragEnabled = true
            setOnItemDragListener(this@DeviceManageActivity)
        }
        // A tap toggles that item's selection, then the view is refreshed so the delete button
        // reflects the new count.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter?.data?.get(position)
            this.adapter?.toggleSelection(item, view)
            refreshViewState()
        }
        // These settings override those from initRecyclerView: animation is enabled again and no
        // longer limited to first display, so RotateAnimatorProvider runs on every bind.
        adapter?.animationEnable = true
        adapter?.isAnimationFirstOnly = false
        binding.deleteText.setOnClickListener { showDeleteConfirmDialog() }
    }

    private fun initRecyclerView() {
        layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        adapter = HomeDeviceGridAdapter()
        binding.deviceList.layoutManager = layoutManager
        binding.deviceList.adapter = adapter
        adapter?.isAnimationFirstOnly = true
        adapter?.animationEnable = false
        adapter?.adapterAnimation = RotateAnimatorProvider()
        binding.deviceList.clipToPadding = false // 禁止裁剪
    }

    override fun createPresenter(): DeviceManageContract.Presenter {
        return DeviceManagePresenter()
    }

    /**
     * Does nothing unless the device is online (onLineState 1). It reads the current fabric index,
     * and only on success launches the removal of that fabric; read errors are only logged.
     * mtDeviceId must be non-null and numeric.
     */
    private suspend fun removeFabricByMtDeviceId(item: HomeDevice) {
        if (item.onLineState != 1) {
            ULog.d(TAG, "设备mtDeviceId:${item.mtDeviceId}离线，忽略执行removeFabricByMtDeviceId")
            return
        }
        readCurrentFabricIndex(item.mtDeviceId!!.toLong(), object : ChipClusters.IntegerAttributeCallback {
            override fun onSuccess(fabricIndex: Int) {
                ULog.d(TAG, "readCurrentFabricIndexAttribute->onSuccess fabricIndex:$fabricIndex")
                lifecycleScope.launch {
                    removeFabric(item.mtDeviceId!!.toLong(), FabricRemovalCallback(this@DeviceManageActivity), fabricIndex)
                }

            }

            override fun onError(ex: Exception) {
                ULog.e(TAG, "readCurrentFabricIndexAttribute->onError:$ex")
            }

        })
    }

    /**
     * Cancel only dismisses the dialog. Confirm dismisses it, shows loading and asks the presenter
     * to remove the selected device ids under the key. Nothing happens on confirm if the adapter
     * is null.
     */
    private fun showDeleteConfirmDialog() {
        val builder = TestCommonCenterDialog(this)
        builder.inflateCustomLayout(R.layout.confignet_dialog_delete_device)
        builder.setHeaderTitleRes(R.string.delete_device_dialog_title)
            .setLeftBtnRes(R.string.cancel, CancelClickListener())
            .setRightBtnRes(R.string.confirm, object : ClickListener {
                override fun onClick(dialog: Dialog, view: View?) {
                    dialog.dismiss()
                    val adapter: HomeDeviceGridAdapter? = adapter
                    if (adapter != null) {
                        showLoadingDialog()
                        presenter.removeDevices(deviceKey ?: "", adapter.getSelectedDeviceIds())
                    }
                }
            }, null)
        builder.show()
    }

    /**
     * The right-hand title text is cleared once the list is empty. Elvis binds tighter than >, so
     * the delete button is enabled only when one or more items are selected, and a null adapter
     * counts as 0.
     */
    private fun refreshViewState() {
        if (ListUtil.INSTANCE.isEmpty(adapter?.data)) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.notEmptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.notEmptyLayout.visibility = View.VISIBLE
        }
        if (ListUtil.INSTANCE.isEmpty(adapter?.data)) {
            binding.titleBar.setRightText("")
        }
        binding.deleteText.isEnabled = adapter?.selectedCount ?: 0 > 0
    }

    /**
     * Hides the loading dialog before any toast, so a failed removal clears the spinner even with
     * a null message.
     */
    override fun showError(errorMsg: String?) {
        dismissLoadingDialog()
        if (errorMsg != null) {
            showToast(this, errorMsg)
        }
    }

    /**
     * Only shows a toast; the loading state is left unchanged.
     */
    override fun showMessage(message: String?) {
        message?.run {
            showToast(this@DeviceManageActivity, message)
        }
    }

    /**
     * Runs on the main thread. It matches Matter items whose mtDeviceId string equals the event's
     * node id as text, so node 42 matches "42" but not "042", then sets onLineState to 1 or 0 and
     * redraws that row.
     */
    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onMatterOnlineEvent(event: MatterOnlineEvent) {
        lifecycleScope.launch {
            adapter?.data?.forEachIndexed { index, homeDevice ->
                if (HomeDevice.isMatterDevice(homeDevice.deviceType).not() ||
                    homeDevice.mtDeviceId.equals(event.nodeId.toString()).not()
                ) {
                    return@forEachIndexed
                }
                when ((event.isOnline)) {
                    true -> {
                        homeDevice.onLineState = 1
                        adapter?.notifyItemChanged(index)

                    }

                    else -> {
                        homeDevice.onLineState = 0
                        adapter?.notifyItemChanged(index)
                    }
                }

            }
        }
    }

}
