package app.home2

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.home.ManualTaskSceneAdapter
import cn.com.cynoro.arouter.bean.BeaconPicInfo
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.arouter.service.ISceneService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.dialog.BlePermissionDialog
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import common.ApplicationHolder
import app.core.ArouterHelper
import common.GuideLightShape
import common.GuidePositionCallback
import common.HomeContract
import app.core.KeepAnnotation
import app.core.KeepAnnotation2
import app.core.ListUtilHelper
import app.core.Logger2
import common.PageTag
import app.core.StringDecoder2
import app.core.UserSession
import ui.dialog.FamilySwitchDialog
import dialog.HomePromptDialog
import ui.dialog.RecommendSceneDialog
import widget.HomeViewHelper
import zhy.com.highlight.HighLight

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
@PageTag("")
class HomeFragment : BaseMVPLazyFragment<HomeContract.DeviceView, HomeContract.DevicePresenter, HomeFragmentHomeBinding>(),
    HomeContract.DeviceView, IUEventListener {

    private var bleConnecting = false
    private var isRefreshing = false
    private var pendingDeviceId: String? = null
    private var isGuideShown = false
    private var hasLoadedDevices = false

    private var viewHelper: HomeViewHelper? = null
    private var highLight: HighLight? = null
    private var deviceAdapter: ManualTaskSceneAdapter? = null
    private var bannerAdapter: RecommendSceneDialog? = null
    private var promptDialog: HomePromptDialog? = null

    private var gpsReceiver: GpsMonitorReceiver? = null
    private var loadingDialog: Dialog? = null
    private var homeDevices: ArrayList<HomeDevice>? = null

    private val logTag = StringDecoder2.decode("", "")

    private var lastFamilyId: String? = null
    private var scenes: MutableList<SceneBean> = mutableListOf()
    private val tabTitles: Array<String> = arrayOf()

    private val blePermissionDialog: BlePermissionDialog by lazy { BlePermissionDialog(requireContext()) }

    private val activityLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val currentFamily: FamilyInfo?
        get() = UserSession.getInstance().currentFamily

    private fun getFamilyList(): List<FamilyInfo>? {
        val list = UserSession.getInstance().familyList
        return list
    }

    private fun onSceneListLoaded(list: List<SceneBean>?) {
        if (list != null) {
            scenes = list as MutableList<SceneBean>
            deviceAdapter?.p0(scenes)
            binding.sceneLayout.sceneContainer.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showAddDeviceGuide() {
        if (isAdded && isResumed) {
            if (highLight != null && highLight?.czlkflong() == true) {
                highLight?.remove()
            }
            highLight = HighLight(requireContext()).czlkfcase(false).czlkfelse(true)
                .czlkftry(
                    binding.scanIcon,
                    R.layout.home_layout_add_device_guide, GuidePositionCallback(),
                    GuideLightShape()
                )
            highLight?.show()
            ULog.d(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
            val confirmAddDeviceTextView =
                highLight?.czlkfdo()?.findViewById<View>(R.id.tv_add_device_guide_confirm)
            confirmAddDeviceTextView?.setOnClickListener { v -> onAddDeviceGuideConfirmClick(v) }
        }
    }

    private fun showPopupMenu() {
        object : PopupMenuBinder(this, binding.moreMenuIcon, R.layout.home_popup) {}.setWidth(272)
            .setYOffset(-10).setXOffset(-6).setFocusable(false).setOutsideTouchable(true).show()
    }

    // Reads the product's metadata from the config-net service; null when nothing usable comes back.
    private suspend fun getProductMetaData(productKey: String): Map<String, *>? {
        var metaData: Map<String, *>? = null
        LinkedHashMap<String, Any>()
            .put(StringDecoder2.decode("", ""), mutableListOf(productKey))
        val context = context ?: return metaData
        val service = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IConfigNetService
        val json = service?.getProductInfo(productKey)
        if (json != null && json.length > 0) {
            val info = GsonUtils.getObject(json, BeaconPicInfo::class.java)
            val metadata = info.metadata
            if (metadata != null && !metadata.isEmpty()) {
                metaData = info.metadata
            }
        }
        return metaData
    }

    private fun openMatterDeviceConfig(bean: MatterDeviceBean, device: MatterExtBluetoothDevice) {
        val bundle = Bundle()
        bundle.putString(StringDecoder2.decode("", ""), bean.qrCode)
        bundle.putString(StringDecoder2.decode("", ""), device.realMacAddress)
        bundle.putParcelable(StringDecoder2.decode("", ""), device.bluetoothDevice)
        val realDiscriminator = device.realDiscriminator
        if (realDiscriminator != null) {
            bundle.putInt(StringDecoder2.decode("", ""), realDiscriminator)
        }
        ArouterHelper.getInstance()
            .navigateWithBundle(requireContext(), StringDecoder2.decode("", ""), bundle)
    }

    private fun requestHomeData() {
        presenter.loadHomeData()
    }

    private fun showFamilyPicker() {
        if (currentFamily != null && !ListUtilHelper.isEmpty(getFamilyList())) {
            val dialog = FamilySwitchDialog(
                requireActivity(),
                currentFamily!!,
                getFamilyList()!!
            )
            dialog.setListener(object : FamilySwitchDialog.OnFamilySelectedListener {
                override fun onFamilySelected(selected: FamilyInfo) {
                    onFamilyChanged(selected)
                    dialog.dismiss()
                    val service = ArouterHelper.getInstance()
                        .navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ICynoRoService
                    service?.exitApp()
                }
            })
            dialog.show()
            return
        }
        val service = ArouterHelper.getInstance()
            .navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ICynoRoService
        service?.openNativePage(
            requireContext(),
            false, StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), null
        )
    }

    private fun registerGpsReceiver() {
        if (gpsReceiver == null) {
            gpsReceiver = GpsMonitorReceiver()
        }
        val filter = IntentFilter()
        filter.addAction(StringDecoder2.decode("", ""))
        filter.addAction(StringDecoder2.decode("", ""))
        filter.addAction(StringDecoder2.decode("", ""))
        filter.addAction(StringDecoder2.decode("", ""))
        requireContext().registerReceiver(gpsReceiver, filter)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded.
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val enabled = verticalOffset == 0
        if (binding.swipeRefreshLayout != null && !binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isEnabled = enabled
        }
    }

    private fun onSceneClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val scene = scenes[position]

        val service = ArouterHelper.getInstance()
            .navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ISceneService
        service?.saveScene(scene)
    }

    private fun onRefresh() {
        resetRefreshState()
        setRefreshing(true)
        presenter.refreshFamily()
        presenter.refreshSceneList()
    }

    @KeepAnnotation2(keepName = "")
    fun onWifiFamilySwitchClick(view: View?) {
        val wifiManager =
            ApplicationHolder.getApplication().getApplicationContext()
                .getSystemService(StringDecoder2.decode("", "")) as WifiManager
        wifiManager.getConnectionInfo()
        Logger2.d(logTag, StringDecoder2.decode("", ""))
        showFamilyPicker()
    }

    @KeepAnnotation2(keepName = "")
    fun onFamilySwitchClick(v: View?) {
        showFamilyPicker()
    }

    @KeepAnnotation2(keepName = "")
    fun onMoreMenuClick(v: View?) {
        showPopupMenu()
    }
}
