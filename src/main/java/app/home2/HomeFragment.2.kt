package app.home2

import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.core.CommonDialogs
import app.core.DeviceContract
import app.core.DeviceOps
import app.core.KeepAnnotation
import app.core.ListenerRegistry
import app.core.Logger2
import app.core.LocationUtils
import app.core.PermissionRequester
import app.core.ScanCallback2
import app.core.StringDecoder2
import app.core.TargetHolder
import app.device.model.DeviceCategoryInfo
import app.device.model.SceneTemplate
import app.device.model.WeatherInfo
import app.home.ManualTaskSceneAdapter
import app.scene.PrepareCallback
import ui.dialog.RecommendSceneDialog
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.dialog.RequestPermissionDialog
import cn.com.cynoro.tool.utils.ToolExt
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.czlkfgoto
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.czlkfdo
import zhy.com.highlight.HighLight

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment : BaseMVPLazyFragment<DeviceContract.DeviceView, DeviceContract.DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceContract.DeviceView, IUEventListener {
    private var scanner: czlkfdo? = null

    private var bleReady = false

    private var allDevices: ArrayList<HomeDevice> = arrayListOf()
    private var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null
    private var fragments: MutableList<Fragment> = mutableListOf()
    private var mIOTACallback: OtaCallbackBridge = OtaCallbackBridge(this)
    private var permissionChecked = false

    private var bleScanPaused = false

    private var currentHome: ScanCallback2? = null

    private var currentName: String? = null

    private var currentId: String? = null

    private var loadingDialog: Dialog? = null

    /** 蓝牙权限提示弹窗实例。 */
    private var permissionDialog: RequestPermissionDialog? = null

    private var bleHelper: SceneTemplate? = null

    private var highLight: HighLight? = null

    private var deviceListener: WeatherInfo? = null

    private var devices: List<HomeDevice>? = null

    private var homeDevices: ArrayList<HomeDevice>? = null

    private var cachedDevices: ArrayList<HomeDevice>? = null

    private var gpsReceiver: GpsMonitorReceiver? = null

    private var cardItems: ArrayList<DeviceCategoryInfo> = arrayListOf()

    private var scenes: MutableList<SceneBean> = arrayListOf()

    private var bannerAdapter: RecommendSceneDialog? = null

    private var deviceAdapter: ManualTaskSceneAdapter? = null

    private var allowedDeviceIds: MutableList<String> = arrayListOf()



    private var familyId: String? = StringDecoder2.decode("", "")

    private val logTag: String = HomeFragment::class.java.name

    companion object {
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
    }
    private val tabTitles = arrayOf(StringDecoder2.decode("", ""),
        StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), StringDecoder2.decode("", ""),
        StringDecoder2.decode("", ""), StringDecoder2.decode("", ""), StringDecoder2.decode("", ""))

    private var bleAddress: String? = null

    private var bleConnecting = false

    private var lastScanTime: Long = 0

    private val delayMillis = 2000L

    private val taskMap: MutableMap<String, czlkfgoto> = LinkedHashMap()

    private var filterEnabled: Boolean = false

    /** 蓝牙授权弹窗懒加载入口，避免首页初始化时提前创建。 */
    private val bleDialogLazy: Lazy<BlePermissionDialog> = lazy { createPermissionDialog() }

    private var codeMap: HashMap<String, Int> =hashMapOf()

    private val deviceObserver by lazy { createBleCallback() }

    private var boolProperties: HashMap<String,Boolean> =hashMapOf()

    private val pendingIds: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()

    private val bleStateIdle = 6

    private val permissionResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBleSettingsResult(result)
        }

    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onAddDeviceResult(result)
        }

    private val activityLauncher2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBlePermissionResult(result)
        }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            handleBleResult(it)
        }

    private val bluetoothLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            onLocationPicked(it)
        }

    private val handler = Handler(Looper.getMainLooper())


    private var lastSeenTimes: MutableMap<String, Long> = mutableMapOf()

    private var mPrepareCallback: PrepareCallback? = null


    /**
     * 申请蓝牙/定位权限；尚未授予定位权限时先弹出权限说明弹窗。
     */
    private fun requestBlePermissions() {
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
        if (ToolExt.hasPermissions(requireContext(), StringDecoder2.decode("", ""))) {
            PermissionRequester(this)
                .requestGranted(* permissions)
                .subscribe { isGranted: Boolean ->
                    updateBleState(isGranted)
                }
        } else {
            if (permissionDialog == null) {
                permissionDialog = RequestPermissionDialog(
                    requireContext(),
                    getString(R.string.app_name)
                ).setTitle(getString(R.string.tool_str_access_location_permission))
                    .setMessage(getString(R.string.tool_str_access_location_permission_desc))
                permissionDialog?.setOnConfirmListener { isMessage: Boolean ->
                    if (isMessage) {
                        PermissionRequester(this)
                            .requestGranted(* permissions)
                            .subscribe(BooleanResultConsumer(this))
                    }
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
        if (isSuccess) {
            // 执行请求蓝牙权限的方法
            requestBluetoothPermission()
        } else {
            TPUtils.setObjectInDefault(requireContext(),
                StringDecoder2.decode("", ""), System.currentTimeMillis())
            if(!isAdded)return
            if(loadingDialog!=null||loadingDialog != null && loadingDialog!!.isShowing){
                ULog.d(StringDecoder2.decode("", ""))
                requestBluetoothPermission()
                return
            }
            Logger2.d(logTag, StringDecoder2.decode("", ""))
            loadingDialog = CommonDialogs.showResourceDialog(
                requireContext(),
                titleRes = R.string.take_location,
                messageRes = R.string.request_ble_location,
                callback = object : CommonDialogs.Companion.DialogCallback {
                    override fun onPositive() {
                        ListenerRegistry.unsubscribe(this)
                        loadingDialog?.dismiss()
                        loadingDialog = null
                        openAppSettings(permissionResultLauncher)
                    }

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
        lifecycleScope.launch {
            val locationEnabled = LocationUtils.isLocationEnabled(requireContext())
            val bluetoothEnabled = DeviceOps.isBluetoothEnabled(requireContext())
            val wifiEnabled = WifiUtils.isWifiEnabled2(requireContext())

            // 判断是否有已经添加的需要蓝牙设备
            val homeDeviceList = (TPUtils.getListFromDefault(
                requireContext(),
                StringDecoder2.decode("", ""),
                Array<HomeDevice>::class.java
            ))

            val anyNeedBle = homeDeviceList.any {
                HomeDevice.isMatterDevice(it.deviceType) || HomeDevice.isBleDevice(it.networkType)
            }

            if (anyNeedBle) {
                val hasConnectedBleDevice = homeDeviceList.any {
                    HomeDevice.isRealDevice(it.deviceType) || HomeDevice.isBleDevice(it.networkType)
                }
                if (hasConnectedBleDevice || !locationEnabled || !bluetoothEnabled || !wifiEnabled) {
                    withContext(Dispatchers.Main) {
                        updateLocationUi(bluetoothEnabled, wifiEnabled, locationEnabled)
                    }
                } else {
                    binding.internetErrorBinding.root.visibility = View.GONE
                    blePermissionDialogOf?.dismiss()
                    retryBleCheck()
                }
            } else if (locationEnabled && bluetoothEnabled && wifiEnabled) {
                binding.internetErrorBinding.root.visibility = View.GONE
                blePermissionDialogOf?.dismiss()
            }
        }
    }
}
