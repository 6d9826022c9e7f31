package app.home2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.home.ManualTaskSceneAdapter
import app.core.BindingDialog
import app.device.model.WeatherInfo
import app.core.ArouterHelper
import app.core.ClickThrottle
import app.core.CollectionUtils
import app.core.DensityUtils
import app.core.DeviceContract2
import app.core.FamilyKeys
import app.core.KeepAnnotation
import app.core.ListUtil
import app.core.PrefsHelper
import app.core.StatusBarUtil
import app.core.StringDecoder2
import app.core.UserSession
import ui.dialog.MatterDeviceDialog
import ui.dialog.RecommendSceneDialog
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.IConfigNetService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.distribution.event.UEventCenter
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.networkconfig.manager.BleManager
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.tool.utils.AppConfig
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.launch
import zhy.com.highlight.HighLight

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment :
    BaseMVPLazyFragment<DeviceContract2.View, DeviceContract2.Presenter, HomeFragmentHomeBinding>(),
    DeviceContract2.View,
    IUEventListener {

    var deviceListener: WeatherInfo? = null
    var highLight: HighLight? = null
    var homeDevices: List<HomeDevice>? = null
    var deviceViewPagerListener: ViewPager.SimpleOnPageChangeListener? = null
    var deviceAdapter: ManualTaskSceneAdapter? = null
    var bannerAdapter: RecommendSceneDialog? = null
    var bleHelper: MatterDeviceDialog? = null
    var familyId: String? = null
    var bleListener: BindingDialog? = null
    val logTag: String = HomeFragment::class.java.simpleName
    var currentFamilyId: String? = null
    var scenes: List<SceneBean> = mutableListOf()
    val tabTitles: Array<String> = emptyArray()
    var homeDeviceList: ArrayList<HomeDevice> = ArrayList()
    val bleStateIdle = 0

    companion object

    /** Loads the data of the currently selected family, or stops refreshing when none is selected. */
    fun refreshFamilyData(isRefresh: Boolean) {
        val familyInfo = UserSession.getInstance().currentFamily
        val id = familyInfo?.id
        showFamilyInfo(familyInfo)
        if (!TextUtils.isEmpty(id)) {
            presenter.getHomeData(id!!, isRefresh)
        } else {
            setRefreshing(false)
        }
    }

    override fun getLayoutResId(): Int {
        return cn.com.cynoro.ui.home.R.layout.home_fragment_home
    }

    override fun showEmpty() {
        bleHelper?.enableAutoDismiss()
    }

    fun setFamilyList(familyList: List<FamilyInfo>?) {
        UserSession.getInstance().familyList = if (familyList is ArrayList<FamilyInfo>) {
            familyList
        } else {
            null
        }

        val familyInfoStr = PrefsHelper
            .getString(requireContext(), FamilyKeys.getSelectedFamilyKey(), "")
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

        if (ListUtil.isEmpty(familyList)) {
            if (!TextUtils.isEmpty(currentFamilyId)) {
                updateCurFamily(selectedFamily)
            } else {
                binding.weatherBinding.root.visibility = View.GONE
                setRefreshing(false)
            }
        } else {
            ULog.d(StringDecoder2.decode("", ""), "selectFamilyId ${currentFamilyId}")

            familyList!!.filter {
                it.id == currentFamilyId
            }.let { familyInfoList ->
                val deepCopyFamilyInfoList = CollectionUtils.copy(familyInfoList)
                val currentFamily = deepCopyFamilyInfoList.firstOrNull()
                updateCurFamily(currentFamily ?: familyList[0])
            }
        }

        familyList.apply {
            if (ListUtil.size(this) > 1) {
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
                    UserSession.getInstance().currentUser
                )
            )

        (ArouterHelper.getInstance()
            .navigateToObject(
                requireContext(),
                StringDecoder2.decode("", "")
            ) as? ICynoRoService)
            ?.exitApp()
    }

    val isBleIdle: Boolean
        get() = BleManager.getInstance()
            .getConnectionState() == bleStateIdle

    fun updateNetworkTips() {
        binding.internetErrorBinding.root.setOnClickListener {
            onNetworkTipsClick(it)
        }
        checkLocationSwitch()
    }

    override fun initData() {
        super.initData()
        lifecycleScope.launch {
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

            if (deviceList.isNotEmpty()) {
                TPUtils.putListToDefault(
                    requireContext(),
                    StringDecoder2.decode("", ""),
                    deviceList
                )
            }

            syncDeviceList(deviceList, null)

            presenter.cancelCommission()
            presenter.stopScan()
            onHomeRefresh()
            onSyncFinished()
            onRegisterGpsReceiver()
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
        binding.weatherBinding.welcomeImage.setImageResource(
            if (AppConfig.isServiceEnvB() || AppConfig.isServiceEnvD()) {
                cn.com.cynoro.ui.home.R.mipmap.home_ic_welcome_home_domestic
            } else {
                cn.com.cynoro.ui.home.R.mipmap.home_ic_welcome_home_aws
            }
        )

        val layoutParams = binding.titleBarLayout.layoutParams
        layoutParams.height = DensityUtils.dp(52f) + StatusBarUtil.getStatusBarHeight(context)
        binding.titleBarLayout.layoutParams = layoutParams

        lifecycleScope.launch {
            UEventCenter.onBindEvent(
                true,
                this@HomeFragment,
                getEventProtoNames()
            )

            refreshNetworkTips()
        }

        binding.appBarLayout.addOnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            updateRefreshEnabled(verticalOffset)
        }

        val decoration = RecyclerViewDivider.czlkfcase.czlkfdo(
            requireContext()
        )
            .czlkfdo()
            .czlkfchar(DensityUtils.dp(10f))
            .czlkfif()
        decoration.czlkfdo(binding.addSceneBinding.sceneRecycler)
        deviceAdapter = ManualTaskSceneAdapter()

        binding.addSceneBinding.sceneRecycler.layoutManager =
            LinearLayoutManager(requireContext()).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }

        binding.addSceneBinding.sceneRecycler.adapter = deviceAdapter
        deviceAdapter?.let { sceneAdapter ->
            with(ClickThrottle) {
                sceneAdapter.setOnItemClick { adapter, _, position ->
                    onSceneClicked(adapter, position)
                }
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            onResumeRefresh(true)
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
        binding.weatherBinding.primaryButton.setOnClickListener {
            onWeatherPrimaryClick(it)
        }
        binding.weatherBinding.secondaryButton.setOnClickListener {
            onWeatherSecondaryClick(it)
        }
        binding.addSceneBinding.addSceneButton.setOnClickListener {
            onAddSceneClick(it)
        }

        setRefreshing(isRefreshing = true)
        updateBannerLayout()
    }

    val isBleActive: Boolean
        get() = BleManager.getInstance()
            .getConnectionState() > bleStateIdle

    /** Plays the weather animation from the given assets folder, falling back to a default one. */
    fun updateWeatherAnimation(assetsFile: String?) {
        var folder = assetsFile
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
        binding.weatherBinding.weatherAnimView.setImageAssetsFolder("$folder/images")
        binding.weatherBinding.weatherAnimView.setAnimation("$folder/$folder.json")
        binding.weatherBinding.weatherAnimView.czlkfimport()
    }
}
