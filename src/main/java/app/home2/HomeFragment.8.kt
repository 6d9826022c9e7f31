package app.home2

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.CollectionHelper
import app.core.DeviceContract2.DevicePresenter
import app.core.DeviceContract2.DeviceView
import app.core.DeviceEvent
import app.core.DeviceListEvent
import app.core.EventDispatcher
import app.core.KeepAnnotation
import app.core.Logger2
import app.core.SceneConverter
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceCategoryInfo
import app.device.model.HomeDeviceScenes
import app.device.model.SceneTemplate
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.service.IHomeService
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ISceneService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.distribution.event.IUEventListener
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.mvp.BaseMVPLazyFragment
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeBinding
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import ui.dialog.RecommendSceneDialog

@KeepAnnotation
@Route(path = "/cynoRoHome/HomeFragment")
class HomeFragment : BaseMVPLazyFragment<DeviceView, DevicePresenter, HomeFragmentHomeBinding>(),
    DeviceView,
    IUEventListener {

    var devices = ArrayList<HomeDevice>()
    var homeDevices: ArrayList<HomeDevice>? = null
    var cardItems = ArrayList<DeviceCategoryInfo>()
    val tabTitles: Array<String>
    var scenes: MutableList<SceneBean> = ArrayList()
    var lastSeenTimes: MutableMap<String, Long> = mutableMapOf()
    val logTag: String = HomeFragment::class.java.simpleName
    var familyId: String? = null
    var filterEnabled = false
    var homeListener: SceneTemplate? = null
    var matterListener: RecommendSceneDialog? = null

    override fun showRoomName(protocol: String, roomName: String?) {
        roomName?.let {
            showToast(requireContext(), getString(R.string.tool_home_network_unavailable))
        }
        lastSeenTimes.remove(protocol)
    }

    override fun showDeviceStatus(protocol: String, type: String) {
        val receiveTime = lastSeenTimes[protocol]
        receiveTime?.let {
            lastSeenTimes.remove(protocol)
            var delay = 1500 - (System.currentTimeMillis() - it)
            ULog.d("delaySuccessTime: ${if (delay <= 0) 0 else delay}")
        }
    }

    override fun onGetOwnDeviceListSuccess(
        familyId: String,
        recommendSceneInfo: HomeDeviceScenes?,
        isAddDevice: Boolean,
        list: List<HomeDevice>?
    ) {
        Logger2.d(logTag, StringDecoder2.decode("", ""))
        filterEnabled = false

        lifecycleScope.launch {
            devices.clear()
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
                    shareList = CollectionHelper.toList(collection)
                    devices.addAll(shareList)
                }

                updateDeviceList(devices)
            }

            if (shareList != null) {
                presenter.sortDevices(shareList)
                UserSession.getInstance().saveDevices(shareList)
            } else UserSession.getInstance().saveDevices(null)

            applyFamilyDevices(familyId, recommendSceneInfo?.deviceVoList ?: ArrayList())

            recommendSceneInfo?.deviceVoList?.let { deviceList ->
                presenter.sortDevices(deviceList)
                UserSession.getInstance().saveFamilyDevices(familyId, deviceList)
            } ?: UserSession.getInstance().saveFamilyDevices(familyId, null)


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
                        if (matterListener == null) {
                            matterListener = RecommendSceneDialog(requireContext())
                        }
                        matterListener?.apply {
                            setOwnDeviceCloseListener(
                                OwnDeviceListCloseListener(
                                    this@HomeFragment,
                                    familyId,
                                    list
                                )
                            )
                        }
                        matterListener?.setScenes(
                            SceneConverter.convert(
                                recommendSceneInfo
                            )
                        )
                        Logger2.d(
                            logTag, "当前Fragment是否可视: ${
                                lifecycle.currentState == Lifecycle.State.RESUMED
                            }"
                        )
                        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                            matterListener?.show()
                        }
                        binding.addSceneBinding.statusView.isVisible = false
                        binding.addSceneBinding.executeNameView.text =
                            homeListener?.executeName
                    }
                } else {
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
            service?.setRegion(GsonUtils.formatString(recommendSceneInfo))

            setLoadingState(false)
            EventDispatcher.getDefault().post(
                DeviceEvent(
                    familyId,
                    this@HomeFragment.familyId,
                    cardList,
                    codeMap,
                    cameraMap
                )
            )

            val deviceIds = ArrayList<String>()
            devices.forEach {
                it.deviceId?.let { id ->
                    deviceIds.add(id)
                }
            }
            if (deviceIds.isNotEmpty()) {
                deviceIds.toString().replace(" ", "").let {
                    val desc = it.substring(1, it.length - 1)
                    presenter.requestDeviceInfo(desc)
                }
                deviceIds.toString().replace(" ", "").let {
                    val desc = it.substring(1, it.length - 1)
                    presenter.requestDeviceStatus(desc)
                }
            }

            EventDispatcher.getDefault().post(
                DeviceEvent(
                    familyId,
                    this@HomeFragment.familyId,
                    cardList,
                    codeMap,
                    cameraMap
                )
            )

            if (!isBleReady()) {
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
                setHasHomeData(true)
            }

            syncDeviceList(list, shareList)
            onRefreshHome()
        }
    }

    override fun showError(error: String?) {
    }

    override fun removeFamily(familyId: String?) {
        ULog.d(StringDecoder2.decode("", ""))
        setRefreshing(false)
    }

    override fun showShareResult(device: HomeDevice?, hintIds: List<String>) {
        context?.let {
            (ArouterHelper.getInstance().navigateToObject(
                it, StringDecoder2.decode(
                    "",
                    ""
                )
            ) as? IHostService)
                ?.onDeviceRemoved(device?.deviceId ?: "")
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

    override fun updateCardItems(newList: ArrayList<DeviceCategoryInfo>?, isFamily: Boolean) {
        if (newList == null || cardItems == newList) {
            return
        }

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
}
