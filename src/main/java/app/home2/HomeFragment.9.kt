package app.home2

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import cn.com.cynoro.arouter.bean.CameraDeviceBean
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.ArouterHelper
import app.core.DeviceContract2
import app.core.DeviceRequests
import app.core.FamilyKeys
import app.core.KeepAnnotation
import app.core.ListUtil
import core.LocalStore
import core.PageTag
import app.core.StringDecoder2
import app.core.UserSession
import ui.dialog.MatterDeviceDialog
import ui.dialog.RecommendSceneDialog
import kotlinx.coroutines.launch
import app.device.model.DeviceCategoryInfo
import app.device.model.SceneTemplate
import app.device.model.WeatherInfo

@Route(path = "/cynoRoHome/HomeFragment")
@KeepAnnotation
@PageTag("")
class HomeFragment : BaseMVPLazyFragment<DeviceContract2.DeviceView, DeviceContract2.DevicePresenter, HomeFragmentHomeBinding>(), DeviceContract2.DeviceView, IUEventListener {
    val logTag = StringDecoder2.decode(
        "7yUVq1Z4mA6YybzerU8p", "7y7X6mFOGpAWmAZak4siK"
    )
    lateinit var fragments: MutableList<Fragment>
    lateinit var tabTitles: Array<String?>

    var currentName: String? = null
    lateinit var scenes: MutableList<SceneBean>
    lateinit var cachedDevices: ArrayList<HomeDevice>
    lateinit var cardItems: ArrayList<DeviceCategoryInfo>

    var pageChangeListener: ViewPager.SimpleOnPageChangeListener? = null



    var bannerAdapter: RecommendSceneDialog? = null
    var bleListener: MatterDeviceDialog? = null
    var currentFamilyId: String? = null
    var familyId: String? = null
    var homeDevices: ArrayList<HomeDevice>? = null
    var allDevices: ArrayList<HomeDevice>? = null
    var bleHelper: SceneTemplate? = null

    override fun showDialog(familyId: String?, weather: WeatherInfo?, latitude: String, longitude: String) {
        if (familyId != currentFamily?.id) return // 来源不匹配,直接返回
        updateWeather(weather)
        if (weather != null && currentFamily != null && latitude == currentFamily?.latitude && longitude == currentFamily?.longitude) {
            UserSession.getInstance().saveWeather(latitude, longitude, weather)
        }
    }

    fun updateCurFamily(info: FamilyInfo?) {
        ULog.d(logTag, "updateCurFamily $info")
        info?.let { LocalStore.putString(requireContext(), FamilyKeys.getSelectedFamilyKey(), GsonUtils.formatString(it)) }
        UserSession.getInstance().setCurrentFamily(info)
        changeLocalFamily(info)
        presenter.addDevice(currentFamily?.id, StringDecoder2.decode("", ""), "")
        (ArouterHelper.getInstance().navigateToObject(
            requireContext(), StringDecoder2.decode("", "")
        ) as? ICynoRoService)?.shareText(GsonUtils.formatString(info))
        binding.familyNameText.text = info?.familyName?: getString(R.string.create_family)
        updateCurRooms()
        refreshWeather()
        updateManageVisibility()
        loadFamilyData(false)
    }

    override fun showCameras(map: HashMap<String, CameraDeviceBean>?) {
        if (map == null) return
        val info: FamilyInfo? = UserSession.getInstance().getCurrentFamily()
        val s = UserSession.getInstance().getFamilyDevices()[info?.id] as List<HomeDevice>?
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
        val requests = DeviceRequests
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
        fragments.clear()
        binding.roomTabLayout.removeAllTabs()
        binding.roomTabContainer.visibility = View.VISIBLE
        val titles = mutableListOf(getString(R.string.all_devices))
        if (ListUtil.getSize(currentFamily?.roomVoList) > 0) {
            for (room in currentFamily?.roomVoList!!) {
                val tab = binding.roomTabLayout.newTab()
                tab.text = room.roomName
                titles.add(room.roomName ?: "")
                binding.roomTabLayout.addTab(tab, false)
            }
            binding.roomTabContainer.visibility = View.VISIBLE
        }
        binding.homeViewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager) {
            override fun getCount(): Int = titles.size

            // Page 0 shows all devices of the family, the following pages one room each
            override fun getItem(position: Int): Fragment {
                val fragment: RoomDeviceFragment
                if (position == 0) {
                    fragment = RoomDeviceFragment.newInstance(currentFamily?.id, StringDecoder2.decode("", ""))
                } else {
                    val room = currentFamily?.roomVoList?.get(position - 1)
                    fragment = RoomDeviceFragment.newInstance(room?.familyId, room?.id)
                }
                feedStats?.let { if (it.isNotEmpty()) fragment.setFeedStats(it) }
                codeMap?.let { if (it.isNotEmpty()) fragment.setCodeMap(it) }
                chargingStates?.let { if (it.isNotEmpty()) fragment.setChargingStates(it) }
                fragments.add(fragment)
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        binding.roomTabLayout.setupWithViewPager(binding.homeViewPager)
        binding.homeViewPager.offscreenPageLimit = 3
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
                if (adapter != null && adapter.count != 0) {
                    val item = (adapter as FragmentStatePagerAdapter).getItem(binding.homeViewPager.currentItem)
                    if (item is RoomDeviceFragment) {
                        item.setDevices(devices)
                    }
                }
                startSync()
            }
        }
        pageChangeListener = listener
        binding.homeViewPager.addOnPageChangeListener(listener)
        var selectedTabIndex = 0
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
        val info = currentFamily ?: return
        val city = info.city
        if (TextUtils.isEmpty(city ?: "")) {
            binding.weatherLayout.noCityView.visibility = View.VISIBLE
            binding.weatherLayout.weatherView.visibility = View.GONE
            binding.cityTipView.visibility = View.VISIBLE
        } else {
            binding.weatherLayout.noCityView.visibility = View.GONE
            binding.weatherLayout.weatherView.visibility = View.VISIBLE
            binding.cityTipView.visibility = View.GONE
        }
        val weather = UserSession.getInstance().getCachedWeather(info.latitude, info.longitude)
        ULog.d(StringDecoder2.decode("", ""), "weatchercache$weather")
        updateWeather(weather)
        if (!TextUtils.isEmpty(info.city)
            || !TextUtils.isEmpty(info.latitude) && !TextUtils.isEmpty(info.longitude)
        ) {
            presenter.requestWeather(
                currentFamily?.id,
                info.city ?: "",
                info.latitude ?: "",
                info.longitude ?: ""
            )
        }
    }

    override fun showMatterDevice(device: MatterExtBluetoothDevice, bean: MatterDeviceBean) {
        bleListener?.addDevice(device.realMacAddress, bean, device)
        val dialog: Dialog? = bleListener
        if (dialog != null && !dialog.isShowing) {
            bleListener?.open()
        }
    }

    companion object
}
