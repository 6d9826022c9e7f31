package app.home2

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.CertificateDataBean
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.ArouterHelper
import app.core.CommonDialogs
import app.core.DeviceContract2
import app.core.KeepAnnotation
import app.core.ListenerRegistry
import app.core.Logger2
import app.core.MacAddressUtils
import app.core.StringDecoder2
import ui.dialog.RecommendSceneDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.matter.MatterDevicePresenter
import app.device.model.SceneTemplate
import zhy.com.highlight.HighLight

/**
 * Home screen fragment
 */
@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment : BaseMVPLazyFragment<DeviceContract2.DeviceView, DeviceContract2.DevicePresenter, HomeFragmentHomeBinding>(), DeviceContract2.DeviceView, IUEventListener {

    private var homeDevices: ArrayList<HomeDevice>? = null

    private var familyId: String? = null
    private var scenes: List<SceneBean> = ArrayList()

    
    private val logTag: String = ""
    private val tabTitles = emptyArray<String>()

  
    private var cachedDevices = ArrayList<HomeDevice>()

    private var codeMap = HashMap<String, Int>()
    private var allowedDeviceIds: List<String> = ArrayList()

    // ============ BLE Connection Record for Concurrent Management ============
    // Record the Job corresponding to each BLE device's connection task
    // key is bleMac, value is Job
    private val connectJobs = mutableMapOf<String, Job>()
    private var bleScanPaused = false
    private var bleHelper: SceneTemplate? = null

    private fun requestBlePermission() {
        Logger2.Logger.log(logTag, StringDecoder2.decode("", ""))
        CommonDialogs.showResourceDialog(requireActivity(),
            R.string.request_ble,
            R.string.request_ble_mes,
            R.string.cancel,
            callback = object : CommonDialogs.Companion.DialogCallback {
                override fun onPositive() {
                    ListenerRegistry.unsubscribe(this)
                    resetStates()
                }
                override fun onNegative() {
                    ListenerRegistry.subscribe(this)
                }
            })
    }

    private var filterEnabled: Boolean = false
     private var bannerAdapter: RecommendSceneDialog? = null

    private var highLight: HighLight? = null

    private var currentFamilyId: String? = null

  

    override fun showError(msg: String?) {
        showToast(requireContext(), getString(R.string.network_error))
        setRefreshing(false)
        applyFamilyList(null)
    }
    fun setHighLight(hl: HighLight?) { 
        this.highLight = hl
    }

    private fun handleBleResult(isAllGranted: Boolean) {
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
            try {
                if (bleScanPaused) {
                    ULog.d(logTag, "BLE scanning is paused, skip scanning for device: $bleMac")
                    return@launch
                }

                if (bleHelper == null) {
                    ULog.d(logTag, "BLE template helper not initialized, skip device: $bleMac")
                    return@launch
                }

                val bleScene = bleHelper?.getScene(bleMac)
                if (bleScene == null) {
                    ULog.d(logTag, "No BLE template found for MAC: $bleMac")
                    return@launch
                }

                autoScanBleDevices()

                ULog.d(logTag, "BLE scene obtained from helper: $bleScene")
                
            } catch (e: Exception) {
                ULog.e(logTag, "BLE device $bleMac connection task exception: ${e.message}", e)
            }
        }
        
        // Record the Job corresponding to this BLE device
        connectJobs[bleMac] = connectJob

    }

    fun hideProgressView() {

        binding.cameraCard.visibility = View.GONE
    }

    fun isAllowedDevice(deviceId: String): Boolean {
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
        val service = ArouterHelper.getInstance().navigateToObject(requireContext(), StringDecoder2.decode("", "")) as? ICynoRoService
        service?.sendBroadcastAction(method, GsonUtils.formatString(list))
    }

    fun setDeviceList(list: ArrayList<HomeDevice>) {
        this.cachedDevices = list
    }

    fun sendBleCommand(action: String?) {
        
        val timeMap = getCurrentTimeMap()
        timeMap?.let { map ->
            
            val monday = map[StringDecoder2.decode("", "")]
            val tuesday = map[StringDecoder2.decode("", "")]
            val wednesday = map[StringDecoder2.decode("", "")]
            val thursday = map[StringDecoder2.decode("", "")]
            val friday = map[StringDecoder2.decode("", "")]
            val saturday = map[StringDecoder2.decode("", "")]
                
            if (monday != null && tuesday != null && wednesday != null && thursday != null && friday != null && saturday != null) {
                context?.let {
                    BluetoothControlManager.getInstance(it).sendCommandParams(action, monday, tuesday, wednesday, thursday, friday, saturday)
                }
            }
        }
    }

    override fun createPresenter(): MatterDevicePresenter = MatterDevicePresenter()

    private suspend fun setBleDevices(deviceList: List<HomeDevice>?, deviceShareVoList: List<HomeDevice>?) {
        // Extract all BLE device MAC addresses
        val bleDeviceList = ArrayList<String>()
        deviceList?.forEach { item ->
            if (HomeDevice.isBleDevice(item.networkType)) {
                val mac = item.mac
                if (!mac.isNullOrEmpty()) {
                    bleDeviceList.add(MacAddressUtils.formatMac(mac))
                    // Load product metadata and update device's bleMetaData
                    item.productId?.let { productId ->
                        loadProductMetaData(productId)?.let { metaData ->
                            item.bleMetaData = metaData
                        }
                    }
                }
            }
        }
        deviceShareVoList?.forEach { item ->
            if (HomeDevice.isBleDevice(item.networkType)) {
                val mac = item.mac
                if (!mac.isNullOrEmpty()) {
                    bleDeviceList.add(MacAddressUtils.formatMac(mac))
                    // Load product metadata and update device's bleMetaData
                    item.productId?.let { productId ->
                        loadProductMetaData(productId)?.let { metaData ->
                            item.bleMetaData = metaData
                        }
                    }
                }
            }
        }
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
        if (cachedDevices.isNotEmpty()) {
            TPUtils.putListToDefault(requireContext(), StringDecoder2.decode("", ""), cachedDevices)
        }
        ULog.d(logTag, "BLE DeviceList: $bleDeviceList, size: ${bleDeviceList.size}")

        lifecycleScope.launch(Dispatchers.IO) {
            BluetoothControlManager.getInstance(requireContext()).disConnectDevices(bleDeviceList)
        }
    }
}
