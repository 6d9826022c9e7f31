package app.home2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import common.UserRole
import core.AppDispatchers
import core.AppEventBus
import app.core.ArouterHelper
import app.core.BleDataUtils
import app.core.DeviceContract2
import app.core.DeviceEvent
import app.core.KeepAnnotation
import app.core.Logger2
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceCategoryInfo
import app.device.model.SceneTemplate
import ui.dialog.DevicesFoundDialog
import ui.dialog.MatterDeviceDialog
import ui.dialog.RecommendSceneDialog
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.WifiUtils
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment : BaseMVPLazyFragment<DeviceContract2.DeviceView,
        DeviceContract2.DevicePresenter, HomeFragmentHomeBinding>(), DeviceContract2.DeviceView, IUEventListener {

    var bleReady = false
    var permissionChecked = false
    var bleHelper: SceneTemplate? = null
    var devices:List<HomeDevice>? = null
    var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null
    var bannerAdapter: RecommendSceneDialog? = null
    var bleListener: MatterDeviceDialog? = null
    var currentFamilyId: String? = ""
    lateinit var scenes:List<SceneBean>
    private lateinit var tabTitles: Array<String>
    lateinit var cachedDevices: ArrayList<HomeDevice>
    var familyId: String? = null
    lateinit var cardItems: ArrayList<DeviceCategoryInfo>
    lateinit var codeMap: HashMap<String,Int>
    lateinit var boolProperties: HashMap<String, Boolean>
    lateinit var logTag:String
    private val deviceObserver = lazy { DeviceSocketCallback(this) }
    lateinit var activityLauncher: ActivityResultLauncher<Intent>


    val viewModel get() = deviceObserver.value
    val tabTitlesArray get() = tabTitles

    /**
     * 显示设备列表
     * @param list 设备列表
     */
    override fun showDevices(list: List<HomeDevice>?) {
        this.devices = list
    }

    /**
     * 设置家庭地址成功
     */
    override fun onSetFamilyAddressSuccess(code: String, familyId: String, deviceId: String,
        productId: String, endpointId: String
    ) {

        val familyList = UserSession.getInstance().familyList
        familyList?.let { list ->

            lifecycleScope.launch {
                this@HomeFragment.applyFamilyAddress(list,familyId,code,deviceId,productId,endpointId)
            }

        }

    }

    /**
     * 获取自有设备列表失败
     */
    override fun onGetOwnDeviceListFailed(msg: String?, familyId: String?) {
        setRefreshing(false)

        // 发送设备状态事件
        AppEventBus.getDefault().post(
            DeviceEvent(msg!!, this@HomeFragment.familyId, cardItems, codeMap, boolProperties)
        )
        val deviceIds = mutableListOf<String>()
        cachedDevices.forEach {
            if (it.deviceId!=null){
                deviceIds.add(it.deviceId!!)
            }

        }

        if (deviceIds.isNotEmpty()){
            deviceIds.toString().let {
                presenter.requestDeviceStatus(it.substring(1,it.length-1))
                presenter.requestDeviceInfo(it.substring(1,it.length-1))
                AppEventBus.getDefault().post(
                    DeviceEvent(msg, this.familyId, this.cardItems, this.codeMap, boolProperties)
                )
                if (!bleReady){
                    val bleScan = ArouterHelper.getInstance()
                        .navigateToObject(requireContext(), StringDecoder2.decode("", ""))  as? IHostService
                    bleScan?.setStatusBarStyle(1)
                    bleReady = true
                }
            }
        }
        lifecycleScope.launch {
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
        DevicesFoundDialog(requireContext(), devices).show()
    }



    /**
     * 开始扫描设备
     */
    fun startScan() {
        Logger2.d(logTag, StringDecoder2.decode("", ""))
        lifecycleScope.launch {
            // 检查设置是否进行中
            if (isSetupPending(this@HomeFragment)) {
                Logger2.d(logTag, StringDecoder2.decode("", ""))
                return@launch
            }
            // 检查设备列表是否为空
            if (getDeviceSnapshot(this@HomeFragment).isEmpty()) {
                refreshHomeLayout(this@HomeFragment)
                return@launch
            }
            // 检查是否正在同步
            if (isSyncing(this@HomeFragment)) return@launch
            val currentTime = System.currentTimeMillis()
            if (currentTime - getLastUpdateTime(this@HomeFragment) < getRefreshInterval(this@HomeFragment)) {
                Logger2.d(logTag, StringDecoder2.decode("", ""))
                return@launch
            }
            setLastUpdateTime(this@HomeFragment, currentTime)
            setPermissionGranted(this@HomeFragment, true)
            val isBleEnabled = BleDataUtils.isBleEnabled()
            Logger2.d(logTag, "startScan searcherBle isBleEnabled:${isBleEnabled}")
            if (!isBleEnabled) return@launch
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
        Logger2.d(logTag, StringDecoder2.decode("", ""))
        permissionChecked = false
        lifecycleScope.launch(AppDispatchers.io) {
            // 停止蓝牙扫描
            getScanCallback(this@HomeFragment)?.let { callback ->
                try {
                    getScanner(this@HomeFragment)?.czlkflong(callback)
                } catch (e:Exception){
                    Logger2.e(logTag,"stopScan error: ${e.message}")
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
        bundle.putString(StringDecoder2.decode("", ""),getCurrentFamily()?.id)
        (ArouterHelper.getInstance().
        navigateToObject(requireContext(),StringDecoder2.decode("", "")) as? ICynoRoService)?.openNativePage(
            requireContext(),false,StringDecoder2.decode("", ""),StringDecoder2.decode("", ""),bundle
        )
    }

    /**
     * 以当前应用包名启动 Intent
     */
    fun launchPackageIntent(activityLauncher2: ActivityResultLauncher<Intent>) {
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
        if (WifiUtils.isWifiEnabled2(requireContext())) {
            val currentFamilyInfo = UserSession.getInstance().currentFamily
            if (currentFamilyInfo?.roleId == UserRole.Ordinary.roleId){
                val msg: String = getString(cn.com.cynoro.ui.home.R.string.home_str_not_permission)
                ULog.d(logTag, "startScanMatterBleDeviceTask msg:$msg")
                return
            }
            if (bleListener == null){
                ULog.d(logTag,StringDecoder2.decode("", ""))
                bleListener = MatterDeviceDialog(requireContext()).apply {
                    setOnDeviceSelected { deviceBean, device ->
                        openMatterDeviceDetail(this@HomeFragment, deviceBean, device)
                    }
                    setDismissAction {
                        this@HomeFragment.stopDeviceSearch(this@HomeFragment)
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
        return binding.headerView.height
    }

    /**
     * 普通成员隐藏管理入口
     */
    fun updateManagerEntryVisibility() {
        val currentFamilyInfo = UserSession.getInstance().currentFamily
        if (currentFamilyInfo?.roleId == UserRole.Ordinary.roleId) {
            binding.managerEntry.visibility = View.GONE
        } else {
            binding.managerEntry.visibility = View.VISIBLE
        }
    }

}
