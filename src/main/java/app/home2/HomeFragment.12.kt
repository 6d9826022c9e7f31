package app.home2

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.ToastUtils
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import core.AopClassTag
import app.core.AopMethodInfo
import core.AppEventBus
import app.core.ArouterHelper
import app.core.BundleKeys
import core.DeviceContract
import app.core.DeviceEvent3
import app.core.DeviceOps
import core.EventSubscribe
import core.FamilyInfoChangedEvent
import core.HomeBackgroundBleScanPauseEvent
import core.HomeBackgroundBleScanResumeEvent
import app.core.InitViewInvoker2
import core.InitViewInvoker3
import core.InitViewInvoker4
import core.IntoH5PageEvent
import core.JumpDevicePageEvent
import app.core.KeepAnnotation
import app.core.KeepAnnotation2
import app.core.ListUtil
import core.ManualListEvent
import app.core.MatterDeviceStatusEvent
import app.core.MatterDeviceUpdateEvent
import core.MtDeviceTypeUpdateEvent
import core.PushDeviceRemovedEvent
import core.ReSubscribeDeviceStatusEvent
import core.RefreshDeviceListEvent
import core.RefreshingEvent
import core.RemoveDeviceEvent
import core.RequestPermissionEvent
import app.core.StringDecoder2
import app.core.TargetHolder
import core.UserInfoChangedEvent
import core.UserLogoutEvent
import app.core.UserSession
import ui.dialog.RecommendSceneDialog
import kotlinx.coroutines.launch
import app.device.model.AvailableState
import app.device.model.BaseUrlState
import app.device.model.DeviceListItem
import app.device.model.EmptyStub
import app.device.model.SceneTemplate
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
@AopClassTag("")
class HomeFragment : BaseMVPLazyFragment<DeviceContract.DeviceView, DeviceContract.DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceContract.DeviceView, IUEventListener {

    val logTag: String = Tools2.formatTag(HomeFragment::class.java)
    var bleScanPaused: Boolean = false

    override fun getLayoutId() = R.layout.home_fragment_home

    override fun dismissDialog() {
    }

    fun setRefreshing(isRefreshing: Boolean) {
        if (binding.swipeRefreshLayout.isRefreshing == isRefreshing) {
            return
        }
        AppEventBus.getDefault().post(RefreshingEvent(isRefreshing))
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onVisible()
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    var familyId: String? = null
    lateinit var tabTitles: Array<String>
    lateinit var scenes: List<SceneBean>
    var bannerAdapter: RecommendSceneDialog? = null
    lateinit var cachedDevices: ArrayList<HomeDevice>
    var bleHelper: SceneTemplate? = null
    var allowedDeviceIds: List<String> = ArrayList()
    var currentName: String? = null
    var currentFamilyId: String? = null
    var fragments: List<Fragment> = ArrayList()

    fun onVisible() {
        if (!isAdded) {
            return
        }
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        scheduleRefresh()
    }

    private fun View.applyTopPadding() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            view.updatePadding(top = top)
            insets
        }
    }

    private fun updateWeather() {
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEnvAddressChangeEvent(state: BaseUrlState) {
        if (state.isBaseUrl) ToastUtils.showShortText(requireContext(), StringDecoder2.decode("", ""))
        updateBannerLayout()
    }

    fun View.fixSystemBarOverlap() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // ✅ 强制移除顶部内边距，允许布局到状态栏
            view.updatePadding(top = 0)
            insets // 必须返回insets，保持窗口后续交互正常
        }
    }

    private fun checkLocationSwitch() {
        BleUtil.startHomeBackgroundBleScan(allowedDeviceIds)
    }

    private fun stopScan2() {
        bleHelper = null
        BleUtil.stopBleScan()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSetHomeDeviceSectionEntityEvent(event: DeviceEvent3) {
        if (!isAdded) {
            return
        }
        currentFamilyId = event.familyId
        currentName = event.name
        val iCynoRoService =
            ArouterHelper.instance.navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ICynoRoService
        iCynoRoService?.putString(currentFamilyId, currentName)
    }

    @EventSubscribe
    fun onFamilyInfoChanged(familyInfoChangeEvent: FamilyInfoChangedEvent) {
        if (isAdded) {
            presenter.loadFamilies()
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBackgroundBleScanResume(event: HomeBackgroundBleScanResumeEvent) {
        ULog.d(logTag, StringDecoder2.decode("", ""))
        bleScanPaused = false
        val shouldResume = !allowedDeviceIds.isNullOrEmpty()
        if (shouldResume) {
            checkLocationSwitch()
            lifecycleScope.launch {
                refreshConnectState()
            }
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onHomeBackgroundBleScanPause(event: HomeBackgroundBleScanPauseEvent) {
        ULog.d(logTag, StringDecoder2.decode("", ""))
        bleScanPaused = true
        stopScan2()
    }

    @EventSubscribe
    fun onUpdateMtDeviceTypeEvent(updateMtDeviceTypeEvent: MtDeviceTypeUpdateEvent) {
        val device = updateMtDeviceTypeEvent.device
        val matterMultiplexSupport = device.matterMultiplexSupport ?: return
        lifecycleScope.launch {
            MtDeviceTypeSubscriber(
                device,
                this@HomeFragment,
                matterMultiplexSupport = matterMultiplexSupport
            )
        }
    }

    fun parseBoolean(jsonObject: JSONObject, key: String): Boolean? {
        val raw = jsonObject.opt(key)
        return when (raw) {
            null -> null
            is Boolean -> raw
            is Number -> raw.toInt() != 0
            is String -> {
                when (raw.trim().lowercase()) {
                    StringDecoder2.decode("", ""), StringDecoder2.decode("", "") -> true
                    StringDecoder2.decode("", ""), StringDecoder2.decode("", "") -> false
                    else -> null
                }
            }

            else -> null
        }
    }

    @EventSubscribe
    fun onIntoH5PageEvent(event: IntoH5PageEvent) {
        val device = event.device
        val fragment = fragments[binding.homeViewPager.currentItem]
        if (fragment is DeviceListFragment2) {
            fragment.navigateToH5Page(
                device.productId ?: return,
                device.deviceId ?: return,
                device,
                DeviceListItem.DeviceItem(noPermission = false, device = device, shareDevice = null)
            )
        }
    }

    @EventSubscribe
    fun onSetMtDeviceTypeIdEvent(updateMatterDeviceStatusEvent: MatterDeviceUpdateEvent) {
        presenter.openDetail(updateMatterDeviceStatusEvent.device)
    }

    @EventSubscribe
    fun onReadDeviceAllAttributeEvent(updateMatterDeviceStatusEvent: MatterDeviceStatusEvent) {
        presenter.deleteDevice(updateMatterDeviceStatusEvent.device)
    }

    @EventSubscribe
    fun onJumpDevicePageEvent(event: JumpDevicePageEvent) {
        val device = event.device
        val pushInfo = event.pushInfo
        val deviceItem = if (device.shareId.orEmpty().isNotEmpty()) {
            DeviceListItem.DeviceItem(false, null, shareDevice = device)
        } else {
            DeviceListItem.DeviceItem(false, device, null)
        }

        DeviceOps.notifyDeviceSelected(
            requireContext(),
            device.productId.orEmpty(),
            device.deviceId.orEmpty(),
            device,
            deviceItem,
            pushInfo
        )
    }

    @EventSubscribe
    fun onRequestPermissionEvent(event: RequestPermissionEvent) {
        checkLocationSwitch()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChanged(networkAvailableEvent: AvailableState) {
        if (!isAdded) {
            return
        }
        if (networkAvailableEvent.available) {
            connectWebSocket()
        } else {
            DeviceStatusManger.instance.closeSocketConnect()
        }
        initNetworkTips()
        if (networkAvailableEvent.available && ListUtil.isEmpty(getFamilyList())) {
            presenter.loadFamilies()
        }
    }

    @EventSubscribe
    fun onRefreshDeviceList(event: RefreshDeviceListEvent) {
        if (isAdded) {
            setRefreshing(true)
            loadFamilyData(false)
        }
    }

    @EventSubscribe
    fun onManualListEvent(manualListEvent: ManualListEvent) {
        if (isAdded) {
            loadScenes()
        }
    }

    override fun onReceiveEvent(eventId: String?, eventCode: Int?, param: JSONObject?) {
        val first = param?.getString(BundleKeys.KEY_FIRST)
        val second = param?.getString(BundleKeys.KEY_SECOND)
        presenter.bindDevice(second, eventId!!, first)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveDevice(removeDeviceEvent: RemoveDeviceEvent) {
        if (isAdded) {
            updateCurFamily(UserSession.getInstance().currentFamily)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onPushDeviceRemoved(removedEvent: PushDeviceRemovedEvent) {
        if (isAdded) {
            updateCurFamily(UserSession.getInstance().currentFamily)
        }
    }

    @EventSubscribe
    fun onUserInfoChanged(userInfoChangedEvent: UserInfoChangedEvent) {
        if (isAdded) {
            UserSession.getInstance().reload()
            updateWeather()
        }
    }

    @EventSubscribe
    fun onUserLoginOutEvent(loginOutEvent: UserLogoutEvent) {
        // 清空Matter设备在线离线状态映射表
        MatterCommonHelper.mtDeviceOnlineOffLineMap.clear()
    }

    @EventSubscribe
    fun onHomeFamilyChanged(emptyStub: EmptyStub) {
        if (isAdded) {
            updateCurFamily(UserSession.getInstance().currentFamily)
        }
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onReSubscribeDeviceStatus(reSubscribeDeviceStatusEvent: ReSubscribeDeviceStatusEvent) {
        if (!isAdded) {
            return
        }
    }

    fun handleDeviceList(list: List<HomeDevice>) {
        ULog.d(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
        presenter.updateDeviceList(list)
    }

    fun changLocalData(info: FamilyInfo) {
        lifecycleScope.launch {
            updateCurFamily(info)
        }
    }

    fun checkLocationSwitchIfNeeded() {
        if (!allowedDeviceIds.isNullOrEmpty()) {
            checkLocationSwitch()
        }
    }


    companion object {
        @JvmField
        val lambda19Holder = TargetHolder()

        @JvmField
        val lambda21Holder = TargetHolder()

        @JvmField
        val lambda20Holder = TargetHolder()

        // Builds the click-tracking method info once, then routes the click through it.
        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$19")
        private fun `initView$lambda$19`(fragment: HomeFragment, view: View) {
            val holder = lambda19Holder
            if (holder.method == null) {
                synchronized(holder) {
                    if (holder.method == null) {
                        val methodInfo = AopMethodInfo("", HomeFragment::class.java,
                            "initView\$lambda\$19",
                            "", true, null)
                        methodInfo.setAspectNames(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                        methodInfo.setParameterTypes(arrayOf<Class<*>>(HomeFragment::class.java, View::class.java))
                        methodInfo.setParameterNames(arrayOf("", ""))
                        methodInfo.setReturnType(Void.TYPE)
                        methodInfo.setInvoker(InitViewInvoker2(), false)
                        holder.method = methodInfo
                    }
                }
            }
            holder.method.invoke(arrayOf<Any>(fragment, view), null)
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$20")
        private fun `initView$lambda$20`(fragment: HomeFragment, view: View) {
            val holder = lambda20Holder
            if (holder.method == null) {
                synchronized(holder) {
                    if (holder.method == null) {
                        val methodInfo = AopMethodInfo("", HomeFragment::class.java,
                            "initView\$lambda\$20",
                            "", true, null)
                        methodInfo.setAspectNames(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                        methodInfo.setParameterTypes(arrayOf<Class<*>>(HomeFragment::class.java, View::class.java))
                        methodInfo.setParameterNames(arrayOf("", ""))
                        methodInfo.setReturnType(Void.TYPE)
                        methodInfo.setInvoker(InitViewInvoker3(), false)
                        holder.method = methodInfo
                    }
                }
            }
            holder.method.invoke(arrayOf<Any>(fragment, view), null)
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$21")
        private fun `initView$lambda$21`(fragment: HomeFragment, view: View) {
            val holder = lambda21Holder
            if (holder.method == null) {
                synchronized(holder) {
                    if (holder.method == null) {
                        val methodInfo = AopMethodInfo("", HomeFragment::class.java,
                            "initView\$lambda\$21",
                            "", true, null)
                        methodInfo.setAspectNames(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                        methodInfo.setParameterTypes(arrayOf<Class<*>>(HomeFragment::class.java, View::class.java))
                        methodInfo.setParameterNames(arrayOf("", ""))
                        methodInfo.setReturnType(Void.TYPE)
                        methodInfo.setInvoker(InitViewInvoker4(), false)
                        holder.method = methodInfo
                    }
                }
            }
            holder.method.invoke(arrayOf<Any>(fragment, view), null)
        }
    }
}
