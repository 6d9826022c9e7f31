package app.home2

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.core.ArouterHelper
import app.core.DensityUtils
import app.core.DeviceContract2
import app.core.DeviceEvent
import app.core.EventDispatcher
import app.core.KeepAnnotation
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceCategoryInfo
import app.device.model.SceneTemplate
import app.home.ManualTaskSceneAdapter
import ui.dialog.RecommendSceneDialog
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.service.ISceneService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.networkconfig.manager.BluetoothControlManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.AppConfig
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import org.json.JSONObject
import zhy.com.highlight.HighLight

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment :
    BaseMVPLazyFragment<DeviceContract2.DeviceView, DeviceContract2.DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceContract2.DeviceView, IUEventListener {

    private var allDevices: ArrayList<HomeDevice>? = null

    var sceneTemplate: SceneTemplate? = null

    var highLight: HighLight? = null
        private set

    var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null

    var manualSceneAdapter: ManualTaskSceneAdapter? = null

    var recommendSceneDialog: RecommendSceneDialog? = null

    private var currentFamilyId: String? = null
    private var loadingDialog: Dialog? = null
    private var homeDevices: ArrayList<HomeDevice>? = null

    var familyId: String? = null

    var scenes: List<SceneBean> = ArrayList()

    private val tabTitles: Array<String> = emptyArray()

    var cachedDevices: ArrayList<HomeDevice> = ArrayList<HomeDevice>()
        private set

    private val lastUpdate: Long = 0
    private val deviceObserver: Lazy<UserSession> = lazy { UserSession.getInstance() }
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    var fragments: List<Fragment> = ArrayList()

    /**
     * 解析蓝牙设备上报的数据，更新设备缓存，有变化时发送事件
     */
    fun formatBleData(data: ByteArray, params: Map<String, *>, device: HomeDevice) {
        val context = context
        if (context != null) {
            BluetoothControlManager.getInstance(context)
                .formatData(data, params, object : BluetoothControlManager.FormatDataCallback {
                    override fun onFormatData(jsonObject: JSONObject) {
                        super.onFormatData(jsonObject)
                        ULog.d(TAG, "Ble Device Mac: " + device.mac + ", format Data: " + jsonObject)
                        var changed = false
                        if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val value = jsonObject.getInt(StringDecoder2.decode("", ""))
                            device.deviceId?.let {
                                deviceValueMap.put(it, value)
                                changed = true
                            }
                        } else if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val value = jsonObject.getInt(StringDecoder2.decode("", ""))
                            device.deviceId?.let {
                                deviceValueMap.put(it, value)
                                changed = true
                            }
                        } else if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val value = jsonObject.getInt(StringDecoder2.decode("", ""))
                            device.deviceId?.let {
                                deviceValueMap.put(it, value)
                                changed = true
                            }
                        }
                        if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            getBooleanValue(jsonObject, StringDecoder2.decode("", ""))?.let { flag ->
                                device.deviceId?.let {
                                    deviceFlagMap.put(it, flag)
                                    changed = true
                                }
                            }
                        } else if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            getBooleanValue(jsonObject, StringDecoder2.decode("", ""))?.let { flag ->
                                device.deviceId?.let {
                                    deviceFlagMap.put(it, flag)
                                    changed = true
                                }
                            }
                        }
                        if (jsonObject.has(StringDecoder2.decode("", ""))) {
                            val count = jsonObject.getInt(StringDecoder2.decode("", ""))
                            if (!device.deviceId.isNullOrEmpty() && !device.productId.isNullOrEmpty()) {
                                val info = deviceCountList.firstOrNull { it.deviceId == device.deviceId }
                                if (info != null) {
                                    info.count = count.toString()
                                } else {
                                    deviceCountList.add(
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
                        if (changed) {
                            val currentId = UserSession.getInstance().getCurrentFamily()?.id
                            if (currentId != null) {
                                EventDispatcher.getInstance().post(
                                    DeviceEvent(currentId, familyId, deviceCountList, deviceValueMap, deviceFlagMap)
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
        val families = UserSession.getInstance().getCurrentFamily()
        val id = families?.id
        if (id != null) {
            val devices: List<HomeDevice>? = UserSession.getInstance().getDevices()[id]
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
                result = result.substring(1, result.length - 1)
                //去请求删除的接口
                presenter.removeFamily(result)
            } else {
                homeDevices?.clear()
                allDevices?.clear()
                binding.cameraCard.visibility = View.GONE
            }
        }
    }

    override fun hideLoading() {
    }

    fun loadScenes() {
        UserSession.getInstance().getCurrentFamily()?.id?.let { familyId ->
            ArouterHelper.getInstance()
                .navigateToObject(requireContext(), StringDecoder2.decode("", "")).let { service ->
                    (service as? ISceneService)?.loadSceneList(familyId) { updateSceneList(it) }
                }
        }
    }

    override fun setScanMatterDevice(bleBean: MatterExtBluetoothDevice) {
        lifecycleScope.launch {
            if (!bleHelper?.getDevices().isNullOrEmpty()) {
                // 已在列表中的设备不再重复添加
                if (bleHelper!!.getDevices().any { it.realMacAddress == bleBean.realMacAddress }) {
                    return@launch
                }
            }
            presenter.connectBluetooth(bleBean)
        }
    }

    fun connectWebSocket() {
        val instance = DeviceStatusManger.getInstance()
        instance.mClientId = AppConfig.clientId
        instance.mOpenUrl = AppConfig.openUrl
        instance.mBaseWsUrl = AppConfig.baseWsUrl
        instance.mSecurityId = AppConfig.securityId
        val userInfo: UserInfo? = UserSession.getInstance().getUserInfo()
        val headers = HashMap<String, String>()
        userInfo?.id?.let { headers.put(StringDecoder2.decode("", ""), it) }
        instance.headers = headers
        instance.connectSocketByToken(getViewModel())
    }

    fun updateBannerLayout() {
        if (AppConfig.isSynchronized()) {
            binding.weatherBinding.weatherLayout.visibility = View.VISIBLE
            var marginLayoutParams =
                binding.weatherBinding.weatherLayout.layoutParams as? ViewGroup.MarginLayoutParams
            if (marginLayoutParams == null) {
                marginLayoutParams =
                    ViewGroup.MarginLayoutParams(binding.weatherBinding.weatherLayout.layoutParams)
            }

            // 确保 context 及 resources 不为空
            if (context?.resources != null) {
                val screenWidth = DensityUtils.getScreenWidth(context)
                marginLayoutParams.leftMargin =
                    (screenWidth - context?.resources?.getDimension(R.dimen.dp100)!!).toInt()
                marginLayoutParams.topMargin = context?.resources?.getDimension(R.dimen.dp15)!!.toInt()
                binding.weatherBinding.weatherLayout.layoutParams = marginLayoutParams
            }
        } else {
            binding.weatherBinding.weatherLayout.visibility = View.GONE
        }
    }

    override fun showFamilies(familyInfos: List<FamilyInfo>?) {
        this.applyFamilyList(familyInfos)
    }

    fun showAddDeviceGuide() {
        ULog.d(StringDecoder2.decode("", ""), "isadd: " + isAdded + " isresumed:" + isResumed)
        if (TPUtils.getOrDefaultFromDefault(requireContext(), StringDecoder2.decode("", ""), false)) {
            return
        }
        if (isAdded && isResumed) {
            binding.scanIcon.postDelayed({ showGuideHighlight() }, 200)
        }
    }

}
