package app.home2

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AddMtDeviceEvent
import app.core.ArouterHelper
import app.core.BleDataUtils
import app.core.DeviceBoolPropertiesEvent
import app.core.DeviceContract2.DevicePresenter
import app.core.DeviceContract2.DeviceView
import app.core.DeviceInfoChangedEvent
import app.core.DeviceIntPropertiesEvent
import app.core.DeviceResetEvent
import app.core.EventDispatcher
import app.core.EventSubscriber
import app.core.HomeDeviceEntry
import app.core.KeepAnnotation
import app.core.MacAddressUtils
import app.core.RequestCanceller
import app.core.StringDecoder2
import app.core.UserSession
import app.core.loadUrlWithCallback
import app.device.model.DevicePropertyList
import app.device.model.WeatherInfo
import app.device4.DeviceArgs
import app.device.model.SceneTemplate
import app.units.TemperatureUnitOption
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.distribution.event.UEventCenter
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import no.nordicsemi.android.support.v18.scanner.czlkfdo
import org.greenrobot.eventbus.ThreadMode
import ui.dialog.RecommendSceneDialog

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment : BaseMVPLazyFragment<DeviceView, DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceView, IUEventListener {
    private val logTag: String = StringDecoder2.decode("", "")
    private val tabTitles: Array<String> = arrayOf(StringDecoder2.decode("", ""))

    private var familyId: String? = null

    private var currentFamilyId: String? = null
    private var currentName: String? = null
    private var homeDevices: ArrayList<HomeDevice>? = null
    private var allDevices: ArrayList<HomeDevice>? = null
    private var scenes: List<SceneBean> = emptyList()
    private var bannerAdapter: RecommendSceneDialog? = null
    private var deviceListener: WeatherInfo? = null
    private var devices = ArrayList<HomeDevice>()
    private var bleHelper: SceneTemplate? = null
    private var bleAddress: String? = null
    private var bleConnecting = false
    private val handler = Handler()
    private lateinit var iotaCallback: OtaCallbackBridge
    private var scanner: czlkfdo? = null
    private var gpsReceiver: GpsMonitorReceiver? = null
    private val connectJobs = mutableMapOf<String, Job>()

    var codeMap = hashMapOf<String, Int>()
    var boolProperties = hashMapOf<String, Boolean>()


    override fun showRooms(rooms: ArrayList<DevicePropertyList>?, refresh: Boolean) {
        if (rooms == null) return
        rooms.forEach {
            val DeviceId = it.deviceId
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
                when (switchProperty){
                    is Boolean -> boolProperties[DeviceId] = switchProperty
                    is Int -> boolProperties[DeviceId] = switchProperty == 1
                }
            }
        }
        EventDispatcher.getDefault().post(DeviceIntPropertiesEvent(codeMap))
        EventDispatcher.getDefault().post(DeviceBoolPropertiesEvent(boolProperties))
    }

    fun launchDeviceList() {
        val bundle = Bundle()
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
        if (weather != null && deviceListener?.toString() == weather.toString()) return
        deviceListener = weather

        if (weather == null) {
            binding.weatherBinding.layoutWeatherEmpty.visibility = View.VISIBLE
            binding.weatherBinding.layoutWeatherContent.visibility = View.GONE
            binding.titleBarIcon.visibility = View.VISIBLE
        } else {
            val temperatureUnit = if (TemperatureUnitOption.C.key == UserSession.getInstance().getUserInfo()!!.temperatureUnit) {
                TemperatureUnitOption.C.display
            } else if (TemperatureUnitOption.F.key == UserSession.getInstance().getUserInfo()!!.temperatureUnit) {
                TemperatureUnitOption.F.display
            } else {
                TemperatureUnitOption.C.display
            }

            binding.weatherBinding.tvTemperature.text = weather.temperature ?: ""
            binding.weatherBinding.tvTemperatureUnit.text = temperatureUnit
            binding.weatherBinding.tvPm25.text = weather.pm25
            binding.weatherBinding.tvAirQuality.text = weather.airQuality
            binding.weatherBinding.tvWeatherCond.text = weather.cond
            binding.weatherBinding.tvCity.text =
                getCurrentFamily()?.city + "\n" + getString(cn.com.cynoro.ui.home.R.string.outdoor_temperature)
            binding.weatherBinding.ivWeatherIcon.loadUrlWithCallback(weather.weatherIcon)

            updateWeatherAnimation(weather.condEnumValue)

            binding.weatherBinding.layoutWeatherEmpty.visibility = View.GONE
            binding.weatherBinding.layoutWeatherContent.visibility = View.VISIBLE
            binding.titleBarIcon.visibility = View.GONE
        }
    }

    override fun loadData() {
        presenter.loadFamilies()
    }

    override fun showWarning(msg: String?) {
        if (msg != getCurrentFamily()?.id) return
        binding.weatherBinding.layoutWeatherEmpty.visibility = View.VISIBLE
        binding.weatherBinding.layoutWeatherContent.visibility = View.GONE
        binding.titleBarIcon.visibility = View.VISIBLE
    }

    /**
     *  添加MT协议设备成功
     */
    @EventSubscriber
    fun onAddMtDeviceSuccessEvent(event: AddMtDeviceEvent) {
        lifecycleScope.launch {
            val controller = getDialogController(this@HomeFragment) ?: return@launch
            val realDevices = controller.getDevices()
            val index = realDevices?.indexOfFirst {
                it.realMacAddress == event.getMacAddress()
            } ?: -1

            if (index == -1) return@launch

            withContext(Dispatchers.Main) {
                markDeviceAdded(this@HomeFragment, index)
            }
        }

    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onBindDeviceSuccess(event: DeviceArgs) {
        val dv = event.bundle.getSerializable(StringDecoder2.decode("", "")) as HomeDevice?
        ULog.e(logTag, """onBindDeviceSuccess Device mac: ${dv?.mac}， networkType: ${dv?.networkType}""")
        dv?.let {
            UserSession.getInstance().setCurrentDevice(it)
        }
        if (HomeDevice.isBleDevice(dv?.networkType) && dv != null) {
            dv.mac?.let { mac ->
                ULog.e(logTag, """onBindDeviceSuccess Device mac: ${dv.mac}""")
                bleAddress = MacAddressUtils.toBleMac(mac)
                bleAddress?.let {
                    iotaCallback.onConnect(it)
                    BleManager.getInstance().addOtaCallback(it, iotaCallback)
                }
                bleConnecting = true
                handler.postDelayed({ resetScanPending(this) }, 5000)
            }
        }
        if (isAdded) {
            setRefreshing(true)
            loadFamilyData(event.isAddDevice)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectJobs.values.forEach { it.cancel() }
        connectJobs.clear()

        stopScan2()
        BleManager.getInstance().unregisterListeners()
        BleManager.getInstance().removeOtaCallback(logTag, iotaCallback)

        RequestCanceller.cancel(StringDecoder2.decode("", ""))
    }

    override fun onDetach() {
        super.onDetach()
        UEventCenter.onBindEvent(false, this, tabTitles)
        gpsReceiver?.let { requireContext().unregisterReceiver(it) }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    fun onDeviceInfoChanged(event: DeviceInfoChangedEvent) {
        if (isAdded) {
            loadFamilyData(false)
        }
    }

    @EventSubscriber
    fun onDeviceRemovedEvent(event: HomeDeviceEntry) {
        val curBleDevice = event.device
        if (curBleDevice?.deviceId == UserSession.getInstance().getCurrentDevice()?.deviceId) {
            UserSession.getInstance().setCurrentDevice(null)
        }
        // 如果 ble 在连接，需要手动断开连接
        if (HomeDevice.isBleDevice(curBleDevice?.networkType) && curBleDevice != null) {
            curBleDevice.mac?.let {
                if (context != null && BleManager.getInstance().isBleConnected(MacAddressUtils.toBleMac(it))) {
                    if (curBleDevice.shareId.isNullOrEmpty()) {
                        if (event.index == 2) {
                            BluetoothControlManager.getInstance(requireContext())
                                .requestDeviceInfo(MacAddressUtils.toBleMac(it))
                        }
                        handler.postDelayed({ removeDevice(this, it) }, 200)
                        handler.postDelayed({ disconnectBleDevice(it) }, 700)
                    }
                }
            }
        }
    }

    /**恢复出厂设置*/
    @EventSubscriber
    fun onDeviceResetEvent(event: DeviceResetEvent) {
        val familyId = UserSession.getInstance().getSelectedFamily()?.id
        val device = UserSession.getInstance()
            .getFamilyDevices(familyId)?.find { BleDataUtils.isSameMac(it.id, event.getMac()) }
        val hs = ArouterHelper.getInstance()
            .navigateToObject(context, StringDecoder2.decode("", "")) as? IHostService
        hs?.onDeviceRemoved(device?.deviceId ?: "", true)
        familyId?.let {
            presenter.shareDevice(device, it, arrayListOf(event.getMac()))
        }
    }

}
