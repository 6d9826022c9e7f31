package app.home2

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.core.AddMtDeviceEvent
import app.core.AopMethodInfo
import app.core.ByteUtils3
import app.core.PushDeviceRemovedEvent
import app.core.RequestCanceller
import app.core.RemoveDeviceEvent
import app.core.ArouterHelper
import app.core.BindingDialog
import app.core.BleDataUtils
import app.core.BundleKeys
import app.core.ClickAopHandler22
import app.core.ClickAopHandler23
import app.core.ClickAopHandler24
import app.core.ClickAopHandler25
import app.core.ClickAopHandler26
import app.core.ClickAopHandlerGuide
import app.core.ClickAopHandlerNetworkTips
import app.core.ClickThrottle
import app.core.CollectionUtils
import app.core.CommonDialogs
import app.core.CoroutineLauncher
import app.core.DensityUtils
import app.core.DeviceBoolPropertiesEvent
import app.core.DeviceContract2
import app.core.DeviceContract2.DevicePresenter
import app.core.DeviceContract2.DeviceView
import app.core.DeviceEvent
import app.core.DeviceEvent3
import app.core.DeviceInfoChangedEvent
import app.core.DeviceIntPropertiesEvent
import app.core.DeviceListEvent
import app.core.DeviceOps
import app.core.DeviceResetEvent
import app.core.EventDispatcher
import app.core.EventSubscriber
import app.core.FamilyKeys
import app.core.HomeDeviceEntry
import app.core.InitViewInvoker2
import app.core.KeepAnnotation
import app.core.KeepAnnotation2
import app.core.ListUtil
import app.core.ListenerRegistry
import app.core.LocationUtils
import app.core.Logger2
import app.core.MacAddressUtils
import app.core.MatterDeviceStatusEvent
import app.core.MatterDeviceUpdateEvent
import app.core.PermissionRequester
import core.PrefsHelper
import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult
import app.core.BleDeviceOnlineEvent
import app.core.SceneConverter
import app.core.StatusBarUtil
import app.core.StringCipher
import app.core.StringDecoder2
import app.core.TargetHolder
import app.core.UserSession
import core.loadUrlWithCallback
import app.device.model.AvailableState
import app.device.model.BaseUrlState
import app.device.model.DeviceCategoryInfo
import app.device.model.DeviceListItem
import app.device.model.DevicePropertyList
import app.device.model.EmptyStub
import app.device.model.HomeDeviceScenes
import app.device.model.PlaceLocation
import app.device.model.SceneTemplate
import app.device.model.WeatherInfo
import app.device4.DeviceArgs
import app.home.ManualTaskSceneAdapter
import app.matter.MatterDevicePresenter
import app.scene.PrepareCallback
import constant.TemperatureUnit
import cn.com.cynoro.arouter.bean.BeaconPicInfo
import cn.com.cynoro.arouter.bean.CameraDeviceBean
import cn.com.cynoro.arouter.bean.CertificateDataBean
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.contants.WebSocketState
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ISceneService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.distribution.event.UEventCenter
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.dialog.BlePermissionDialog
import cn.com.cynoro.tool.dialog.RequestPermissionDialog
import cn.com.cynoro.tool.utils.AppConfig
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.google.android.material.appbar.AppBarLayout
import cn.com.cynoro.tool.component.AppHolder
import common.GuideLightShape
import common.GuidePositionCallback
import common.PageTag
import core.AddDeviceHelper
import core.AopClassTag
import core.AppDispatchers
import core.AppEventBus
import core.ClassMarker
import core.EventSubscribe
import core.EventTracker
import core.FamilyInfoChangedEvent
import core.HomeBackgroundBleScanPauseEvent
import core.HomeBackgroundBleScanResumeEvent
import core.InitViewInvoker3
import core.InitViewInvoker4
import core.IntoH5PageEvent
import core.JumpDevicePageEvent
import core.LocalStore
import core.ManualListEvent
import core.MtDeviceTypeUpdateEvent
import core.ReSubscribeDeviceStatusEvent
import core.RefreshDeviceListEvent
import core.RefreshingEvent
import core.RequestPermissionEvent
import core.UserInfoChangedEvent
import core.UserLogoutEvent
import dialog.HomePromptDialog
import family.FamilyRole
import io.reactivex.rxjava3.functions.Consumer
import java.util.Calendar
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.mesh.MeshManagerApi
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import ui.dialog.DevicesFoundDialog
import ui.dialog.FamilySwitchDialog
import ui.dialog.MatterDeviceDialog
import ui.dialog.RecommendSceneDialog
import ui.scanTimeoutBody
import ui.startScanBody
import widget.HomeViewHelper
import zhy.com.highlight.HighLight

/**
 * Acts both as the presenter's DeviceView and as an IUEventListener; events bound in initView
 * arrive in onReceiveEvent and are passed to presenter.bindDevice.
 */
@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
@PageTag("")
@AopClassTag("")
@ClassMarker("")
class HomeFragment : BaseMVPLazyFragment<DeviceContract2.DeviceView, DeviceContract2.DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceContract2.DeviceView, IUEventListener {
    /**
     * Read by stopScan through getScanner; while it is null, stopScan has no scanner to stop.
     */
    internal var scanner: BluetoothLeScannerCompat? = null

    /**
     * Set to true the first time showMessage or showSyncResult sets the status bar style to 1, so
     * that style call happens once per fragment instance.
     */
    private var bleReady = false

    /**
     * Camera devices from all families that showCameras matched against the camera map, each given
     * its appId and appCertificate; launchDeviceList serializes this list and refreshProductIds
     * clears it when no product ids are found.
     */
    private var allDevices: ArrayList<HomeDevice> = arrayListOf()
    /**
     * Kept so that updateCurRooms can remove the previous listener before adding a new one;
     * without this, each room rebuild would add one more onPageSelected call per swipe.
     */
    private var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null
    /**
     * Pages in the order the pager adapter created them; updateCurRooms clears it, getItem appends
     * to it, and onIntoH5PageEvent indexes it with the pager's current item.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Registered with BleManager under the bound device's formatted MAC in onBindDeviceSuccess,
     * and removed again in onDestroyView.
     */
    internal var mIOTACallback: OtaCallbackBridge = OtaCallbackBridge(this)
    /**
     * Set to true by startScan once the throttle passes, and set to false by stopScan.
     */
    private var permissionChecked = false

    /**
     * Flipped by the pause and resume bus events; while it is true, connectBleDevices ends each
     * connection job before doing any work.
     */
    internal var bleScanPaused = false

    /**
     * Cleared to null after stopScan has tried to stop the scan, so a second stopScan call finds
     * no callback and does nothing.
     */
    internal var scanCallback: ScanCallback? = null

    /**
     * Set from DeviceEvent3 together with currentFamilyId and forwarded to the routed service.
     */
    private var currentName: String? = null

    private var currentId: String? = null

    /**
     * Location prompt dialog. While this field is non-null, onLocationSwitched does not build a
     * second dialog and goes straight to requestBluetoothPermission; only the positive button sets
     * it back to null.
     */
    private var loadingDialog: Dialog? = null

    /** 蓝牙权限提示弹窗实例。 */
    private var permissionDialog: RequestPermissionDialog? = null

    private var bleHelper: SceneTemplate? = null

    /**
     * Add-device guide overlay; showGuideHighlight replaces it and removes an old one first, and
     * showAddDeviceGuideClick removes it.
     */
    private var highLight: HighLight? = null

    /**
     * Last weather drawn by updateWeather, compared with the next one by toString so an identical
     * weather does not redraw the card.
     */
    private var deviceListener: WeatherInfo? = null

    /**
     * Device list stored by showDevices and refilled by showSyncResult; onPageSelected gives it to
     * the current page and DeviceSocketCallback.onOpen sends it to handleDeviceList.
     */
    private var devices: List<HomeDevice>? = null

    /**
     * Camera devices of the current family only, rebuilt by showCameras on every call.
     */
    private var homeDevices: ArrayList<HomeDevice>? = null

    /**
     * Set only through setDeviceList; showMessage collects the ids of these devices to mark them
     * visible and online.
     */
    private var cachedDevices: ArrayList<HomeDevice>? = null

    /**
     * Created once by registerGpsReceiver and unregistered in onDetach if it exists.
     */
    private var gpsReceiver: GpsMonitorReceiver? = null

    /**
     * Per-device counts; formatBleData updates or appends entries, showCategories replaces or
     * merges them, and each new page receives them through setFeedStats.
     */
    private var cardItems: ArrayList<DeviceCategoryInfo> = arrayListOf()

    /**
     * The same list that is given to deviceAdapter, so the adapter position in onSceneClicked
     * indexes the matching scene.
     */
    private var scenes: MutableList<SceneBean> = arrayListOf()

    private var bannerAdapter: RecommendSceneDialog? = null

    /**
     * Horizontal scene list adapter created in initView; item clicks are throttled there.
     */
    private var deviceAdapter: ManualTaskSceneAdapter? = null

    /**
     * Formatted MACs or ids that isAllowedDevice accepts while filterEnabled is true;
     * onDeviceUnbound removes entries, and a non-empty list makes the resume event and
     * checkLocationSwitchIfNeeded re-check the switches.
     */
    internal var allowedDeviceIds: MutableList<String> = arrayListOf()

    /**
     * Holds the id of the selected room tab: onPageSelected stores a decoded value for page 0 and
     * room.id for other pages, and updateCurRooms uses it to reopen that tab. It is also sent as
     * the second id in each DeviceEvent.
     */
    private var familyId: String? = StringDecoder2.decode("", "")

    /**
     * Log tag, and also the key passed to removeOtaCallback in onDestroyView.
     */
    internal val logTag = StringDecoder2.decode("", "")

    /**
     * Seven decoded ids passed to UEventCenter.onBindEvent: bound in initView and unbound in
     * onDetach, so both calls must use this same array.
     */
    private val tabTitles = arrayOf(StringDecoder2.decode("", ""),
        StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), StringDecoder2.decode("", ""),
        StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))

    /**
     * Formatted MAC of the last bound BLE device; isBleIdle and isBleActive query its connection
     * state, passing an empty string while it is null.
     */
    internal var bleAddress: String? = null

    /**
     * True for 5000 ms after a BLE bind in onBindDeviceSuccess; startScan returns early while it
     * is set.
     */
    private var bleConnecting = false

    /**
     * Time of the last scan that passed the throttle in startScan; resetRefreshState sets it to 0
     * so the next scan runs at once.
     */
    private var lastScanTime: Long = 0

    /**
     * Minimum gap between scans in startScan. Example: a scan at 10000 ms stores 10000; a call at
     * 11500 gives 1500 < 2000 and is skipped; a call at 12100 runs.
     */
    private val delayMillis = 2000L

    private val taskMap: MutableMap<String, Job> = LinkedHashMap()

    /**
     * When false, isAllowedDevice accepts every id; showSyncResult sets it to false on each sync.
     */
    internal var filterEnabled: Boolean = false

    /** 蓝牙授权弹窗懒加载入口，避免首页初始化时提前创建。 */
    private val bleDialogLazy: Lazy<BlePermissionDialog> = lazy { createPermissionDialog(this) }

    /**
     * Device id → integer property value, filled by formatBleData and showRooms; it is posted in
     * DeviceEvent and DeviceIntPropertiesEvent and given to new pages.
     */
    private var codeMap: HashMap<String, Int> =hashMapOf()

    /**
     * Lazy DeviceSocketCallback created on the first read of viewModel, which connectWebSocket
     * passes to the socket manager.
     */
    private val deviceObserver = lazy { createBleCallback() }

    /**
     * Device id → boolean state, filled by formatBleData and showRooms and given to new pages
     * through setChargingStates.
     */
    private var boolProperties: HashMap<String,Boolean> =hashMapOf()

    /**
     * MACs whose connection is retried after a permission result. A copy-on-write list, so
     * retryPendingDevices can iterate it while other code adds or removes entries.
     */
    internal val pendingIds: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    /**
     * isBleIdle tests equality with this value and isBleActive tests for a greater value.
     */
    private val bleStateIdle = 6

    /**
     * These launchers are registered in property initializers, that is, during construction, which
     * the Activity Result API requires before the fragment is created. This one returns from the
     * app settings page and always re-runs requestBlePermissions.
     */
    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBleSettingsResult(this, result)
        }

    /**
     * Started by openSystemPage; on return onAddDeviceResult re-checks the location, Bluetooth and
     * Wi-Fi switches.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddDeviceResult(this, result)
        }

    /**
     * Started by requestBluetoothPermission and checkAndRequestPermission; its result goes to
     * onBlePermissionResult.
     */
    private val activityLauncher2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBlePermissionResult(this, result)
        }

    /**
     * Requests a single runtime permission; when it is granted, handleBleResult moves on to
     * requestBluetoothPermission.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handleBleResult(it)
        }

    /**
     * Passed to AddDeviceHelper.startAddDevice; the result goes to onLocationPicked, which
     * commissions with the PlaceLocation it carries.
     */
    private val bluetoothLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            onLocationPicked(this, it)
        }

    /**
     * Main-thread handler for the delayed steps: clearing bleConnecting after 5000 ms, and the 200
     * ms and 700 ms disconnects in onDeviceRemovedEvent.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Receive times keyed by protocol; showRoomName and showDeviceStatus each remove the entry
     * they look at.
     */
    private var lastSeenTimes: MutableMap<String, Long> = mutableMapOf()

    private var mPrepareCallback: PrepareCallback? = null

    private var isRefreshing = false
    private var pendingDeviceId: String? = null
    private var isGuideShown = false
    private var hasLoadedDevices = false


    private var viewHelper: HomeViewHelper? = null
    private var promptDialog: HomePromptDialog? = null

    private var lastFamilyId: String? = null
    private val blePermissionDialog: BlePermissionDialog by lazy { BlePermissionDialog(requireContext()) }

    /**
     * Public read of the session's current family.
     */
    val familyInfo: FamilyInfo?
        get() = currentFamily

    /** Whether the BLE connection list is full, so the oldest connection must give way to a new one. */
    val isHomeEmpty: Boolean
        get() = BleManager.getInstance().isLruFull()

    /**
     * Read from UserSession on every access, so it follows changes made elsewhere but can be null
     * at any point.
     */
    private val currentFamily: FamilyInfo?
        get() = UserSession.getInstance().currentFamily

    /**
     * Set from DeviceEvent3 and forwarded with currentName to the routed service.
     */
    private var currentFamilyId: String? = null

    /**
     * One connection Job per BLE MAC; connectBleDevices cancels the old job for a MAC before it
     * stores a new one, and onDestroyView cancels and clears them all.
     */
    internal val connectJobs = hashMapOf<String, Job>()
    var sceneTemplate: SceneTemplate? = null

    var manualSceneAdapter: ManualTaskSceneAdapter? = null

    var recommendSceneDialog: RecommendSceneDialog? = null

    private val lastUpdate: Long = 0
    /**
     * Dialog listing the Matter BLE devices found. It is created once in startScanMatterBleDevice,
     * and connectBleDevices only connects MACs that appear in its device list.
     */
    var bleListener: MatterDeviceDialog? = null
    /**
     * Reading this creates the socket callback on first use.
     */
    val viewModel get() = deviceObserver.value
    val tabTitlesArray get() = tabTitles

    /**
     * First recommended scene with hotKey and showFirstPage both true; onSceneClick sets its
     * showHomePage to 1 and serializes it into the bundle.
     */
    var homeListener: SceneTemplate? = null
    /**
     * Recommended-scene dialog, created once in showSyncResult and reused; dismissed when a sync
     * brings no qualifying scene.
     */
    var matterListener: RecommendSceneDialog? = null

    var deviceViewPagerListener: ViewPager.SimpleOnPageChangeListener? = null
    /**
     * Merged list of own and shared devices, replaced as a whole by syncDeviceList; startScan only
     * scans while it is non-empty.
     */
    var homeDeviceList: ArrayList<HomeDevice> = ArrayList()
    /**
     * Both checks call getConnectionState on the same address, so bleAddress must be set before
     * they mean anything for a bound device.
     */
    val isBleIdle: Boolean
        get() = BleManager.getInstance()
            .getConnectionState(bleAddress ?: "") == bleStateIdle

    val isBleActive: Boolean
        get() = BleManager.getInstance()
            .getConnectionState(bleAddress ?: "") > bleStateIdle

    /**
     * Static helpers that take the fragment as lw, so they can reach its private state, plus one
     * TargetHolder per tracked click entry point.
     */
    companion object {
        // from HomeFragment.2.kt
        @JvmField
        val companion = TargetHolder()
        @JvmField
        val secondTarget = TargetHolder()
        @JvmField
        val thirdTarget = TargetHolder()
        @JvmField
        val fourthTarget = TargetHolder()
        @JvmField
        val fifthTarget = TargetHolder()
        @JvmField
        val sixthTarget = TargetHolder()
        @JvmField
        val seventhTarget = TargetHolder()
        @JvmField
        val eighthTarget = TargetHolder()
        @JvmField
        val ninthTarget = TargetHolder()
        @JvmField
        val tenthTarget = TargetHolder()
        // from HomeFragment.4.kt

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onDeviceListClick(
            lw: HomeFragment,
            v: View
        ) {
            // Records the click, then serializes the devices of the page currently shown (an empty
            // string when there are none) into a bundle and navigates to a routed page with it.
            EventTracker.trackEvent(lw.requireContext(), StringDecoder2.decode("", "")) //埋点
            // The casts assume the pager adapter is the FragmentStatePagerAdapter set up in
            // updateCurRooms and that its pages are DeviceListFragment; any other type throws
            // ClassCastException.
            val adapter = lw.binding.homeViewPager.adapter as FragmentStatePagerAdapter
            val currentFragment =
                adapter.getItem(lw.binding.homeViewPager.currentItem) as DeviceListFragment

            val devices = currentFragment.getDevices()
            val data = Bundle().apply { putString(
                StringDecoder2.decode(
                    "",
                    ""
                ), if (devices.isNullOrEmpty()) "" else GsonUtils.formatString(devices)
            ) }
            ArouterHelper.getInstance()
                .navigateWithBundle(
                    lw.requireContext(),
                    StringDecoder2.decode("", ""),
                    data
                )
        }

        /**
         * The routed object is cast with as?, so when the lookup gives something else nothing
         * opens and no error is raised.
         */
        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onServiceClick(
            lw: HomeFragment,
            v: View
        ) {
            (ArouterHelper.getInstance()
                .navigateToObject(
                    lw.requireContext(),
                    StringDecoder2.decode("", "")
                ) as? ICynoRoService)?.openNativePage(lw.requireContext(), false, StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), null)
        }

        /**
         * Passes bluetoothLauncher so that the add flow's result comes back to onLocationPicked.
         */
        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onAddDeviceClick(
            lw: HomeFragment,
            v: View
        ) {
            AddDeviceHelper.startAddDevice(lw.requireContext(), lw.bluetoothLauncher)
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onAddDeviceWithRoleClick(
            lw: HomeFragment,
            v: View
        ) {
            // Any role other than Ordinary, including a missing family (null roleId), may start
            // adding a device; Ordinary members get a no-permission toast instead.
            if (FamilyRole.Ordinary.roleId != lw.currentFamily?.roleId) {
                AddDeviceHelper.startAddDevice(lw.requireContext(), lw.bluetoothLauncher)
            } else {
                lw.showToast(lw.requireContext(), lw.getString(R.string.family_no_permission))
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun onSceneClick(
            lw: HomeFragment,
            v: View
        ) {
            // 普通成员没有权限
            if (FamilyRole.Ordinary.roleId == UserSession.getInstance().getCurrentFamily()?.roleId) {
                lw.showToast(lw.requireContext(), lw.getString(R.string.smart_no_permission))
                return
            }
            // Without a current family id the click does nothing.
            val id = UserSession.getInstance().getCurrentFamily()?.id
            if (TextUtils.isEmpty(id)) {
                return
            }
            val bundle = Bundle()
            bundle.putString(StringDecoder2.decode("", ""), id)
            // The flag is written into homeListener before it is serialized, so the JSON carries
            // showHomePage = 1; the change stays on the shared object afterwards.
            lw.homeListener?.showHomePage = 1
            bundle.putString(
                StringDecoder2.decode(
                    "",
                    ""
                ), GsonUtils.formatString(lw.homeListener)
            )
            bundle.putInt(StringDecoder2.decode("", ""), 3)

            (ArouterHelper.getInstance()
                .navigateToObject(
                    lw.requireContext(),
                    StringDecoder2.decode("", "")
                ) as? ICynoRoService)?.openNativePage(
                lw.requireContext(),
                false,
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                bundle
            )
        }

        /**
         * Factory used by bleDialogLazy, so the dialog asks for a context only when it is first
         * read.
         */
        fun createPermissionDialog(lw: HomeFragment): BlePermissionDialog =
            BlePermissionDialog(lw.requireContext())

        fun createHomeCallback(lw: HomeFragment): DeviceSocketCallback = DeviceSocketCallback(lw)

        /**
         * Posted 5000 ms after a BLE bind; until then, isSetupPending makes startScan return
         * early.
         */
        fun resetScanPending(lw: HomeFragment) {
            lw.bleConnecting = false
        }

        fun isSetupPending(lw: HomeFragment): Boolean = lw.bleConnecting

        /**
         * Returns a copy, so callers can iterate it while syncDeviceList replaces homeDeviceList.
         */
        fun getDeviceSnapshot(lw: HomeFragment): List<HomeDevice> = ArrayList(lw.homeDeviceList)

        fun refreshHomeLayout(lw: HomeFragment) = lw.refreshHomeLayout()

        fun isSyncing(lw: HomeFragment): Boolean = lw.isRefreshing

        /**
         * These accessors let startScan and stopScan, which run inside coroutines, read and write
         * the fragment's private scan and throttle state.
         */
        fun getLastUpdateTime(lw: HomeFragment): Long = lw.lastScanTime

        fun setLastUpdateTime(lw: HomeFragment, time: Long) {
            lw.lastScanTime = time
        }

        fun getRefreshInterval(lw: HomeFragment): Long = lw.delayMillis

        fun setPermissionGranted(lw: HomeFragment, granted: Boolean) {
            lw.permissionChecked = granted
        }

        fun getScanCallback(lw: HomeFragment): ScanCallback? = lw.scanCallback

        fun getScanner(lw: HomeFragment): BluetoothLeScannerCompat? = lw.scanner

        fun setCurrentHome(lw: HomeFragment, callback: ScanCallback?) {
            lw.scanCallback = callback
        }

        /** Scans for BLE devices (the scan body stands in ui/StartScanBody.kt). */
        fun runBleScan(lw: HomeFragment) {
            lw.startScanBody()
        }

        /** Ends the scan after its timeout and refreshes the layout and connection state (ui/ScanTimeoutBody.kt). */
        fun refreshAfterScan(lw: HomeFragment) {
            lw.scanTimeoutBody()
        }

        /**
         * 断开设备并从允许列表中移除
         */
        fun onDeviceUnbound(lw: HomeFragment, address: String) {
            val manager = BluetoothControlManager.getInstance(lw.requireContext())
            manager.disconnectDevice(MacAddressUtils.format(address))
            lw.allowedDeviceIds.remove(MacAddressUtils.format(address))
        }

        /**
         * Runs 700 ms after a removal, 500 ms after onDeviceUnbound; it calls two disconnect
         * methods of BleManager with the same formatted address.
         */
        fun releaseBleDevice(address: String) {
            val manager = BleManager.getInstance()
            manager.disconnectDevice(MacAddressUtils.format(address))
            BleManager.getInstance().disconnectBleDevice(MacAddressUtils.format(address))
        }

        /**
         * 蓝牙权限结果
         */
        private fun onBlePermissionResult(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            if (result.resultCode == Activity.RESULT_OK) {
                // Matter scanning starts only when the decoded permission is held, but on
                // RESULT_OK the pending MACs are retried in either case.
                if (ToolExt.hasPermission(lw.requireContext(), StringDecoder2.decode("", ""))) {
                    lw.startScanMatterBleDevice()
                }
                lw.lifecycleScope.launch {
                    lw.retryPendingDevices()
                }
            } else {
                // Any other result code, including the user backing out, shows the Bluetooth
                // prompt again, whose positive button leads back to checkAndRequestPermission.
                lw.requestBlePermission()
            }
        }

        private fun onBleSettingsResult(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            // The result is not read: coming back from the app settings page always runs the
            // permission request again, which then reports through updateBleState.
            lw.requestBlePermissions()
        }

        /**
         * 蓝牙配网结果回调
         */
        fun onAddDeviceResult(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            // Any return from the system page re-checks the switches; the result code is not used.
            lw.checkLocationSwitch()
        }

        /**
         *  选择一个位置
         */
        fun onLocationPicked(
            lw: HomeFragment,
            result: ActivityResult
        ) {
            //选择一个位置
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val serializableExtra =
                        data.getSerializableExtra(StringDecoder2.decode("", ""))
                    // Commissioning needs both a PlaceLocation extra and a current family; a
                    // missing address, city, latitude or longitude is sent as an empty string.
                    if (serializableExtra is PlaceLocation && lw.currentFamily != null) {
                        lw.presenter.commissionDevice(serializableExtra.address ?:
                        "", lw.currentFamily?.id ?: "", serializableExtra.city ?: "", serializableExtra.latitude ?: "", serializableExtra.longitude ?: ""
                        )
                    }
                }
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun updateNetworkTipsClick(lw: HomeFragment, v: View) {
            // Re-checks the location, Bluetooth and Wi-Fi switches.
            lw.checkLocationSwitch()
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "")
        fun showAddDeviceGuideClick(lw: HomeFragment, v: View) {
            // Removes the overlay and stores true under a decoded preference key;
            // showAddDeviceGuide reads a decoded key with false as the default and returns early
            // when it reads true.
            lw.highLight?.remove()
            TPUtils.setObjectInDefault(lw.requireContext(), StringDecoder2.decode("", ""), true)
        }
        // from HomeFragment.12.kt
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
            // Double-checked locking: the outer check avoids taking the lock on every click, and
            // the inner one makes sure only one thread builds and stores the AopMethodInfo.
            if (holder.target == null) {
                synchronized(holder) {
                    if (holder.target == null) {
                        val methodInfo = AopMethodInfo("", HomeFragment::class.java,
                            "initView\$lambda\$19",
                            "", true, null)
                        // Describes this entry point to the tracking layer (aspect class name,
                        // parameter types and names, void return) and sets InitViewInvoker2 as its
                        // invoker. onFamilyNameClick routes here.
                        methodInfo.setAspectClassNames(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                        methodInfo.setParameterTypes(arrayOf<Class<*>>(HomeFragment::class.java, View::class.java))
                        methodInfo.setParameterNames(arrayOf("", ""))
                        methodInfo.setReturnType(Void.TYPE)
                        methodInfo.setInvoker(InitViewInvoker2(), false)
                        holder.target = methodInfo
                    }
                }
            }
            // The fragment and view are passed in the order declared in setParameterTypes.
            holder.target.proceed(arrayOf<Any>(fragment, view), null)
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$20")
        private fun `initView$lambda$20`(fragment: HomeFragment, view: View) {
            // Same lazy build as lambda 19, with its own holder and InitViewInvoker3 as invoker.
            val holder = lambda20Holder
            if (holder.target == null) {
                synchronized(holder) {
                    if (holder.target == null) {
                        val methodInfo = AopMethodInfo("", HomeFragment::class.java,
                            "initView\$lambda\$20",
                            "", true, null)
                        methodInfo.setAspectClassNames(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                        methodInfo.setParameterTypes(arrayOf<Class<*>>(HomeFragment::class.java, View::class.java))
                        methodInfo.setParameterNames(arrayOf("", ""))
                        methodInfo.setReturnType(Void.TYPE)
                        methodInfo.setInvoker(InitViewInvoker3(), false)
                        holder.target = methodInfo
                    }
                }
            }
            holder.target.proceed(arrayOf<Any>(fragment, view), null)
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$21")
        private fun `initView$lambda$21`(fragment: HomeFragment, view: View) {
            // Same lazy build as lambda 19, with its own holder and InitViewInvoker4 as invoker.
            val holder = lambda21Holder
            if (holder.target == null) {
                synchronized(holder) {
                    if (holder.target == null) {
                        val methodInfo = AopMethodInfo("", HomeFragment::class.java,
                            "initView\$lambda\$21",
                            "", true, null)
                        methodInfo.setAspectClassNames(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                        methodInfo.setParameterTypes(arrayOf<Class<*>>(HomeFragment::class.java, View::class.java))
                        methodInfo.setParameterNames(arrayOf("", ""))
                        methodInfo.setReturnType(Void.TYPE)
                        methodInfo.setInvoker(InitViewInvoker4(), false)
                        holder.target = methodInfo
                    }
                }
            }
            holder.target.proceed(arrayOf<Any>(fragment, view), null)
        }
        // from HomeFragment.13.kt
        @JvmField
        val clickHolderInitView22 = TargetHolder()
        @JvmField
        val clickHolderInitView23 = TargetHolder()
        @JvmField
        val clickHolderInitView24 = TargetHolder()
        @JvmField
        val clickHolderInitView25 = TargetHolder()
        @JvmField
        val clickHolderInitView26 = TargetHolder()
        @JvmField
        val clickHolderNetworkTips64 = TargetHolder()
        @JvmField
        val clickHolderGuide66 = TargetHolder()

        // Click entry points routed through the OnClickAop tracker; each builds its method info once.
        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$22")
        private fun `initView$lambda$22`(fragment: HomeFragment, view: View) {
            // Any Throwable from building or proceeding is thrown again unchanged through rethrow;
            // onWeatherSecondaryClick routes here.
            try {
                var handle = clickHolderInitView22.target
                if (handle == null) {
                    // The target is read again inside the lock into the local handle, so a thread
                    // that waited for the lock uses the instance the first thread stored instead
                    // of building another.
                    synchronized(clickHolderInitView22) {
                        handle = clickHolderInitView22.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$22",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandler22(), false)
                            handle = methodInfo_inner
                            clickHolderInitView22.target = methodInfo_inner
                        }
                    }
                }
                // handle is non-null on both paths: either it was read as non-null or it was just
                // built.
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$23")
        private fun `initView$lambda$23`(fragment: HomeFragment, view: View) {
            // Same pattern as lambda 22 with ClickAopHandler23; onListenClick routes here.
            try {
                var handle = clickHolderInitView23.target
                if (handle == null) {
                    synchronized(clickHolderInitView23) {
                        handle = clickHolderInitView23.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$23",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandler23(), false)
                            handle = methodInfo_inner
                            clickHolderInitView23.target = methodInfo_inner
                        }
                    }
                }
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$24")
        private fun `initView$lambda$24`(fragment: HomeFragment, view: View) {
            try {
                var handle = clickHolderInitView24.target
                if (handle == null) {
                    synchronized(clickHolderInitView24) {
                        handle = clickHolderInitView24.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$24",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandler24(), false)
                            handle = methodInfo_inner
                            clickHolderInitView24.target = methodInfo_inner
                        }
                    }
                }
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$25")
        private fun `initView$lambda$25`(fragment: HomeFragment, view: View) {
            // Same pattern as lambda 22 with ClickAopHandler25; onScanClick routes here.
            try {
                var handle = clickHolderInitView25.target
                if (handle == null) {
                    synchronized(clickHolderInitView25) {
                        handle = clickHolderInitView25.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$25",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandler25(), false)
                            handle = methodInfo_inner
                            clickHolderInitView25.target = methodInfo_inner
                        }
                    }
                }
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "initView\$lambda\$26")
        private fun `initView$lambda$26`(fragment: HomeFragment, view: View) {
            // Same pattern as lambda 22 with ClickAopHandler26; onAddSceneClick routes here.
            try {
                var handle = clickHolderInitView26.target
                if (handle == null) {
                    synchronized(clickHolderInitView26) {
                        handle = clickHolderInitView26.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "initView\$lambda\$26",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandler26(), false)
                            handle = methodInfo_inner
                            clickHolderInitView26.target = methodInfo_inner
                        }
                    }
                }
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "updateNetworkTips\$lambda\$64")
        private fun `updateNetworkTips$lambda$64`(fragment: HomeFragment, view: View) {
            // Same pattern with ClickAopHandlerNetworkTips; taps on the network error banner reach
            // it through onNetworkTipsClick, which updateNetworkTips sets as the banner's
            // listener.
            try {
                var handle = clickHolderNetworkTips64.target
                if (handle == null) {
                    synchronized(clickHolderNetworkTips64) {
                        handle = clickHolderNetworkTips64.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "updateNetworkTips\$lambda\$64",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandlerNetworkTips(), false)
                            handle = methodInfo_inner
                            clickHolderNetworkTips64.target = methodInfo_inner
                        }
                    }
                }
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        @JvmStatic
        @KeepAnnotation2(keepName = "showAddDeviceGuideIfNeededV2\$lambda\$67\$lambda\$66")
        private fun `showAddDeviceGuideIfNeededV2$lambda$67$lambda$66`(fragment: HomeFragment, view: View) {
            // Same pattern with ClickAopHandlerGuide; the confirm view inside the add-device guide
            // overlay reaches it through onAddDeviceGuideConfirmClick.
            try {
                var handle = clickHolderGuide66.target
                if (handle == null) {
                    synchronized(clickHolderGuide66) {
                        handle = clickHolderGuide66.target
                        if (handle == null) {
                            val methodInfo_inner = AopMethodInfo(
                                "",
                                HomeFragment::class.java,
                                "showAddDeviceGuideIfNeededV2\$lambda\$67\$lambda\$66",
                                "",
                                true,
                                null
                            )
                            methodInfo_inner.setAnnotations(arrayOf("cn.com.cynoro.tracker.OnClickAop"))
                            methodInfo_inner.setParameterTypes(arrayOf(HomeFragment::class.java, View::class.java))
                            methodInfo_inner.setParameterNames(arrayOf("", ""))
                            methodInfo_inner.setReturnType(Void.TYPE)
                            methodInfo_inner.setHandler(ClickAopHandlerGuide(), false)
                            handle = methodInfo_inner
                            clickHolderGuide66.target = methodInfo_inner
                        }
                    }
                }
                handle!!.proceed(arrayOf(fragment, view),null)
            } catch (e: Throwable) {
                throw rethrow(e)
            }
        }

        /**
         * Its Nothing return type lets the catch blocks above end in a throw expression, and the
         * original Throwable goes up unwrapped.
         */
        private inline fun rethrow(th: Throwable): Nothing = throw th
    }

    /**
     * 申请蓝牙/定位权限；尚未授予定位权限时先弹出权限说明弹窗。
     */
    private fun requestBlePermissions() {
        // From Android 12 (API level S) the request has four decoded permissions, before that two.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),

                )
        } else {
            arrayOf(StringDecoder2.decode("", ""),StringDecoder2.decode("", ""))
        }
        // When the decoded permission is already held, the request goes straight to the system and
        // updateBleState handles the result.
        if (ToolExt.hasPermission(requireContext(), StringDecoder2.decode("", ""))) {
            PermissionRequester(this)
                .request(* permissions)
                .subscribe { isGranted: Boolean ->
                    updateBleState(isGranted)
                }
        } else {
            // The explanation dialog is created at most once; while permissionDialog is non-null,
            // later calls do nothing in this branch, and updateBleState only dismisses it without
            // clearing the field.
            if (permissionDialog == null) {
                permissionDialog = RequestPermissionDialog(
                    requireContext(),
                    getString(R.string.app_name)
                ).setTitle(getString(R.string.tool_str_access_location_permission))
                    .setMessage(getString(R.string.tool_str_access_location_permission_desc))
                // Only a true callback value starts the request, whose result
                // BooleanResultConsumer handles; the lambda returns core.Unit.INSTANCE as the
                // callback's result.
                permissionDialog?.setCallback { isMessage: Boolean ->
                    if (isMessage) {
                        PermissionRequester(this)
                            .request(* permissions)
                            .subscribe(BooleanResultConsumer(this))
                    }
                    core.Unit.INSTANCE
                }
                permissionDialog?.show()
            }
        }
    }

    /**
     * 定位开关检查结果：已开启时请求蓝牙权限，否则记录时间并弹出定位提示弹窗。
     */
    @Synchronized
    private fun onLocationSwitched(isSuccess: Boolean) {
        // @Synchronized locks on the fragment, so two switch results arriving together cannot both
        // build loadingDialog.
        if (isSuccess) {
            // 执行请求蓝牙权限的方法
            requestBluetoothPermission()
        } else {
            // The time of this check is stored under a decoded key before the isAdded check, so it
            // is saved even when no dialog can be shown.
            TPUtils.setObjectInDefault(requireContext(),
                StringDecoder2.decode("", ""), System.currentTimeMillis())
            if(!isAdded)return
            // When a location dialog already exists, no second one is built; the flow continues
            // with the Bluetooth permission instead.
            if(loadingDialog!=null||loadingDialog != null && loadingDialog!!.isShowing){
                ULog.d(StringDecoder2.decode("", ""))
                requestBluetoothPermission()
                return
            }
            Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
            loadingDialog = CommonDialogs.Companion().showResDialog(
                requireContext(),
                R.string.take_location,
                R.string.request_ble_location, R.string.cancel, R.string.setting, R.color.tool_colorPrimary,
                object : CommonDialogs.Companion.DialogCallback {
                    // Positive button: unregisters the callback, closes and clears the dialog so a
                    // later call can build a new one, then opens this app's settings page through
                    // permissionResultLauncher.
                    override fun onPositive() {
                        ListenerRegistry.unsubscribe(this)
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        launchPackageIntent(permissionResultLauncher)
                    }

                    // Negative button: the callback is registered with ListenerRegistry and
                    // loadingDialog stays set, so later calls skip the dialog and go to
                    // requestBluetoothPermission.
                    override fun onNegative() {
                        ListenerRegistry.subscribe(this)
                    }
                }
            )
        }
    }

    /**
     * 检查定位/蓝牙/Wi-Fi 开关。
     */
    private fun checkLocationSwitch() {
        // Runs in lifecycleScope, whose default dispatcher is the main thread, so the binding and
        // dialog calls below may touch views; requireContext throws if the fragment is detached by
        // the time the coroutine runs.
        lifecycleScope.launch {
            val locationEnabled = LocationUtils.isLocationEnabled(requireContext())
            val bluetoothEnabled = DeviceOps.companion.isBluetoothEnabled(requireContext())
            val wifiEnabled = WifiUtils.isWifiEnabled2(requireContext())

            // 判断是否有已经添加的需要蓝牙设备
            val homeDeviceList = (TPUtils.getListFromDefault(
                requireContext(),
                StringDecoder2.decode("", ""),
                Array<HomeDevice>::class.java
            ))

            // The device list here comes from the list cached in preferences under a decoded key,
            // not from the session.
            val anyNeedBle = homeDeviceList.any {
                HomeDevice.isMatterDevice(it.deviceType) || HomeDevice.isBleDevice(it.networkType)
            }

            if (anyNeedBle) {
                // When any device is real by type or BLE by network, or any switch is off, the
                // three states go to applyLocationSwitchState. Example: one Matter device that is
                // neither real nor BLE, with all three switches on, instead hides the error
                // banner, closes an open BLE dialog and retries the scan.
                val hasConnectedBleDevice = homeDeviceList.any {
                    HomeDevice.isRealDevice(it.deviceType) || HomeDevice.isBleDevice(it.networkType)
                }
                if (hasConnectedBleDevice || !locationEnabled || !bluetoothEnabled || !wifiEnabled) {
                    withContext(Dispatchers.Main) {
                        applyLocationSwitchState(bluetoothEnabled, wifiEnabled, locationEnabled)
                    }
                } else {
                    binding.internetErrorBinding.root.visibility = View.GONE
                    blePermissionDialogOf?.dismiss()
                    retryBleCheck()
                }
            } else if (locationEnabled && bluetoothEnabled && wifiEnabled) {
                // With no device needing BLE, the banner is hidden only when all three switches
                // are on; otherwise it is left as it was.
                binding.internetErrorBinding.root.visibility = View.GONE
                blePermissionDialogOf?.dismiss()
            }
        }
    }

    /**
     * Family list held by the session; it can be null.
     */
    private fun getFamilyList(): List<FamilyInfo>? {
        val list = UserSession.getInstance().familyList
        return list
    }

    private fun onSceneListLoaded(list: List<SceneBean>?) {
        // A null list changes nothing; an empty list hides the scene container.
        if (list != null) {
            // scenes and the adapter share this list, which keeps adapter positions and
            // scenes[position] in step.
            scenes = list as MutableList<SceneBean>
            deviceAdapter?.setList(scenes)
            binding.addSceneBinding.sceneContainer.visibility = if (!list.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun showAddDeviceGuide() {
        ULog.d(StringDecoder2.decode("", ""), "isadd: " + isAdded + " isresumed:" + isResumed)
        // Returns early once the decoded preference flag is true.
        if (TPUtils.getOrDefaultFromDefault(requireContext(), StringDecoder2.decode("", ""), false)) {
            return
        }
        if (isAdded && isResumed) {
            // Posted on scanIcon with a 200 ms delay; showGuideHighlight checks isAdded and
            // isResumed again because either can change during the delay.
            binding.scanIcon.postDelayed({ showGuideHighlight() }, 200)
        }
    }

    private fun showGuideHighlight() {
        if (isAdded && isResumed) {
            // A guide still showing is removed first so two overlays do not stack.
            if (highLight != null && highLight?.isShowing() == true) {
                highLight?.remove()
            }
            // The overlay is not removed automatically; it stays until the confirm view's click
            // path calls remove.
            highLight = HighLight(requireContext()).autoRemove(false).intercept(true)
                .addHighLight(
                    binding.scanIcon,
                    R.layout.home_layout_add_device_guide, GuidePositionCallback(),
                    GuideLightShape()
                )
            highLight?.show()
            ULog.d(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
            val confirmAddDeviceTextView =
                highLight?.getHightLightView()?.findViewById<View>(R.id.tv_add_device_guide_confirm)
            // The confirm view's click goes through onAddDeviceGuideConfirmClick to the tracked
            // entry point for the guide.
            confirmAddDeviceTextView?.setOnClickListener { v -> onAddDeviceGuideConfirmClick(v) }
        }
    }

    private fun showPopupMenu() {
        // Anonymous subclass of PopupMenuBinder anchored at moreMenuIcon, width 272, x offset -6
        // and y offset -10.
        object : PopupMenuBinder(this, binding.moreMenuIcon, R.layout.home_popup) {}.setWidth(272)
            .setYOffset(-10).setXOffset(-6).setFocusable(false).setOutsideTouchable(true).show()
    }

    // Reads the product's metadata from the config-net service; null when nothing usable comes back.
    private suspend fun getProductMetaData(productKey: String): Map<String, *>? {
        var metaData: Map<String, *>? = null
        LinkedHashMap<String, Any>()
            .put(StringDecoder2.decode("", ""), mutableListOf(productKey))
        // A detached fragment has no context, so null comes back at once.
        val context = context ?: return metaData
        val service = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IConfigNetService
        val json = service?.getProductInfo(productKey)
        // A null or empty reply and missing or empty metadata all give null, so callers cannot
        // tell these cases apart.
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
        // The discriminator is added only when the device reports one; the QR code, real MAC and
        // BluetoothDevice (as a Parcelable) are always added.
        if (realDiscriminator != null) {
            bundle.putInt(StringDecoder2.decode("", ""), realDiscriminator)
        }
        ArouterHelper.getInstance()
            .navigateWithBundle(requireContext(), StringDecoder2.decode("", ""), bundle)
    }

    private fun requestHomeData() {
        presenter.loadFamilies()
    }

    private fun showFamilyPicker() {
        // The switch dialog needs a current family and a non-empty family list; otherwise a routed
        // native page is opened instead.
        if (currentFamily != null && !ListUtil.INSTANCE.isEmpty(getFamilyList())) {
            val dialog = FamilySwitchDialog(
                requireActivity(),
                currentFamily!!,
                getFamilyList()!!
            )
            dialog.setListener(object : FamilySwitchDialog.OnFamilySelectedListener {
                // Picking a family makes it current through updateCurFamily, closes the dialog,
                // then calls exitApp on the routed service.
                override fun onFamilySelected(selected: FamilyInfo) {
                    updateCurFamily(selected)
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
        // The receiver object is created once and reused; onDetach unregisters it.
        if (gpsReceiver == null) {
            gpsReceiver = GpsMonitorReceiver()
        }
        // The filter listens for four decoded actions, which GpsMonitorReceiver tells apart.
        val filter = IntentFilter()
        filter.addAction(StringDecoder2.decode("", ""))
        filter.addAction(StringDecoder2.decode("", ""))
        filter.addAction(StringDecoder2.decode("", ""))
        filter.addAction(StringDecoder2.decode("", ""))
        requireContext().registerReceiver(gpsReceiver, filter)
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded.
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // The offset is 0 only when the app bar is fully expanded, so a drag inside the list does
        // not trigger a refresh while the header is collapsed.
        val enabled = verticalOffset == 0
        // The enabled state is left alone during a refresh so the running refresh is not cut off.
        if (binding.swipeRefreshLayout != null && !binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isEnabled = enabled
        }
    }

    private fun onSceneClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position comes from the throttled adapter click and indexes scenes; the chosen scene
        // goes to saveScene on the routed ISceneService.
        val scene = scenes[position]

        val service = ArouterHelper.getInstance()
            .navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ISceneService
        service?.saveScene(scene)
    }

    private fun onRefresh() {
        // Zeroes the scan throttle first, then shows the spinner, reloads the families and reloads
        // the scenes.
        resetRefreshState()
        setRefreshing(true)
        presenter.loadFamilies()
        loadScenes()
    }

    @KeepAnnotation2(keepName = "")
    fun onWifiFamilySwitchClick(view: View?) {
        val wifiManager =
            AppHolder.getApplication().getApplicationContext()
                .getSystemService(StringDecoder2.decode("", "")) as WifiManager
        wifiManager.getConnectionInfo()
        Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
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

    private fun requestBluetoothPermission() {
        // From Android 12 two decoded runtime permissions are requested and updateBleState gets
        // the result; before that an intent with a decoded action is started, and its result
        // reaches onBlePermissionResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val permissions = arrayOf(
                StringDecoder2.decode(
                    "",
                    ""
                ), StringDecoder2.decode("", "")
            )
            PermissionRequester(this).request(*permissions).subscribe(object : Consumer<Boolean> {
                override fun accept(gp: Boolean) {
                    updateBleState(gp)
                }
            })
        } else {
            activityLauncher2.launch(Intent(StringDecoder2.decode("", "")))
        }
    }

    private fun checkAndRequestPermission() {
        // From Android 12 the intent starts only when the decoded permission is held; otherwise
        // that single permission is requested first, and handleBleResult continues with
        // requestBluetoothPermission once it is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ToolExt.hasPermission(
                    requireContext(),
                    StringDecoder2.decode("", "")
                )
            ) {
                activityLauncher2.launch(Intent(StringDecoder2.decode("", "")))
            } else {
                permissionLauncher.launch(StringDecoder2.decode("", ""))
            }
        } else {
            activityLauncher2.launch(Intent(StringDecoder2.decode("", "")))
        }
    }

    private fun openSystemPage() {
        // The result returns to onAddDeviceResult, which re-checks the switches.
        activityLauncher.launch(Intent(StringDecoder2.decode("", "")))
    }

    private fun requestBlePermission() {
        Logger2.Logger.log(logTag, StringDecoder2.decode("", ""))
        // Positive button: unregisters the callback and goes to resetStates, which runs
        // checkAndRequestPermission; negative button: registers the callback with
        // ListenerRegistry.
        CommonDialogs.Companion().showResDialog(requireActivity(),
            R.string.request_ble,
            R.string.request_ble_mes,
            R.string.cancel, R.string.setting, R.color.tool_colorPrimary,
            object : CommonDialogs.Companion.DialogCallback {
                override fun onPositive() {
                    ListenerRegistry.unsubscribe(this)
                    resetStates()
                }
                override fun onNegative() {
                    ListenerRegistry.subscribe(this)
                }
            })
    }

    override fun showError(msg: String?) {
        // On a network error a toast is shown, the spinner stops, and setFamilyList(null) falls
        // back to the family saved in preferences.
        showToast(requireContext(), getString(R.string.network_error))
        setRefreshing(false)
        setFamilyList(null)
    }

    fun setHighLight(hl: HighLight?) { 
        this.highLight = hl
    }

    private fun handleBleResult(isAllGranted: Boolean) {
        // A granted permission continues with the remaining Bluetooth permissions; a denial is
        // only logged.
        if (isAllGranted) {
            requestBluetoothPermission()
        } else {
            Log.e(logTag, StringDecoder2.decode("", ""))
        }
    }

    /**
     * Concurrently connect BLE device
     */
    suspend fun connectBleDevices(bleMac: String) {

        // Cancel the previous connection task of this device
        connectJobs[bleMac]?.cancel()

        // Create and start concurrent connection task
        val connectJob = lifecycleScope.launch(Dispatchers.IO) {
            // Returns once the job is launched, without waiting for the connection. Inside the job
            // there are three early exits, in order: scanning paused, no device dialog yet, or no
            // device in the dialog with this MAC; each is logged and ends the job.
            try {
                if (bleScanPaused) {
                    ULog.d(logTag, "BLE scanning is paused, skip scanning for device: $bleMac")
                    return@launch
                }

                if (bleListener == null) {
                    ULog.d(logTag, "BLE template helper not initialized, skip device: $bleMac")
                    return@launch
                }

                val bleScene = bleListener?.getDevices()?.find { it.realMacAddress == bleMac }
                if (bleScene == null) {
                    ULog.d(logTag, "No BLE template found for MAC: $bleMac")
                    return@launch
                }

                // The connection starts only after the MAC has been found in bleListener's device
                // list.
                connectBleDevice(bleMac)

                ULog.d(logTag, "BLE scene obtained from helper: $bleScene")
                
            } catch (e: Exception) {
                // Exceptions are logged and not rethrown, so one failing device does not affect
                // the jobs of other MACs.
                ULog.e(logTag, "BLE device $bleMac connection task exception: ${e.message}")
            }
        }
        
        // Record the Job corresponding to this BLE device
        connectJobs[bleMac] = connectJob

    }

    fun hideProgressView() {

        // Hides the camera card; showCameras calls this once it has rebuilt the camera lists.
        binding.cameraCard.visibility = View.GONE
    }

    fun isAllowedDevice(deviceId: String): Boolean {
        // Example: with filterEnabled false every id passes; with it true and allowedDeviceIds
        // ["a"], "a" passes and "b" does not.
        return if (!filterEnabled) {
            true
        } else {
            // If allowedDeviceIds is empty, do not display any devices
            allowedDeviceIds.contains(deviceId)
        }
    }

    fun onSceneUpdate(message: String?, target: String?) {
    }

    override fun showCertificate(bean: CertificateDataBean?) {
       
    }

    fun pushDeviceList(method: String?, list: List<HomeDevice>?) {
        // The method name and the list as JSON go to the routed service as a broadcast action.
        val service = ArouterHelper.getInstance().navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ICynoRoService
        service?.sendBroadcastAction(method, GsonUtils.formatString(list))
    }

    fun setDeviceList(list: ArrayList<HomeDevice>) {
        this.cachedDevices = list
    }

    fun sendBleCommand(action: String?) {
        
        // getCurrentTimeMap never returns null, so the let block always runs; six values are read
        // by decoded keys.
        val timeMap = getCurrentTimeMap()
        timeMap?.let { map ->
            
            val monday = map[StringDecoder2.decode("", "")]
            val tuesday = map[StringDecoder2.decode("", "")]
            val wednesday = map[StringDecoder2.decode("", "")]
            val thursday = map[StringDecoder2.decode("", "")]
            val friday = map[StringDecoder2.decode("", "")]
            val saturday = map[StringDecoder2.decode("", "")]
                
            // The command is sent only when all six values are present and a context exists; a
            // null action leaves the let block without sending.
            if (monday != null && tuesday != null && wednesday != null && thursday != null && friday != null && saturday != null) {
                context?.let {
                    BluetoothControlManager.getInstance(it).sendCommandParams(action ?: return@let, monday, tuesday, wednesday, thursday, friday, saturday)
                }
            }
        }
    }

    override fun createPresenter(): MatterDevicePresenter = MatterDevicePresenter()

    private suspend fun setBleDevices(deviceList: List<HomeDevice>?, deviceShareVoList: List<HomeDevice>?) {
        // Extract all BLE device MAC addresses
        val bleDeviceList = ArrayList<String>()
        // For each BLE device with a MAC, the formatted MAC is collected and the product metadata
        // is fetched into bleMetaData; the fetches run one after another in this suspend function.
        deviceList?.forEach { item ->
            if (HomeDevice.isBleDevice(item.networkType)) {
                val mac = item.mac
                if (!mac.isNullOrEmpty()) {
                    bleDeviceList.add(MacAddressUtils.format(mac))
                    // Load product metadata and update device's bleMetaData
                    item.productId?.let { productId ->
                        fetchProductMetaData(productId)?.let { metaData ->
                            item.bleMetaData = metaData
                        }
                    }
                }
            }
        }
        // Shared devices are treated like own ones, so a MAC present in both lists is collected
        // twice.
        deviceShareVoList?.forEach { item ->
            if (HomeDevice.isBleDevice(item.networkType)) {
                val mac = item.mac
                if (!mac.isNullOrEmpty()) {
                    bleDeviceList.add(MacAddressUtils.format(mac))
                    // Load product metadata and update device's bleMetaData
                    item.productId?.let { productId ->
                        fetchProductMetaData(productId)?.let { metaData ->
                            item.bleMetaData = metaData
                        }
                    }
                }
            }
        }
        // The metadata is copied onto the cached preference list by deviceId; for the same id, the
        // shared device's value is applied second and wins.
        val cachedDevices = TPUtils.getListFromDefault(requireContext(), StringDecoder2.decode("", ""), Array<HomeDevice>::class.java)!!
        cachedDevices.forEach { cachedDevice ->
            val updatedDeviceFromBound = deviceList?.find { it.deviceId == cachedDevice.deviceId }
            if (updatedDeviceFromBound != null) {
                cachedDevice.bleMetaData = updatedDeviceFromBound.bleMetaData
            }
            val updatedDeviceFromUnbound = deviceShareVoList?.find { it.deviceId == cachedDevice.deviceId }
            if (updatedDeviceFromUnbound != null) {
                cachedDevice.bleMetaData = updatedDeviceFromUnbound.bleMetaData
            }
        }
        // The cache is written back only when it has entries.
        if (cachedDevices.isNotEmpty()) {
            TPUtils.putListToDefault(requireContext(), StringDecoder2.decode("", ""), cachedDevices)
        }
        ULog.d(logTag, "BLE DeviceList: $bleDeviceList, size: ${bleDeviceList.size}")

        // The collected MACs go to BleDeviceDisconnector in a separate IO coroutine, so this
        // function does not wait for it.
        lifecycleScope.launch(Dispatchers.IO) {
            BleDeviceDisconnector(this@HomeFragment, bleDeviceList).disconnectDevices()
        }
    }

    /**
     * 解析蓝牙设备上报的数据，更新设备缓存，有变化时发送事件
     */
    fun formatBleData(data: ByteArray, params: Map<String, *>, device: HomeDevice) {
        val context = context
        if (context != null) {
            // BluetoothControlManager decodes the raw bytes with the product metadata and calls
            // onStatusReceived with the result as a JSONObject.
            BluetoothControlManager.getInstance(context)
                .formatDeviceStatusData(data, params as Map<String, Any>, object : BluetoothControlManager.StatusCallback {
                    override fun onStatusReceived(jsonObject: JSONObject) {
                        super.onStatusReceived(jsonObject)
                        ULog.d(logTag, "Ble Device Mac: " + device.mac + ", format Data: " + jsonObject)
                        var changed = false
                        // At most one of three decoded integer keys is used, the first present in
                        // this order; its value is stored in codeMap for the device.
                        if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val value = jsonObject.getInt(StringDecoder2.decode("", ""))
                            device.deviceId?.let {
                                codeMap.put(it, value)
                                changed = true
                            }
                        } else if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val value = jsonObject.getInt(StringDecoder2.decode("", ""))
                            device.deviceId?.let {
                                codeMap.put(it, value)
                                changed = true
                            }
                        } else if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val value = jsonObject.getInt(StringDecoder2.decode("", ""))
                            device.deviceId?.let {
                                codeMap.put(it, value)
                                changed = true
                            }
                        }
                        // Likewise at most one of two decoded boolean keys, read through
                        // parseBoolean so booleans, numbers and some strings all count; a value it
                        // cannot read changes nothing.
                        if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            parseBoolean(jsonObject, StringDecoder2.decode("", ""))?.let { flag ->
                                device.deviceId?.let {
                                    boolProperties.put(it, flag)
                                    changed = true
                                }
                            }
                        } else if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            parseBoolean(jsonObject, StringDecoder2.decode("", ""))?.let { flag ->
                                device.deviceId?.let {
                                    boolProperties.put(it, flag)
                                    changed = true
                                }
                            }
                        }
                        // A count needs both deviceId and productId: it updates the matching
                        // card's count, or appends a new DeviceCategoryInfo with the count as a
                        // string.
                        if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val count = jsonObject.getInt(StringDecoder2.decode("", ""))
                            if (!device.deviceId.isNullOrEmpty() && !device.productId.isNullOrEmpty()) {
                                val info = cardItems.firstOrNull { it.deviceId == device.deviceId }
                                if (info != null) {
                                    info.count = count.toString()
                                } else {
                                    cardItems.add(
                                        DeviceCategoryInfo(
                                            device.deviceId!!,
                                            device.productId!!,
                                            count.toString(),
                                            StringDecoder2.decode("", ""),
                                            true
                                        )
                                    )
                                }
                                changed = true
                            }
                        }
                        // DeviceEvent is posted only when something changed and a current family
                        // exists. Example: a report with only unknown keys leaves changed false
                        // and posts nothing.
                        if (changed) {
                            val currentId = UserSession.getInstance().getCurrentFamily()?.id
                            if (currentId != null) {
                                EventDispatcher.getInstance().post(
                                    DeviceEvent(currentId, familyId, cardItems, codeMap, boolProperties)
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * 收集当前家庭设备及被分享设备的 productId
     */
    fun refreshProductIds() {
        // Product ids from the current family's devices and the shared devices, duplicates
        // included.
        val families = UserSession.getInstance().getCurrentFamily()
        val id = families?.id
        if (id != null) {
            val devices: List<HomeDevice>? = UserSession.getInstance().getHomeDevices(id)
            // 被分享的
            val shareDevices: List<HomeDevice>? = UserSession.getInstance().getSharedDevices()
            val list: MutableList<String> = ArrayList<String>()
            if (devices != null) {
                for (device in devices) {
                    if (device.productId != null) {
                        list.add(device.productId!!)
                    }
                }
            }
            if (shareDevices != null) {
                for (device in shareDevices) {
                    if (device.productId != null) {
                        list.add(device.productId!!)
                    }
                }
            }
            if (list.isNotEmpty()) {
                //进行删除同步
                var result: String =
                    list.toString().replace(" ", "")
                // Example: ids [p1, p2] become "[p1,p2]" after toString and space removal, then
                // "p1,p2" once the brackets are cut off; this string goes to
                // presenter.removeDevice.
                result = result.substring(1, result.length - 1)
                //去请求删除的接口
                presenter.removeDevice(result)
            } else {
                // With no product ids, both camera lists are emptied and the camera card is
                // hidden.
                homeDevices?.clear()
                allDevices?.clear()
                binding.cameraCard.visibility = View.GONE
            }
        }
    }

    override fun hideLoading() {
    }

    fun loadScenes() {
        // Requires a current family id; the service callback hands the list to onSceneListLoaded
        // and returns app.core.Unit.INSTANCE.
        UserSession.getInstance().getCurrentFamily()?.id?.let { familyId ->
            ArouterHelper.getInstance()
                .navigateToObject(requireContext(), StringDecoder2.decode("", "")).let { service ->
                    (service as? ISceneService)?.loadSceneList(familyId) { onSceneListLoaded(it); app.core.Unit.INSTANCE }
                }
        }
    }

    override fun showBluetoothDevice(bleBean: MatterExtBluetoothDevice) {
        // A device whose realMacAddress is already in bleListener is ignored; every other device,
        // including all of them while bleListener is null, goes to presenter.connectBluetooth.
        lifecycleScope.launch {
            if (!bleListener?.getDevices().isNullOrEmpty()) {
                // 已在列表中的设备不再重复添加
                if (bleListener!!.getDevices().any { it.realMacAddress == bleBean.realMacAddress }) {
                    return@launch
                }
            }
            presenter.connectBluetooth(bleBean)
        }
    }

    fun connectWebSocket() {
        // Copies the client id, URLs and security id from AppConfig onto the shared socket manager
        // before connecting.
        val instance = DeviceStatusManger.getInstance()
        instance.mClientId = AppConfig.clientId
        instance.mOpenUrl = AppConfig.openUrl
        instance.mBaseWsUrl = AppConfig.baseWsUrl
        instance.mSecurityId = AppConfig.securityId
        val userInfo: UserInfo? = UserSession.getInstance().getUserInfo()
        val headers = HashMap<String, String>()
        // The user id is sent as a header under a decoded key only when it is known.
        userInfo?.id?.let { headers.put(StringDecoder2.decode("", ""), it) }
        instance.setHeaders(headers)
        // viewModel is the DeviceSocketCallback, whose onOpen, onClosed and onFailure report the
        // socket state back through this fragment.
        instance.connectSocketByToken(viewModel)
    }

    fun updateBannerLayout() {
        // When the flag is off, the weather card is hidden.
        if (AppConfig.enabledFlag()) {
            binding.weatherBinding.rootLayout.visibility = View.VISIBLE
            var marginLayoutParams =
                binding.weatherBinding.rootLayout.layoutParams as? ViewGroup.MarginLayoutParams
            // Layout params that are not margin params are wrapped into new MarginLayoutParams
            // before the margins are set.
            if (marginLayoutParams == null) {
                marginLayoutParams =
                    ViewGroup.MarginLayoutParams(binding.weatherBinding.rootLayout.layoutParams)
            }

            // 确保 context 及 resources 不为空
            if (context?.resources != null) {
                // The left margin is the screen width minus the dp100 dimension. Example: a 1080
                // px screen with that dimension at 300 px gives 780.
                val screenWidth = DensityUtils.getScreenWidth(context)
                marginLayoutParams.leftMargin =
                    (screenWidth - context?.resources?.getDimension(R.dimen.dp100)!!).toInt()
                marginLayoutParams.topMargin = context?.resources?.getDimension(R.dimen.dp15)!!.toInt()
                binding.weatherBinding.rootLayout.layoutParams = marginLayoutParams
            }
        } else {
            binding.weatherBinding.rootLayout.visibility = View.GONE
        }
    }

    override fun showFamilies(familyInfos: List<FamilyInfo>?) {
        this.setFamilyList(familyInfos)
    }

    /**
     * 显示设备列表
     * @param list 设备列表
     */
    override fun showDevices(list: List<HomeDevice>?) {
        // Only stores the list; the pages get it on the next page change.
        this.devices = list
    }

    /**
     * 设置家庭地址成功
     */
    override fun showCommissionResult(code: String, familyId: String, deviceId: String,
        productId: String, endpointId: String
    ) {

        // ArrayList(list) is a shallow copy, so updateFamilyAddress changes the same FamilyInfo
        // objects the session holds; nothing happens when the session has no list.
        val familyList = UserSession.getInstance().familyList
        familyList?.let { list ->

            lifecycleScope.launch {
                this@HomeFragment.updateFamilyAddress(ArrayList(list),familyId,code,deviceId,productId,endpointId)
            }

        }

    }

    /**
     * 获取自有设备列表失败
     */
    override fun showMessage(msg: String?, familyId: String?) {
        setRefreshing(false)

        // 发送设备状态事件
        AppEventBus.getDefault().post(
            DeviceEvent(msg!!, this@HomeFragment.familyId, cardItems, codeMap, boolProperties)
        )
        // Ids are joined by cutting the brackets off the list's toString, so [d1, d2] becomes "d1,
        // d2"; unlike showSyncResult, the spaces are kept.
        val deviceIds = mutableListOf<String>()
        cachedDevices?.forEach {
            if (it.deviceId!=null){
                deviceIds.add(it.deviceId!!)
            }

        }

        if (deviceIds.isNotEmpty()){
            deviceIds.toString().let {
                presenter.setOnline(it.substring(1,it.length-1), true)
                presenter.setVisible(it.substring(1,it.length-1), true)
                AppEventBus.getDefault().post(
                    DeviceEvent(msg, this.familyId, this.cardItems, this.codeMap, boolProperties)
                )
                // The status bar style is set once; bleReady then stays true for this fragment.
                if (!bleReady){
                    val bleScan = ArouterHelper.getInstance()
                        .navigateToObject(requireContext(), StringDecoder2.decode("", ""))  as? IHostService
                    bleScan?.setStatusBarStyle(1)
                    bleReady = true
                }
            }
        }
        lifecycleScope.launch {
            // The cached preference list is split by shareId: entries without one are own devices
            // and entries with one are shared, and both go to syncDeviceList.
            val homes = TPUtils.getListFromDefault(requireContext(), StringDecoder2.decode("", ""), Array<HomeDevice>::class.java)!!
            val hereHomes = homes.filter { it.shareId.isNullOrEmpty() }
            val devices = homes.filter { !it.shareId.isNullOrEmpty() }
            syncDeviceList(hereHomes, devices)
        }

    }

    /**
     * 显示设备列表对话框
     */
    fun showDeviceDialog(devices: List<HomeDevice>) {
        // Builds a new dialog on each call.
        DevicesFoundDialog(requireContext(), devices).show()
    }

    /**
     * 开始扫描设备
     */
    fun startScan() {
        Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
        lifecycleScope.launch {
            // 检查设置是否进行中
            if (isSetupPending(this@HomeFragment)) {
                Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
                return@launch
            }
            // 检查设备列表是否为空
            if (getDeviceSnapshot(this@HomeFragment).isEmpty()) {
                refreshHomeLayout(this@HomeFragment)
                return@launch
            }
            // 检查是否正在同步
            if (isSyncing(this@HomeFragment)) return@launch
            // Throttle example: lastScanTime 5000 and now 6500 gives 1500 < 2000, so the call is
            // skipped; at 7100 it passes and 7100 is stored.
            val currentTime = System.currentTimeMillis()
            if (currentTime - getLastUpdateTime(this@HomeFragment) < getRefreshInterval(this@HomeFragment)) {
                Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
                return@launch
            }
            setLastUpdateTime(this@HomeFragment, currentTime)
            // permissionChecked is set before the Bluetooth check, so it is true even when
            // Bluetooth is off and no scan runs.
            setPermissionGranted(this@HomeFragment, true)
            val isBleEnabled = BleManager.getInstance().isBluetoothEnabled()
            Logger2.Logger.d(logTag, "startScan searcherBle isBleEnabled:${isBleEnabled}")
            if (!isBleEnabled) return@launch
            // This coroutine waits for runBleScan on the IO dispatcher; refreshAfterScan then runs
            // in its own IO coroutine, so startScan's coroutine does not wait for it.
            withContext(AppDispatchers.io) {
                runBleScan(this@HomeFragment)
            }
            lifecycleScope.launch(AppDispatchers.io) {
                refreshAfterScan(this@HomeFragment)
            }
        }
    }

    /**
     * 停止扫描设备
     */
    fun stopScan() {
        Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
        // Cleared at once, while the actual stop runs later on IO.
        permissionChecked = false
        lifecycleScope.launch(AppDispatchers.io) {
            // 停止蓝牙扫描
            getScanCallback(this@HomeFragment)?.let { callback ->
                try {
                    // A failure to stop is logged, and the callback is cleared in either case, so
                    // a second stopScan finds nothing to stop.
                    getScanner(this@HomeFragment)?.stopScan(callback)
                } catch (e:Exception){
                    Logger2.error(logTag,"stopScan error: ${e.message}")
                    e.printStackTrace()
                }
                setCurrentHome(this@HomeFragment, null)
            }
        }

    }

    /**
     * 打开家庭页面
     */
    fun openFamilyPage() {
        val bundle = Bundle()
        bundle.putString(StringDecoder2.decode("", ""),currentFamily?.id)
        (ArouterHelper.getInstance().
        navigateToObject(requireContext(),StringDecoder2.decode("", "")) as? ICynoRoService)?.openNativePage(
            requireContext(),false,StringDecoder2.decode("", ""),StringDecoder2.decode("", ""),bundle
        )
    }

    /**
     * 以当前应用包名启动 Intent
     */
    fun launchPackageIntent(activityLauncher2: ActivityResultLauncher<Intent>) {
        // Builds an intent with a decoded action and a data Uri made of a decoded scheme and this
        // app's package name; its result comes back to the given launcher's callback.
        val intent = Intent()
        intent.action = StringDecoder2.decode("", "")
        val uri: Uri = Uri.fromParts(StringDecoder2.decode("", ""), requireContext().packageName, null)
        intent.data = uri
        activityLauncher2.launch(intent)
    }

    /**
     * 显示MatterBle设备
     */
    fun startScanMatterBleDevice(){
        // Nothing happens while Wi-Fi is off.
        if (WifiUtils.isWifiEnabled2(requireContext())) {
            val currentFamilyInfo = UserSession.getInstance().currentFamily
            // Ordinary members only get a log line and no scan.
            if (currentFamilyInfo?.roleId == FamilyRole.Ordinary.roleId){
                val msg: String = getString(cn.com.cynoro.ui.home.R.string.home_str_not_permission)
                ULog.d(logTag, "startScanMatterBleDeviceTask msg:$msg")
                return
            }
            // The dialog and the presenter scan are set up only once; while bleListener is
            // non-null, later calls do nothing.
            if (bleListener == null){
                ULog.d(logTag,StringDecoder2.decode("", ""))
                bleListener = MatterDeviceDialog(requireContext()).apply {
                    // Selecting a device opens its configuration page; dismissing the dialog
                    // refreshes the presenter.
                    setOnDeviceSelected { deviceBean, device ->
                        openMatterDeviceConfig(deviceBean, device)
                        app.core.Unit.INSTANCE
                    }
                    setDismissAction {
                        presenter.refresh()
                        app.core.Unit.INSTANCE
                    }
                }
                presenter.startScan()
            }
        }
    }

    /**
     * 当前时间的月、日、星期、时、分、秒
     */
    fun getCurrentTimeMap(): Map<String, Int> {
        val instance = Calendar.getInstance()
        instance.timeInMillis = System.currentTimeMillis()
        // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so Monday (2) becomes 1 and
        // Saturday (7) becomes 6; Calendar.MONTH is zero-based, hence the +1 (March gives 3).
        val dayOfWeek = instance.get(Calendar.DAY_OF_WEEK)
        // 周日记为 0，其余为 1-6
        val week = if (dayOfWeek == 1) 0 else dayOfWeek - 1
        return mapOf(
            StringDecoder2.decode("", "") to instance.get(Calendar.MONTH) + 1,
            StringDecoder2.decode("", "") to instance.get(Calendar.DAY_OF_MONTH),
            StringDecoder2.decode("", "") to week,
            StringDecoder2.decode("", "") to instance.get(Calendar.HOUR_OF_DAY),
            StringDecoder2.decode("", "") to instance.get(Calendar.MINUTE),
            StringDecoder2.decode("", "") to instance.get(Calendar.SECOND)
        )
    }

    fun getHeaderHeight(): Int {
        // View.getHeight is 0 before the first layout pass, so early calls return 0.
        return binding.appBarLayout.height
    }

    /**
     * 普通成员隐藏管理入口
     */
    fun updateManagerEntryVisibility() {
        val currentFamilyInfo = UserSession.getInstance().currentFamily
        if (currentFamilyInfo?.roleId == FamilyRole.Ordinary.roleId) {
            binding.moreIcon.visibility = View.GONE
        } else {
            binding.moreIcon.visibility = View.VISIBLE
        }
    }

    override fun showRoomName(protocol: String, roomName: String?) {
        // A non-null room name only triggers the network-unavailable toast; the value itself is
        // not shown.
        roomName?.let {
            showToast(requireContext(), getString(R.string.tool_home_network_unavailable))
        }
        lastSeenTimes.remove(protocol)
    }

    override fun showDeviceStatus(protocol: String, type: String) {
        // Example: an entry 1000 ms old gives a delay of 500; an entry older than 1500 ms logs 0.
        // The value is only logged.
        val receiveTime = lastSeenTimes[protocol]
        receiveTime?.let {
            lastSeenTimes.remove(protocol)
            var delay = 1500 - (System.currentTimeMillis() - it)
            ULog.d("delaySuccessTime: ${if (delay <= 0) 0 else delay}")
        }
    }

    override fun showSyncResult(
        familyId: String,
        recommendSceneInfo: HomeDeviceScenes?,
        isAddDevice: Boolean,
        list: List<HomeDevice>?
    ) {
        Logger2.Logger.d(logTag, StringDecoder2.decode("", ""))
        // Every sync turns filtering off, so isAllowedDevice accepts all ids afterwards.
        filterEnabled = false

        lifecycleScope.launch {
            // also() stores this new list in the devices field before it is filled, so filling it
            // below updates that field too.
            val devices = ArrayList<HomeDevice>().also { this@HomeFragment.devices = it }
            var shareList: List<HomeDevice> = ArrayList()

            recommendSceneInfo?.let {
                if (it.deviceVoList?.isNotEmpty() == true)
                    devices.addAll(it.deviceVoList!!)
                if (it.deviceShareVoList?.isNotEmpty() == true) {
                    // Shared devices that are not already in the own device list
                    val collection = it.deviceShareVoList!!.filter { shareD ->
                        it.deviceVoList?.none { oD ->
                            oD.deviceId == shareD.deviceId
                        } ?: false
                    }
                    // Example: own [A, B] and shared [B, C] give shareList [C] and devices [A, B,
                    // C]. When deviceVoList is null, the none-check yields false and no shared
                    // device is kept.
                    shareList = CollectionUtils.toList(collection)
                    devices.addAll(shareList)
                }

                // Runs only when recommendation info came with the sync.
                handleDeviceList(devices)
            }

            // shareList is sorted by the presenter and saved as the session's shared devices;
            // without shared info it is the empty list.
            if (shareList != null) {
                presenter.sortDevices(shareList)
                UserSession.getInstance().saveDevices(shareList)
            } else UserSession.getInstance().saveDevices(null)

            // The own devices go to the pages only when familyId is the family shown.
            applyFamilyDevices(familyId, recommendSceneInfo?.deviceVoList ?: ArrayList())

            // Own devices are sorted and saved for this family; without info, null is saved for
            // it.
            recommendSceneInfo?.deviceVoList?.let { deviceList ->
                presenter.sortDevices(deviceList)
                UserSession.getInstance().saveFamilyDevices(familyId, deviceList)
            } ?: UserSession.getInstance().saveFamilyDevices(familyId, null)

            // Only scenes with hotKey and showFirstPage both true count, and the first of them
            // becomes homeListener.
            val listener = recommendSceneInfo?.recommendSceneVos
            if (recommendSceneInfo != null && !listener.isNullOrEmpty()) {
                val list = ArrayList<SceneTemplate>()
                for (bean in listener) {
                    if (bean.hotKey == true &&
                        bean.showFirstPage == true
                    ) {
                        list.add(bean)
                    }
                }
                if (list.isNotEmpty()) {
                    homeListener = list[0]
                    if (!isAddDevice) {
                        // The dialog is only set up when no device is being added; it lists all
                        // recommended scenes, not only the qualifying ones, and closing it sends
                        // the qualifying ones to presenter.addScene.
                        if (matterListener == null) {
                            matterListener = RecommendSceneDialog(requireContext())
                        }
                        matterListener?.apply {
                            setCloseListener(
                                OwnDeviceListCloseListener(
                                    this@HomeFragment,
                                    familyId,
                                    list
                                )
                            )
                        }
                        matterListener?.setScenes(
                            SceneConverter.convertToList<SceneTemplate>(
                                recommendSceneInfo.recommendSceneVos
                            )
                        )
                        Logger2.Logger.d(
                            logTag, "当前Fragment是否可视: ${
                                lifecycle.currentState == Lifecycle.State.RESUMED
                            }"
                        )
                        // Shown only while the fragment is resumed; otherwise it is prepared but
                        // not shown.
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            matterListener?.show()
                        }
                        binding.addSceneBinding.recommendedSceneLayout.visibility = View.GONE
                        binding.addSceneBinding.scenePromptText.text =
                            homeListener?.executeName
                    }
                } else {
                    // No qualifying scene, or no recommendation info, dismisses an open
                    // recommendation dialog.
                    matterListener?.dismiss()
                }
            } else {
                matterListener?.dismiss()
            }

            val service = ArouterHelper.getInstance().navigateToObject(
                requireContext(),
                StringDecoder2.decode(
                    "",
                    ""
                )
            ) as? ICynoRoService
            // The whole recommendation info goes to the routed service as JSON.
            service?.setRegion(GsonUtils.formatString(recommendSceneInfo))

            setRefreshing(false)
            // DeviceEvent is posted here and again after the visibility and online calls below.
            EventDispatcher.getDefault().post(
                DeviceEvent(
                    familyId,
                    this@HomeFragment.familyId,
                    cardItems,
                    codeMap,
                    boolProperties
                )
            )

            val deviceIds = ArrayList<String>()
            devices.forEach {
                it.deviceId?.let { id ->
                    deviceIds.add(id)
                }
            }
            // Example: ids [d1, d2] become "d1,d2", and the same string is sent to setVisible and
            // to setOnline.
            if (deviceIds.isNotEmpty()) {
                deviceIds.toString().replace(" ", "").let {
                    val desc = it.substring(1, it.length - 1)
                    presenter.setVisible(desc, true)
                }
                deviceIds.toString().replace(" ", "").let {
                    val desc = it.substring(1, it.length - 1)
                    presenter.setOnline(desc, true)
                }
            }

            EventDispatcher.getDefault().post(
                DeviceEvent(
                    familyId,
                    this@HomeFragment.familyId,
                    cardItems,
                    codeMap,
                    boolProperties
                )
            )

            // Same one-time status bar setup as in showMessage.
            if (!bleReady) {
                val hostService = ArouterHelper.getInstance()
                    .navigateToObject(
                        requireContext(),
                        StringDecoder2.decode(
                            "",
                            ""
                        )
                    )
                        as? IHostService
                hostService?.setStatusBarStyle(1)
                bleReady = true
            }

            // syncDeviceList gets the list parameter (not the merged devices) together with
            // shareList; onRefreshHome then stops the spinner and refreshes the product ids.
            syncDeviceList(list, shareList)
            onRefreshHome()
        }
    }

    override fun showHint(error: String?) {
    }

    override fun removeFamily(familyId: String?) {
        ULog.d(StringDecoder2.decode("", ""))
        // Only stops the spinner.
        setRefreshing(false)
    }

    override fun showShareResult(device: HomeDevice?, hintIds: List<String>) {
        // The host service is told first, with an empty id when device is null; the home service
        // (with the value 1) and the scene service are told only when device is non-null.
        context?.let {
            (ArouterHelper.getInstance().navigateToObject(
                it, StringDecoder2.decode(
                    "",
                    ""
                )
            ) as? IHostService)
                ?.onDeviceRemoved(device?.deviceId ?: "", true)
            device?.let { dev ->
                (ArouterHelper.getInstance()
                    .navigateToObject(
                        it,
                        StringDecoder2.decode("", "")
                    ) as? IHomeService)
                    ?.onDeviceRemoved(
                        dev,
                        1
                    )
            }
            device?.let { dev ->
                (ArouterHelper.getInstance().navigateToObject(
                    it, StringDecoder2.decode(
                        "",
                        ""
                    )
                ) as? ISceneService)?.removeSceneDevice(dev)
            }
        }
    }

    override fun showCategories(newList: ArrayList<DeviceCategoryInfo>?, isFamily: Boolean) {
        // A null list or one equal to cardItems is ignored, so no event is posted.
        if (newList == null || cardItems == newList) {
            return
        }

        // isFamily replaces cardItems with the new list; otherwise only the counts of cards with a
        // matching deviceId are copied and new ids are not added. Example: cards [A:1, B:2] with
        // new [B:5, C:3] become [A:1, B:5].
        if (isFamily) {
            cardItems = newList
        } else {
            newList.forEach { newItem ->
                cardItems.forEachIndexed { index, oldCard ->
                    if (oldCard.deviceId == newItem.deviceId) {
                        cardItems[index].count = newItem.count
                    }
                }
            }
        }

        EventDispatcher.getDefault().post(DeviceListEvent(cardItems))
    }

    override fun showDialog(familyId: String?, weather: WeatherInfo?, latitude: String, longitude: String) {
        // Weather for any other family is ignored.
        if (familyId != currentFamily?.id) return // 来源不匹配,直接返回
        updateWeather(weather)
        // It is cached only when the reply's coordinates still match the current family.
        if (weather != null && currentFamily != null && latitude == currentFamily?.latitude && longitude == currentFamily?.longitude) {
            UserSession.getInstance().saveWeather(latitude, longitude, weather)
        }
    }

    fun updateCurFamily(info: FamilyInfo?) {
        ULog.d(logTag, "updateCurFamily $info")
        // A null info is not persisted but is still set in the session, and the name shows the
        // create-family label.
        info?.let { LocalStore.putString(requireContext(), FamilyKeys.INSTANCE.getSelectedFamilyKey(), GsonUtils.formatString(it)) }
        UserSession.getInstance().setCurrentFamily(info)
        lifecycleScope.launch { changeLocalData(info) }
        // Order matters: the session holds the new family before the presenter call and before the
        // rooms, weather and family data below read currentFamily.
        presenter.addDevice(currentFamily?.id, StringDecoder2.decode("", ""), "")
        (ArouterHelper.getInstance().navigateToObject(
            requireContext(), StringDecoder2.decode("", "")
        ) as? ICynoRoService)?.shareText(GsonUtils.formatString(info))
        // Next the UI follows the family: name, room tabs, weather, manager entry, then
        // refreshFamilyData asks the presenter for this family's data.
        binding.familyNameText.text = info?.familyName?: getString(R.string.create_family)
        updateCurRooms()
        refreshWeather()
        updateManagerEntryVisibility()
        refreshFamilyData(false)
    }

    override fun showCameras(map: HashMap<String, CameraDeviceBean>?) {
        if (map == null) return
        val info: FamilyInfo? = UserSession.getInstance().getCurrentFamily()
        val s = UserSession.getInstance().getHomeDevices(info?.id)
        val list = UserSession.getInstance().getAllDevices()
        // 首先校验家的摄像头
        homeDevices = ArrayList()
        s?.forEach { device ->
            if (map[device.productId] != null) {
                device.appId = map[device.productId]!!.appId
                device.appCertificate = map[device.productId]!!.appCertificate
                homeDevices?.add(device)
            }
        }
        // 校验所有的摄像头
        allDevices = ArrayList()
        list?.forEach { device ->
            if (map[device.productId] != null) {
                device.appId = map[device.productId]!!.appId
                device.appCertificate = map[device.productId]!!.appCertificate
                allDevices?.add(device)
            }
        }
        hideProgressView()
    }

    fun clearLocalCache() {
        val requests = HomeDataCache
        val homeCacheResopnse = requests.getCache(
            requireContext(), StringDecoder2.decode("", "")
        )
        if (homeCacheResopnse != null) {
            requests.applyHomeCache(homeCacheResopnse)
        }
        val familyCacheResopnse = requests.getCache(
            requireContext(), StringDecoder2.decode("", "")
        )
        if (familyCacheResopnse != null) {
            requests.applyFamilyCache(familyCacheResopnse)
        }
    }

    fun updateCurRooms() {
        // Old pages and tabs go before the new adapter; fragments is refilled as the adapter
        // creates pages.
        fragments.clear()
        binding.tabLayout.removeAllTabs()
        binding.tabContainer.visibility = View.VISIBLE
        // Index 0 is the all-devices title, then one title per room, so page n > 0 maps to
        // roomVoList[n - 1].
        val titles = mutableListOf(getString(R.string.all_devices))
        if (ListUtil.INSTANCE.size(currentFamily?.roomVoList) > 0) {
            for (room in currentFamily?.roomVoList!!) {
                val tab = binding.tabLayout.newTab()
                tab.text = room.roomName
                titles.add(room.roomName ?: "")
                binding.tabLayout.addTab(tab, false)
            }
            binding.tabContainer.visibility = View.VISIBLE
        }
        // childFragmentManager ties the pages to this fragment's lifecycle.
        binding.homeViewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = titles.size

            // Page 0 shows all devices of the family, the following pages one room each
            override fun getItem(position: Int): Fragment {
                val fragment: DeviceListFragment
                // Page 0 uses the family id and a decoded room value; room pages use their room's
                // familyId and id.
                if (position == 0) {
                    fragment = DeviceListFragment.newInstance(currentFamily?.id, StringDecoder2.decode("", ""))
                } else {
                    val room = currentFamily?.roomVoList?.get(position - 1)
                    fragment = DeviceListFragment.newInstance(room?.familyId, room?.id)
                }
                // Each new page starts with the current counts, integer values and boolean states,
                // when there are any.
                cardItems?.let { if (it.isNotEmpty()) fragment.setFeedStats(it) }
                codeMap?.let { if (it.isNotEmpty()) fragment.setCodeMap(it) }
                boolProperties?.let { if (it.isNotEmpty()) fragment.setChargingStates(it) }
                fragments.add(fragment)
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        // setupWithViewPager rebuilds the tabs from getPageTitle, including the all-devices tab.
        binding.tabLayout.setupWithViewPager(binding.homeViewPager)
        // Keeps up to three pages on each side of the current one alive.
        binding.homeViewPager.offscreenPageLimit = 3
        // The previous listener is removed first, so each page change runs one onPageSelected.
        pageChangeListener?.let {
            try {
                binding.homeViewPager.removeOnPageChangeListener(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val roomVoList = currentFamily?.roomVoList
                val session = UserSession.getInstance()
                val room: RoomInfo
                // Page 0 stores a decoded value in familyId and a RoomInfo built from the family
                // id and two decoded values; other pages store that room's id.
                if (position == 0) {
                    familyId = StringDecoder2.decode("", "")
                    room = RoomInfo(
                        UserSession.getInstance().getCurrentFamily()?.id,
                        StringDecoder2.decode("", ""),
                        StringDecoder2.decode("", "")
                    )
                } else {
                    room = roomVoList!![position - 1]
                    familyId = room.id
                }
                session.setCurrentRoom(room)
                val adapter = binding.homeViewPager.adapter
                // The page at the current item gets the devices field, and then a scan is tried
                // under startScan's throttle.
                if (adapter != null && adapter.count != 0) {
                    val item = (adapter as FragmentStatePagerAdapter).getItem(binding.homeViewPager.currentItem)
                    if (item is DeviceListFragment) {
                        item.setDevices(devices)
                    }
                }
                startScan()
            }
        }
        pageChangeListener = listener
        binding.homeViewPager.addOnPageChangeListener(listener)
        var selectedTabIndex = 0
        // Example: rooms [r1, r2, r3] with familyId r2 give index 2, the second room page; with no
        // match it stays at page 0.
        lifecycleScope.launch {
            // Pages of rooms start at 1, after the "all devices" page
            currentFamily?.roomVoList?.let { rooms ->
                var index = 0
                for (room in rooms) {
                    index++
                    if (room.id == familyId) {
                        selectedTabIndex = index
                        break
                    }
                }
            }
            binding.homeViewPager.setCurrentItem(selectedTabIndex, false)
        }
    }

    fun refreshWeather() {
        // Nothing happens without a current family.
        val info = currentFamily ?: return
        val city = info.city
        // An empty or null city shows the no-address layout.
        if (TextUtils.isEmpty(city ?: "")) {
            binding.weatherBinding.rlHomeWeatherNoAddress.visibility = View.VISIBLE
            binding.weatherBinding.rlHomeWeatherHasAddress.visibility = View.GONE
            binding.weatherBinding.tvTest.visibility = View.VISIBLE
        } else {
            binding.weatherBinding.rlHomeWeatherNoAddress.visibility = View.GONE
            binding.weatherBinding.rlHomeWeatherHasAddress.visibility = View.VISIBLE
            binding.weatherBinding.tvTest.visibility = View.GONE
        }
        // The cached weather for the family's coordinates is shown at once, before any fresh
        // reply.
        val weather = UserSession.getInstance().getCachedWeather(info.latitude, info.longitude)
        ULog.d(StringDecoder2.decode("", ""), "weatchercache$weather")
        updateWeather(weather)
        // && binds tighter than ||, so a fresh request needs either a city or both coordinates.
        if (!TextUtils.isEmpty(info.city)
            || !TextUtils.isEmpty(info.latitude) && !TextUtils.isEmpty(info.longitude)
        ) {
            presenter.updateDeviceInfo(
                currentFamily?.id,
                info.city ?: "",
                info.latitude ?: "",
                info.longitude ?: ""
            )
        }
    }

    override fun showMatterDevice(device: MatterExtBluetoothDevice, bean: MatterDeviceBean) {
        // Adds the device keyed by its real MAC and shows the dialog if it is hidden; with no
        // dialog, nothing happens.
        bleListener?.putAndAddDevice(device.realMacAddress, bean, device)
        val dialog: Dialog? = bleListener
        if (dialog != null && !dialog.isShowing) {
            bleListener?.show()
        }
    }

    /** Loads the data of the currently selected family, or stops refreshing when none is selected. */
    fun refreshFamilyData(isRefresh: Boolean) {
        // The name is shown first; with no family id only the spinner stops and no request is
        // sent.
        val familyInfo = UserSession.getInstance().currentFamily
        val id = familyInfo?.id
        showFamilyInfo(familyInfo)
        if (!TextUtils.isEmpty(id)) {
            // isRefresh is passed through to presenter.setFavorite.
            presenter.setFavorite(id!!, isRefresh)
        } else {
            setRefreshing(false)
        }
    }

    override fun getLayoutResId(): Int {
        return cn.com.cynoro.ui.home.R.layout.home_fragment_home
    }

    override fun showEmpty() {
        // Asks the device dialog to dismiss by itself.
        bleListener?.enableAutoDismiss()
    }

    fun setFamilyList(familyList: List<FamilyInfo>?) {
        // Only an ArrayList is stored in the session; any other List type, or null, clears the
        // session's list.
        UserSession.getInstance().familyList = if (familyList is ArrayList<FamilyInfo>) {
            familyList
        } else {
            null
        }

        // The family saved in preferences decides which family becomes current.
        val familyInfoStr = PrefsHelper
            .getString(requireContext(), FamilyKeys.INSTANCE.getSelectedFamilyKey(), "")
        var selectedFamily: FamilyInfo? = null
        var currentFamilyId = ""
        if (familyInfoStr != null && familyInfoStr.isNotEmpty()) {
            val familyInfo = GsonUtils.getObject(familyInfoStr, FamilyInfo::class.java)
            selectedFamily = familyInfo
            val id = familyInfo.id
            if (id != null) {
                currentFamilyId = id
            }
        }

        // With an empty list, the saved family is used when it has an id; otherwise the weather
        // card hides and the spinner stops.
        if (ListUtil.INSTANCE.isEmpty(familyList)) {
            if (!TextUtils.isEmpty(currentFamilyId)) {
                updateCurFamily(selectedFamily)
            } else {
                binding.weatherBinding.root.visibility = View.GONE
                setRefreshing(false)
            }
        } else {
            ULog.d(StringDecoder2.decode("", ""), "selectFamilyId ${currentFamilyId}")

            // With a non-empty list, the family with the saved id becomes current, or the first
            // one if none matches. Example: saved id f2 and list [f1, f2] give f2; saved id f9
            // gives f1.
            familyList!!.filter {
                it.id == currentFamilyId
            }.let { familyInfoList ->
                val deepCopyFamilyInfoList = CollectionUtils.toList(familyInfoList)
                val currentFamily = deepCopyFamilyInfoList.firstOrNull()
                updateCurFamily(currentFamily ?: familyList[0])
            }
        }

        // The switch icon shows when there is more than one family, or for a single family whose
        // name is not empty.
        familyList.apply {
            if (ListUtil.INSTANCE.size(this) > 1) {
                binding.familySwitchIcon.visibility = View.VISIBLE
            } else {
                val currentFamily = UserSession.getInstance().currentFamily
                binding.familySwitchIcon.visibility = if (TextUtils.isEmpty(currentFamily?.familyName)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        (ArouterHelper.getInstance()
            .navigateToObject(
                requireContext(),
                StringDecoder2.decode("", "")
            ) as? ICynoRoService)
            ?.removeAccount(
                GsonUtils.formatString(
                    UserSession.getInstance().familyList
                )
            )

        (ArouterHelper.getInstance()
            .navigateToObject(
                requireContext(),
                StringDecoder2.decode("", "")
            ) as? ICynoRoService)
            ?.exitApp()
    }

    fun updateNetworkTips() {
        // Taps on the error banner go through onNetworkTipsClick to the tracked entry point.
        binding.internetErrorBinding.root.setOnClickListener {
            onNetworkTipsClick(it)
        }
        checkLocationSwitch()
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
            // Loads the device list cached in preferences under a decoded key.
            val deviceList = TPUtils.getListFromDefault(
                requireContext(),
                StringDecoder2.decode("", ""),
                Array<HomeDevice>::class.java
            )!!

            val newMatterHomeList = mutableListOf<HomeDevice>()
            deviceList.forEach { device ->
                if (HomeDevice.isMatterDevice(device.deviceType)) {
                    newMatterHomeList.add(device)
                }
            }

            // cached Matter devices start without a known online state
            newMatterHomeList.forEach { device ->
                device.onLineState = null
            }

            // Written back only when non-empty, so the cache stores the Matter entries with an
            // unknown state.
            if (deviceList.isNotEmpty()) {
                TPUtils.putListToDefault(
                    requireContext(),
                    StringDecoder2.decode("", ""),
                    deviceList
                )
            }

            // The pages and the BLE setup get the cached devices before any network reply.
            syncDeviceList(deviceList, null)

            // Then the presenter's commissioning and scan are stopped, the layout and guide are
            // updated, the GPS receiver is registered and the families are loaded.
            presenter.cancelCommission()
            presenter.stopScan()
            refreshHomeLayout()
            showAddDeviceGuide()
            registerGpsReceiver()
            presenter.loadFamilies()
            (ArouterHelper.getInstance()
                .navigateToObject(
                    requireContext(),
                    StringDecoder2.decode("", "")
                ) as? IConfigNetService)
                ?.queryDeviceList(requireContext())
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        // Logo chosen by service environment: B or D use the domestic image, any other uses the
        // other one.
        binding.weatherBinding.ivHomeWeatherLogo.setImageResource(
            if (AppConfig.isServiceEnvB() || AppConfig.isServiceEnvD()) {
                cn.com.cynoro.ui.home.R.mipmap.home_ic_welcome_home_domestic
            } else {
                cn.com.cynoro.ui.home.R.mipmap.home_ic_welcome_home_aws
            }
        )

        // The title bar is 52 dp plus the status bar height; for example, 156 px for 52 dp plus a
        // 72 px status bar gives 228 px.
        val layoutParams = binding.titleBarLayout.layoutParams
        layoutParams.height = DensityUtils.dp(52f) + StatusBarUtil.getStatusBarHeight(context)
        binding.titleBarLayout.layoutParams = layoutParams

        // Binds this fragment to the tabTitles events; onDetach unbinds with the same array.
        lifecycleScope.launch {
            UEventCenter.onBindEvent(
                true,
                this@HomeFragment,
                *tabTitles
            )

            updateNetworkTips()
        }

        // Pull-to-refresh is enabled or disabled on each offset change of the app bar.
        binding.appBarLayout.addOnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            onAppBarOffsetChanged(binding.appBarLayout, verticalOffset)
        }

        // A 10 dp space divider between scene items.
        val decoration = RecyclerViewDivider.with(
            requireContext()
        )
            .asSpace()
            .size(DensityUtils.dp(10f))
            .build()
        decoration.addTo(binding.addSceneBinding.sceneList)
        deviceAdapter = ManualTaskSceneAdapter()

        binding.addSceneBinding.sceneList.layoutManager =
            LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }

        binding.addSceneBinding.sceneList.adapter = deviceAdapter
        // Scene clicks are throttled to one per 1000 ms.
        deviceAdapter?.let { sceneAdapter ->
            ClickThrottle.INSTANCE.setOnItemClick(sceneAdapter, 1000L) { adapter, view, position ->
                onSceneClicked(adapter, view, position)
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            onRefresh()
        }
        binding.familyNameText.setOnClickListener {
            onFamilyNameClick(it)
        }
        binding.familySwitchIcon.setOnClickListener {
            onFamilySwitchClick(it)
        }

        binding.moreMenuIcon.setOnClickListener {
            onMoreMenuClick(it)
        }
        binding.scanIcon.setOnClickListener {
            onScanClick(it)
        }
        binding.listenIcon.setOnClickListener {
            onListenClick(it)
        }
        binding.weatherBinding.rlHomeWeatherNoAddress.setOnClickListener {
            onWeatherPrimaryClick(it)
        }
        binding.weatherBinding.rlHomeWeatherHasAddress.setOnClickListener {
            onWeatherSecondaryClick(it)
        }
        binding.addSceneBinding.addSceneButton.setOnClickListener {
            onAddSceneClick(it)
        }

        // The spinner shows from the start, and loading ends it through setRefreshing(false).
        setRefreshing(isRefreshing = true)
        updateBannerLayout()
    }

    /** Plays the weather animation from the given assets folder, falling back to a default one. */
    fun updateWeatherAnimation(assetsFile: String?) {
        var folder = assetsFile
        // Any value not among the five decoded folder names, null included, falls back to a
        // decoded default folder.
        if (folder !in arrayOf(
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", ""),
                StringDecoder2.decode("", "")
            )
        ) {
            folder = StringDecoder2.decode("", "")
        }
        ULog.d(logTag, "updateWeatherAnimation assetsFile:$folder")
        // Assets are read from <folder>/images and the animation from <folder>/<folder>.json.
        binding.weatherBinding.homeAnimation.setImageAssetsFolder("$folder/images")
        binding.weatherBinding.homeAnimation.setAnimation("$folder/$folder.json")
        binding.weatherBinding.homeAnimation.playAnimation()
    }

    override fun showRooms(rooms: ArrayList<DevicePropertyList>?, refresh: Boolean) {
        if (rooms == null) return
        // Each device's properties are scanned by decoded property names.
        rooms.forEach {
            val DeviceId = it.deviceId
            // The first property matching one of three decoded names gives the integer value; only
            // Int values are stored.
            val property = it.properties.find {
                it.property == StringDecoder2.decode("", "") ||
                        it.property == StringDecoder2.decode("", "") || it.property == StringDecoder2.decode("", "")
            }?.value
            if(property != null && property is Int){
                codeMap[DeviceId] = property
            }
            val switchProperty = it.properties.find {
                it.property == StringDecoder2.decode("", "") ||
                        it.property == StringDecoder2.decode("", "")
            }?.value
            // The switch state is only recorded when the first property was found
            if(property != null){
                // A Boolean switch value is stored as it is; an Int is true only when it equals 1,
                // so 2 gives false.
                when (switchProperty){
                    is Boolean -> boolProperties[DeviceId] = switchProperty
                    is Int -> boolProperties[DeviceId] = switchProperty == 1
                }
            }
        }
        // The full maps are posted each time, not only the entries that changed.
        EventDispatcher.getDefault().post(DeviceIntPropertiesEvent(codeMap))
        EventDispatcher.getDefault().post(DeviceBoolPropertiesEvent(boolProperties))
    }

    fun launchDeviceList() {
        val bundle = Bundle()
        // Each camera list is added to the bundle only when it is non-empty.
        if (!homeDevices.isNullOrEmpty()) {
            bundle.putString(StringDecoder2.decode("", ""), GsonUtils.formatString(homeDevices))
        }
        if (!allDevices.isNullOrEmpty()) {
            bundle.putString(StringDecoder2.decode("", ""), GsonUtils.formatString(allDevices))
        }
        (ArouterHelper.getInstance().navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ICynoRoService)
            ?.openNativePage(
                requireContext(), false,
                StringDecoder2.decode("", ""), StringDecoder2.decode("", ""),
                bundle
            )
    }

    fun updateWeather(weather: WeatherInfo?) {
        // A weather equal by toString to the one shown is skipped; null always redraws the
        // no-address layout.
        if (weather != null && deviceListener?.toString() == weather.toString()) return
        deviceListener = weather

        if (weather == null) {
            binding.weatherBinding.rlHomeWeatherNoAddress.visibility = View.VISIBLE
            binding.weatherBinding.rlHomeWeatherHasAddress.visibility = View.GONE
            binding.titleBarIcon.visibility = View.VISIBLE
        } else {
            // The unit tag follows the user's temperatureUnit, and any value other than the two
            // known units falls back to centigrade.
            val temperatureUnit = if (TemperatureUnit.CENTIGRADE.unit == UserSession.getInstance().getUserInfo()!!.temperatureUnit) {
                TemperatureUnit.CENTIGRADE.tag
            } else if (TemperatureUnit.FAHRENHEIT.unit == UserSession.getInstance().getUserInfo()!!.temperatureUnit) {
                TemperatureUnit.FAHRENHEIT.tag
            } else {
                TemperatureUnit.CENTIGRADE.tag
            }

            binding.weatherBinding.tvOutdoorTemperatureVal.text = weather.temperature ?: ""
            binding.weatherBinding.tvOutdoorTemperatureUnit.text = temperatureUnit
            binding.weatherBinding.tvOutdoorPm25Val.text = weather.pm25
            binding.weatherBinding.tvOutdoorAirVal.text = weather.airQuality
            binding.weatherBinding.tvWeatherDesc.text = weather.cond
            binding.weatherBinding.tvHomeWeatherTitle.text =
                currentFamily?.city + "\n" + getString(cn.com.cynoro.ui.home.R.string.outdoor_temperature)
            binding.weatherBinding.ivHomeWeather.loadUrlWithCallback(weather.weatherIcon) {}

            // The animation folder comes from the weather's condEnumValue, with the fallback in
            // updateWeatherAnimation.
            updateWeatherAnimation(weather.condEnumValue)

            binding.weatherBinding.rlHomeWeatherNoAddress.visibility = View.GONE
            binding.weatherBinding.rlHomeWeatherHasAddress.visibility = View.VISIBLE
            binding.titleBarIcon.visibility = View.GONE
        }
    }

    override fun loadData() {
        presenter.loadFamilies()
    }

    override fun showWarning(msg: String?) {
        // msg is compared with the current family id, and only a match shows the no-address state.
        if (msg != currentFamily?.id) return
        binding.weatherBinding.rlHomeWeatherNoAddress.visibility = View.VISIBLE
        binding.weatherBinding.rlHomeWeatherHasAddress.visibility = View.GONE
        binding.titleBarIcon.visibility = View.VISIBLE
    }

    /**
     *  添加MT协议设备成功
     */
    @EventSubscriber
    fun onAddMtDeviceSuccessEvent(event: AddMtDeviceEvent) {
        // Nothing happens without a device dialog.
        lifecycleScope.launch {
            val controller = bleListener ?: return@launch
            val realDevices = controller.getDevices()
            val index = realDevices?.indexOfFirst {
                it.realMacAddress == event.getMacAddress()
            } ?: -1

            // A MAC that is not in the dialog is ignored; a match is removed from the dialog on
            // the main thread.
            if (index == -1) return@launch

            withContext(Dispatchers.Main) {
                removeMtDeviceAt(index)
            }
        }

    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onBindDeviceSuccess(event: DeviceArgs) {
        // Reads the bound device from the event bundle under a decoded key and makes it the
        // session's current device.
        val dv = event.bundle.getSerializable(StringDecoder2.decode("", "")) as HomeDevice?
        ULog.e(logTag, """onBindDeviceSuccess Device mac: ${dv?.mac}， networkType: ${dv?.networkType}""")
        dv?.let {
            UserSession.getInstance().setCurrentDevice(it)
        }
        // For a BLE device with a MAC: the formatted address is stored, the OTA callback is told
        // to connect and is registered under that address, and startScan is held back for 5000 ms.
        if (HomeDevice.isBleDevice(dv?.networkType) && dv != null) {
            dv.mac?.let { mac ->
                ULog.e(logTag, """onBindDeviceSuccess Device mac: ${dv.mac}""")
                bleAddress = MacAddressUtils.format(mac)
                bleAddress?.let {
                    mIOTACallback.onConnect(it)
                    BleManager.getInstance().addOtaCallback(it, mIOTACallback)
                }
                bleConnecting = true
                handler.postDelayed({ resetScanPending(this) }, 5000)
            }
        }
        // Then the spinner shows and the family data reloads, with isAddDevice passed through.
        if (isAdded) {
            setRefreshing(true)
            refreshFamilyData(event.isAddDevice)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels every per-device connection job before stopping the scan and releasing
        // BleManager's observers and OTA callback.
        connectJobs.values.forEach { it.cancel() }
        connectJobs.clear()

        // stopScan2 also clears bleHelper.
        stopScan2()
        BleManager.getInstance().clearDeviceObserver()
        BleManager.getInstance().removeOtaCallback(logTag, mIOTACallback)

        RequestCanceller.cancel(StringDecoder2.decode("", ""))
    }

    override fun onDetach() {
        super.onDetach()
        // Unbinds the same events bound in initView and unregisters the GPS receiver if it was
        // created.
        UEventCenter.onBindEvent(false, this, *tabTitles)
        gpsReceiver?.let { requireContext().unregisterReceiver(it) }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoChanged(event: DeviceInfoChangedEvent) {
        if (isAdded) {
            refreshFamilyData(false)
        }
    }

    @EventSubscriber
    fun onDeviceRemovedEvent(event: HomeDeviceEntry) {
        // The current device is cleared when it is the removed one.
        val curBleDevice = event.device
        if (curBleDevice?.deviceId == UserSession.getInstance().getCurrentDevice()?.deviceId) {
            UserSession.getInstance().setCurrentDevice(null)
        }
        // 如果 ble 在连接，需要手动断开连接
        if (HomeDevice.isBleDevice(curBleDevice?.networkType) && curBleDevice != null) {
            curBleDevice.mac?.let {
                // Disconnects only owned devices (no shareId) that are still connected.
                if (context != null && BleManager.getInstance().isBleConnected(MacAddressUtils.format(it))) {
                    if (curBleDevice.shareId.isNullOrEmpty()) {
                        // When event.index is 2, device info is requested first; then the device
                        // is disconnected and dropped from the allowed list after 200 ms and
                        // released after 700 ms.
                        if (event.index == 2) {
                            BluetoothControlManager.getInstance(requireContext())
                                .requestDeviceInfo(MacAddressUtils.format(it))
                        }
                        handler.postDelayed({ onDeviceUnbound(this, it) }, 200)
                        handler.postDelayed({ releaseBleDevice(it) }, 700)
                    }
                }
            }
        }
    }

    /**恢复出厂设置*/
    @EventSubscriber
    fun onDeviceResetEvent(event: DeviceResetEvent) {
        val familyId = UserSession.getInstance().getCurrentFamily()?.id
        // The device is found by comparing each device's id with the event's MAC through
        // isSameMac.
        val device = UserSession.getInstance()
            .getHomeDevices(familyId)?.find { BleDataUtils.isSameMac(it.id, event.getMac()) }
        val hs = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IHostService
        // The host is told with an empty id when no device matches; shareDevice then runs with the
        // MAC in a one-element list, for any current family.
        hs?.onDeviceRemoved(device?.deviceId ?: "", true)
        familyId?.let {
            presenter.shareDevice(device, it, arrayListOf(event.getMac()))
        }
    }

    override fun dismissDialog() {
    }

    fun setRefreshing(isRefreshing: Boolean) {
        // Nothing happens when the spinner is already in that state, so RefreshingEvent is posted
        // only on a change.
        if (binding.swipeRefreshLayout.isRefreshing == isRefreshing) {
            return
        }
        AppEventBus.getDefault().post(RefreshingEvent(isRefreshing))
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // During normal creation the fragment is not resumed yet, so onVisible returns early here;
        // the call from onResume is the one that loads.
        onVisible()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the current family's data.
        onVisible()
    }

    fun onVisible() {
        // Both guards keep the reload to an attached, resumed fragment.
        if (!isAdded) {
            return
        }
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        refreshFamilyData(false)
    }

    private fun View.applyTopPadding() {
        // Sets the top padding to the system bar inset on each inset pass and keeps the other
        // paddings.
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
            insets
        }
    }

    private fun updateWeather() {
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onEnvAddressChangeEvent(state: BaseUrlState) {
        if (state.isBaseUrl) ToastUtils2.showShortText(requireContext(), StringDecoder2.decode("", ""))
        updateBannerLayout()
    }

    fun View.fixSystemBarOverlap() {
        ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // ✅ 强制移除顶部内边距，允许布局到状态栏
            view.setPadding(view.paddingLeft, 0, view.paddingRight, view.paddingBottom)
            insets // 必须返回insets，保持窗口后续交互正常
        }
    }

    private fun stopScan2() {
        // Clears bleHelper and then stops the scan.
        bleHelper = null
        stopScan()
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onSetHomeDeviceSectionEntityEvent(event: DeviceEvent3) {
        // The family id and name are stored only while attached, then forwarded to the routed
        // service.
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
        // Scanning resumes only when allowed devices exist: the switches are checked and the
        // connection state of each BLE device is posted again.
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
        // Marks scanning paused, so new connection jobs end early, and stops the running scan.
        bleScanPaused = true
        stopScan2()
    }

    @EventSubscribe
    fun onUpdateMtDeviceTypeEvent(updateMtDeviceTypeEvent: MtDeviceTypeUpdateEvent) {
        val device = updateMtDeviceTypeEvent.device
        // Events for devices without matterMultiplexSupport are ignored.
        val matterMultiplexSupport = device.matterMultiplexSupport ?: return
        lifecycleScope.launch {
            MtDeviceTypeSubscriber(
                device,
                this@HomeFragment,
                matterMultiplexSupport = matterMultiplexSupport
            ).subscribe()
        }
    }

    fun parseBoolean(jsonObject: JSONObject, key: String): Boolean? {
        // Example: true gives true, 0 gives false, 2.7 is cut to 2 and gives true, a missing key
        // gives null.
        val raw = jsonObject.opt(key)
        return when (raw) {
            null -> null
            is Boolean -> raw
            is Number -> raw.toInt() != 0
            is String -> {
                // Strings are trimmed and lowercased before they are compared with two decoded
                // values for true and two for false; anything else gives null.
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
        // The current page is looked up in fragments by pager position; a missing productId or
        // deviceId returns from the whole handler.
        val fragment = fragments[binding.homeViewPager.currentItem]
        if (fragment is DeviceListFragment) {
            fragment.navigateToH5Page(
                device.productId ?: return,
                device.deviceId ?: return,
                device,
                DeviceListItem(false, device, null)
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
        // A shared device goes into the third slot of DeviceListItem, an own device into the
        // second.
        val deviceItem = if (device.shareId.orEmpty().isNotEmpty()) {
            DeviceListItem(false, null, device)
        } else {
            DeviceListItem(false, device, null)
        }

        DeviceOps.companion.notifyDeviceSelected(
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
        // Online reconnects the socket and offline closes it; the banner is re-checked either way.
        if (networkAvailableEvent.available) {
            connectWebSocket()
        } else {
            DeviceStatusManger.getInstance().closeSocketConnect()
        }
        updateNetworkTips()
        // When the connection comes back and no families are known, they are loaded.
        if (networkAvailableEvent.available && ListUtil.INSTANCE.isEmpty(getFamilyList())) {
            presenter.loadFamilies()
        }
    }

    @EventSubscribe
    fun onRefreshDeviceList(event: RefreshDeviceListEvent) {
        if (isAdded) {
            setRefreshing(true)
            refreshFamilyData(false)
        }
    }

    @EventSubscribe
    fun onManualListEvent(manualListEvent: ManualListEvent) {
        if (isAdded) {
            loadScenes()
        }
    }

    override fun onReceiveEvent(eventId: String?, eventCode: Int?, param: JSONObject?) {
        // Message data and device id are read from the event parameters and passed to
        // presenter.bindDevice with the event id.
        val first = param?.getString(BundleKeys.KEY_MESSAGE_DATA)
        val second = param?.getString(BundleKeys.KEY_DEVICE_ID)
        presenter.bindDevice(second, eventId!!, first)
    }

    @EventSubscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveDevice(removeDeviceEvent: RemoveDeviceEvent) {
        if (isAdded) {
            // Re-applies the current family, which rebuilds the rooms and reloads the data.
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
            // Reloads the session's user data.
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
        // Every device list given here goes to presenter.removeDevices.
        ULog.d(StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))
        presenter.removeDevices(list)
    }

    fun changLocalData(info: FamilyInfo) {
        // Sets the family inside a coroutine, so it runs after the current main-thread work.
        lifecycleScope.launch {
            updateCurFamily(info)
        }
    }

    fun checkLocationSwitchIfNeeded() {
        // The switches are checked only when allowed devices exist.
        if (!allowedDeviceIds.isNullOrEmpty()) {
            checkLocationSwitch()
        }
    }

    inner class GpsMonitorReceiver : BroadcastReceiver() {
        /**
         * Intents without an action are ignored.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            val action = intent.action ?: return

            when (action) {
                StringDecoder2.decode("", "") -> {
                    CoroutineLauncher.launch(lifecycleScope) { gpsMonitorRecheck() }
                }

                StringDecoder2.decode("", "") -> {
                    // Reads a decoded int extra (0 when missing): 10 refreshes the layout and
                    // reloads the devices, 12 only reloads the devices, and 11 and 13 are only
                    // logged.
                    when (intent.getIntExtra(StringDecoder2.decode("", ""), 0)) {
                        10 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                            refreshHomeLayout()
                            reloadDevices()
                        }

                        11 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                        }

                        12 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                            reloadDevices()
                        }

                        13 -> {
                            ULog.d(logTag, StringDecoder2.decode("", ""))
                        }
                    }
                }
            }
        }
    }

    class DeviceSocketCallback(private val fragment: HomeFragment) :
        DeviceStatusManger.SocketMessageCallback {
        /**
         * Each callback first runs the interface's default implementation, then, while the
         * fragment is attached, reports the socket state to two routed services.
         */
        override fun onOpen() {
            DeviceStatusManger.SocketMessageCallback.DefaultImpls.onOpen(this)
            // Runs before the attach check, so the device list goes to handleDeviceList even for a
            // detached fragment.
            fragment.handleDeviceList(fragment.devices ?: emptyList())
            if (fragment.isAdded) {
                val iBleService =
                    ArouterHelper.getInstance().navigateToObject(
                        fragment.requireContext(),
                        StringCipher.decode("", "")
                    ) as? ICynoRoService
                if (iBleService != null) {
                    iBleService.setTabIndex(WebSocketState.STATUS_OPEN.status)
                }
                val iService =
                    ArouterHelper.getInstance().navigateToObject(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iService != null) {
                    iService.setTabIndex(WebSocketState.STATUS_OPEN.status)
                }
            }
        }

        override fun onClosed() {
            // Closing reports STATUS_CLOSE to both services.
            DeviceStatusManger.SocketMessageCallback.DefaultImpls.onClosed(this)
            if (fragment.isAdded) {
                val iBleService =
                    ArouterHelper.getInstance().navigateToObject(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iBleService != null) {
                    iBleService.setTabIndex(WebSocketState.STATUS_CLOSE.status)
                }
                val iService =
                    ArouterHelper.getInstance().navigateToObject(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iService != null) {
                    iService.setTabIndex(WebSocketState.STATUS_CLOSE.status)
                }
            }
        }

        override fun onFailure() {
            // A failure reports the same STATUS_CLOSE as a normal close.
            DeviceStatusManger.SocketMessageCallback.DefaultImpls.onFailure(this)
            if (fragment.isAdded) {
                val iBleService =
                    ArouterHelper.getInstance().navigateToObject(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iBleService != null) {
                    iBleService.setTabIndex(WebSocketState.STATUS_CLOSE.status)

                }
                val iService =
                    ArouterHelper.getInstance().navigateToObject(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iService != null) {
                    iService.setTabIndex(WebSocketState.STATUS_CLOSE.status)
                }
            }
        }
    }

    internal fun handleIotaNotify(mac: String, value: ByteArray, service: UUID) {
        val familyId: String? = UserSession.getInstance().getCurrentFamily()?.id
        var list: List<HomeDevice>? = UserSession.getInstance().getHomeDevices(familyId)
        // Takes the byte at index 3; a value shorter than 4 bytes makes copyOfRange throw.
        val byteArray: ByteArray = value.copyOfRange(3, 4)
        val string: String = ByteUtils3.toHexString(byteArray)
        // When its hex form equals a decoded constant, the host service is told the matching
        // device was removed and the method returns.
        if (string == StringCipher.decode("", "")) {
            ULog.d(this.logTag, "" + mac)

            // The device is looked up among the current family's devices by MAC through isSameMac.
            val device: HomeDevice? = list?.find({ device -> BleDataUtils.isSameMac(device.mac, mac) })

            val deviceId: String? = device?.id
            if (!deviceId.isNullOrEmpty()) {
                device?.shareId.isNullOrEmpty()
            }

            val managerPlugin: IHostService? =
                ArouterHelper.getInstance()
                    .navigateToObject(
                        getContext(),
                        StringCipher.decode("", "")
                    ) as? IHostService
            managerPlugin?.onDeviceRemoved(device?.deviceId ?: "", true)
            return
        }

        // Data from any service other than the mesh proxy UUID is also written through the host
        // service.
        if (service != MeshManagerApi.MESH_PROXY_UUID) {
            (ArouterHelper.getInstance().navigateToObject(
                this.getContext(),
                StringCipher.decode("", "")
            ) as IHostService).writeBleData(mac, value)
        }

        val device: HomeDevice? = list?.find({ device -> BleDataUtils.isSameMac(device.mac, mac) })

        // With cached metadata the bytes are decoded at once; otherwise the metadata is loaded
        // first for the product, in a coroutine.
        val metaData = device?.bleMetaData
        if (metaData != null && !metaData.isEmpty()) {
            this.formatBleData(value, device.bleMetaData!!, device)
        } else if (device != null && device.productId != null) {
            // meta data not cached yet: load it for the product first
            lifecycleScope.launch {
                this@HomeFragment.loadBleMetaData(value, device)
            }
        }
    }

    private suspend fun loadBleMetaData(
        value: ByteArray,
        device: HomeDevice
    ) {
        // Without a product id nothing is loaded.
        val productId = device.productId ?: return

        val metaData  =
            fetchProductMetaData(productId)

        // The metadata is cached on the device, so the next notification for it decodes at once;
        // when none is found the data is dropped.
        if (metaData != null) {
            device.bleMetaData = metaData
            formatBleData(value, metaData, device)
        }
    }

    class OwnDeviceListCloseListener(
        private val fragment: HomeFragment,
        private val familyId: String,
        private val devices: List<SceneTemplate>
    ) : RecommendSceneDialog.OnCloseListener {
        override fun onClose() {
            // Closing the recommendation dialog sends the qualifying scenes for the family to the
            // presenter.
            fragment.presenter.addScene(familyId, devices)
        }
    }

    private fun removeMtDeviceAt(index: Int) {
        // Expects bleListener to be set, as onAddMtDeviceSuccessEvent checked before calling.
        bleListener!!.removeDevice(index)
    }

    fun updateFamilyAddress(
        list: ArrayList<FamilyInfo>,
        familyId: String,
        address: String?,
        city: String,
        latitude: String,
        longitude: String
    ) {
        var info: FamilyInfo
        // The first family with the id is updated in place; with no match nothing changes, and the
        // family data reloads either way.
        for (i in list) {
            //更新家庭列表中状态
            if (familyId == i.id) {

                info = i

                info.familyAddress = address
                info.city = city
                info.latitude = latitude
                info.longitude = longitude
                break
            }
        }
        this.refreshFamilyData(false)
    }


    /**
     * Builds the socket callback for the lazy deviceObserver.
     */
    private fun createBleCallback(): DeviceSocketCallback = createHomeCallback(this)

    /** The BLE permission dialog, or null while it has not been made. */
    val blePermissionDialogOf: BlePermissionDialog?
        get() = if (bleDialogLazy.isInitialized()) bleDialogLazy.value else null

    /** Connects again the BLE devices whose connection is still pending. */
    private suspend fun retryPendingDevices() {
        // The loop iterates a snapshot of pendingIds, so adding or removing MACs during it does
        // not affect it.
        for (mac in pendingIds) {
            connectBleDevices(mac)
        }
    }

    /** Result of the Bluetooth/location permission request: scans when granted, asks again otherwise. */
    fun updateBleState(isGranted: Boolean) {
        if (isGranted) {
            // The dialog is only dismissed, and the field keeps it.
            permissionDialog?.dismiss()
            startScan()
        } else {
            requestBlePermission()
        }
    }

    /** Every switch is on again: scan for the BLE devices once more. */
    fun retryBleCheck() {
        // startScan's throttle and guards still apply.
        startScan()
    }

    /** The user asks to open the location settings from the permission dialog. */
    fun onPopupMenuRequested() {
        // Opens a system page whose result re-checks the switches.
        openSystemPage()
    }

    /** The user asks to turn Bluetooth on from a dialog. */
    fun resetStates() {
        // Starts the permission path again from the runtime check.
        checkAndRequestPermission()
    }

    /** A pull-to-refresh scans the BLE devices again without waiting for the scan interval. */
    private fun resetRefreshState() {
        // startScan compares against 0, so the 2000 ms gap passes on the next call.
        lastScanTime = 0L
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun fetchProductMetaData(productId: String): Map<String, Any>? =
        getProductMetaData(productId) as Map<String, Any>?

    /** Hands the family's own and shared devices to the room pages, subscribes to their status and sets up the BLE ones. */
    private fun syncDeviceList(devices: List<HomeDevice>?, shareDevices: List<HomeDevice>?) {
        // Own devices come first, then shared ones, with no duplicate removal.
        val all = ArrayList<HomeDevice>()
        devices?.let { all.addAll(it) }
        shareDevices?.let { all.addAll(it) }
        // The list is replaced, not changed in place, so snapshots from getDeviceSnapshot stay as
        // they were.
        homeDeviceList = all
        // Only pages created so far get the list; later pages get it on page change.
        fragments.filterIsInstance<DeviceListFragment>().forEach { it.setDevices(all) }
        handleDeviceList(all)
        // The BLE metadata and disconnect setup runs in its own coroutine, so syncDeviceList
        // returns before it finishes.
        lifecycleScope.launch { setBleDevices(devices, shareDevices) }
    }

    /** Shows the family's devices on the room pages when it is the family shown. */
    fun applyFamilyDevices(familyId: String, list: List<HomeDevice>) {
        // Devices of another family are ignored.
        if (familyId == currentFamily?.id) {
            fragments.filterIsInstance<DeviceListFragment>().forEach { it.setDevices(list) }
        }
    }

    /** Reloads the device list of the current family from the session. */
    fun reloadDevices() {
        val session = UserSession.getInstance()
        // Uses the session's lists for the current family and the shared devices.
        syncDeviceList(session.getHomeDevices(currentFamily?.id), session.getSharedDevices())
    }

    /** The room tabs show only when the family has devices. */
    fun refreshHomeLayout() {
        // The tabs are hidden while the merged list is empty.
        binding.tabContainer.visibility = if (homeDeviceList.isEmpty()) View.GONE else View.VISIBLE
        updateBannerLayout()
    }

    /** The home data arrived: the refresh ends and the cameras of the devices are looked up. */
    fun onRefreshHome() {
        // Marks the devices as loaded before stopping the spinner.
        hasLoadedDevices = true
        setRefreshing(false)
        refreshProductIds()
    }

    /** Tells the room pages whether each BLE device of the family is connected. */
    suspend fun refreshConnectState() {
        for (device in homeDeviceList) {
            // Only BLE devices with a MAC are posted, each with its formatted MAC and whether
            // BleManager reports it as connected.
            val mac = device.mac
            if (HomeDevice.isBleDevice(device.networkType) && !mac.isNullOrEmpty()) {
                val bleMac = MacAddressUtils.format(mac)
                EventDispatcher.getDefault().post(BleDeviceOnlineEvent(bleMac, BleManager.getInstance().isBleConnected(bleMac)))
            }
        }
    }

    private fun showFamilyInfo(info: FamilyInfo?) {
        // Without a family the create-family label is shown.
        binding.familyNameText.text = info?.familyName ?: getString(R.string.create_family)
    }

    fun onNetworkTipsClick(v: View) {
        // These click handlers forward to the tracked companion entry points;
        // onWeatherPrimaryClick calls openFamilyPage directly instead.
        `updateNetworkTips$lambda$64`(this, v)
    }

    fun onAddDeviceGuideConfirmClick(v: View) {
        `showAddDeviceGuideIfNeededV2$lambda$67$lambda$66`(this, v)
    }

    fun onFamilyNameClick(v: View) {
        `initView$lambda$19`(this, v)
    }

    fun onScanClick(v: View) {
        `initView$lambda$25`(this, v)
    }

    fun onListenClick(v: View) {
        `initView$lambda$23`(this, v)
    }

    fun onWeatherPrimaryClick(v: View) {
        openFamilyPage()
    }

    fun onWeatherSecondaryClick(v: View) {
        `initView$lambda$22`(this, v)
    }

    fun onAddSceneClick(v: View) {
        `initView$lambda$26`(this, v)
    }

}

/** Opens the page of the device shown on this list. */
internal fun DeviceListFragment.navigateToH5Page(productId: String, deviceId: String, device: HomeDevice?, item: DeviceListItem) {
    // Runs in the page fragment's lifecycleScope, so the navigation is cancelled if that page is
    // destroyed first.
    lifecycleScope.launch { openH5Page(this@navigateToH5Page, productId, deviceId, device, item) }
}
