/*
 * Lets the user pick devices for a scene task, then hands the chosen devices and their attribute
 * metadata on to SceneTaskMetedataActivity. initIntentData reads the scene mode, scene type and
 * already-chosen tasks. initData loads the home's devices through the presenter, drops those
 * already chosen, and builds one tab and page per room; all pages share candidateDevices. The
 * title bar's right text turns the checked candidates into tasks and asks the presenter for one
 * device's metadata. The presenter answers through setProductMeteData, which opens the next screen
 * and closes this one.
 */
package app.scene.edit

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.automation.SceneTaskPresenter
import app.core.SceneContract
import app.core.SceneHelper
import app.core.StringUtils
import clzkd.DeviceAttribute
import app.scene.ChooseSceneDeviceFragment
import edit.SceneTaskMetedataActivity
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.MeteDataBean
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.bean.SceneBean
import cn.com.cynoro.arouter.bean.SceneTaskBean
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneActivityChooseSceneDeviceBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 选择设备
 */
class ChooseSceneDeviceActivity :
    BaseMVPActivity<SceneContract.View, SceneContract.Presenter, SceneActivityChooseSceneDeviceBinding>(),
    SceneContract.View {

    /**
     * SceneTaskPresenter supplies the suspend calls findSceneDeviceList and findProductMeteData
     * used below.
     */
    override fun createPresenter(): SceneContract.Presenter = SceneTaskPresenter()

    /**
     * When false, setProductMeteData pre-fills power-state attributes before moving on.
     */
    private var fromScene = false
    private var scene: SceneBean? = null
    /**
     * Built by the next-step click just before the metadata request; still null means an empty
     * list is forwarded.
     */
    private var preselectedTasks: MutableList<SceneTaskBean>? = null
    private var sceneType = 0
    /**
     * Stays false if the family or its id is missing, so the next-step action only shows a toast.
     */
    private var dataLoaded = false  // 标记候选数据是否已加载完成
    /**
     * Presenter callback with the attribute metadata of the device chosen in initView.
     */
    override fun setProductMeteData(data: ArrayList<MeteDataBean>?) {
        lifecycleScope.launch {
            var hasPowerState = false
            if (!fromScene) {
                data?.forEach {
                    // Matches the power-state attribute by exact id or by id prefix.
                    if (it.id == DeviceAttribute.TYPE_POWER_STATE.attributeName ||
                        it.id.startsWith(DeviceAttribute.TYPE_POWER_STATE_PREFIX.attributeName)
                    ) {
                        // valueType is parsed as a JSON object; a missing key makes getString or
                        // getInt throw JSONException.
                        val jsonObject = JSONObject(it.valueType)
                        val switchDesc =
                            jsonObject.getString(StringUtils.decode("", ""))
                        val switchValue =
                            jsonObject.getInt(StringUtils.decode("", ""))
                        val powerInValueStr =
                            jsonObject.getString(StringUtils.decode("", ""))
                        val powerInvalue =
                            jsonObject.getInt(StringUtils.decode("", ""))
                        it.dpTaskValueText = switchDesc
                        val valueJson = JSONObject()
                        // For an attribute id X and switchValue 1, dpTaskValue becomes {"X":1}.
                        valueJson.put(it.id, switchValue)
                        it.dpTaskValue = valueJson.toString()
                        hasPowerState = true
                        // The attribute reaches the next screen already checked.
                        it.isChecked = true
                    }
                }
            }
            val last = if (preselectedTasks == null) arrayListOf<SceneTaskBean>() else preselectedTasks as ArrayList<SceneTaskBean>
            SceneTaskMetedataActivity.start(
                this@ChooseSceneDeviceActivity,
                data ?: arrayListOf(),
                last,
                fromScene,
                sceneType
            )
            // Closing here keeps back navigation from returning to device selection.
            finish()
        }
    }

    /**
     * Filled from the family's room list; setupTabs prepends an "all devices" entry at index 0.
     */
    private var rooms = ArrayList<RoomInfo>()
    private var selectedTasks = ArrayList<SceneTaskBean>()
    /**
     * The home's devices minus those already in selectedTasks; the same objects go to every page,
     * and the next-step handler reads their isChecked flags.
     */
    private var candidateDevices = ArrayList<SceneTaskDeviceBean>()

    override fun initData() {
        super.initData()
        SceneHelper.companion.getFamilyInfo(this)?.let { family ->
            family.id?.let { homeId ->
                lifecycleScope.launch {
                    showLoadingDialog()
                    // Suspends until the presenter returns; null means loading failed.
                    val devices = presenter.findSceneDeviceList(homeId, sceneType)
                    if (devices != null) {
                        // 排除已选设备
                        candidateDevices = ArrayList(
                            devices.filter { device ->
                                selectedTasks.none { it.content.deviceId.equals(device.deviceId,ignoreCase = false) }
                            }
                        )
                        val existingRooms = family.roomVoList ?: ArrayList<RoomInfo>()
                        // The cast does not copy, so rooms is the family's own list and the insert
                        // in setupTabs lands in it too.
                        rooms = existingRooms as ArrayList<RoomInfo>
                        dataLoaded = true
                        setupTabs()
                    } else {
                        candidateDevices = arrayListOf()
                        dataLoaded = true
                    }
                }
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.scene_activity_choose_scene_device

    /**
     * selectedTasks must be filled here before initData filters candidates against it.
     */
    override fun initIntentData() {
        super.initIntentData()
        fromScene =
            intent.getBooleanExtra(
                StringUtils.decode("", ""),
                false
            )
        sceneType = intent.getIntExtra(StringUtils.decode("", ""), 0)
        // A missing extra or a null list both give an empty list.
        selectedTasks =
            (intent.getSerializableExtra(StringUtils.decode("", "")) as ArrayList<SceneTaskBean>?)
                ?: arrayListOf()
    }

    override fun initView() {
        val deviceListWord = getString(R.string.scene_str_device_list)
        val nextStep = getString(R.string.next_step)
        // Long localized strings get a smaller title or right-text size so they fit the title bar.
        if (deviceListWord.length > 10) {
            binding.titleBar.setTitleSize(14f)
        }
        if (nextStep.length > 10) {
            binding.titleBar.setRightTextSize(12f)
        }
        binding.titleBar.setOnRightTextClickListener {
            lifecycleScope.launch {
                if (!dataLoaded) {
                    ToastUtils2.showShortText(this@ChooseSceneDeviceActivity, getString(R.string.scene_str_please_select_device))
                    return@launch
                }
                val ret = mutableListOf<SceneTaskDeviceBean>()
                candidateDevices.forEach {
                    // Skips devices already present in selectedTasks, using the same
                    // case-sensitive id match as initData.
                    if (selectedTasks.any { selected -> selected.content.deviceId.equals(it.deviceId,ignoreCase = false) }) {
                        return@forEach
                    }
                    if (it.isChecked) {
                        ret.add(it)
                    }
                }
                // The first checked device only decides which branch below picks the metadata
                // device.
                val item = ret.firstOrNull()
                if (item == null) {
                    ToastUtils2.showShortText(this@ChooseSceneDeviceActivity, getString(R.string.scene_str_please_select_device))
                    return@launch
                }
                showLoadingDialog()
                val tasks = mutableListOf<SceneTaskBean>()
                // The position in ret becomes the task index: two checked devices give tasks with
                // index 0 and 1, both typed "operate".
                ret.filter { it.isChecked == true }.forEachIndexed { index,it ->
                    tasks.add(
                        SceneTaskBean(
                            it,
                            null,
                            null,
                            index,
                            "operate"
                        )
                    )
                }
                // setProductMeteData forwards this list once the metadata arrives.
                preselectedTasks = tasks
                val firstAvailableDevice: SceneTaskDeviceBean = when {
                    HomeDevice.isGroup(item.deviceType) -> {
                        ret.last()
                    }
                    // For remote Matter devices the checked device with the smallest endpoint
                    // wins, null counting as 0; endpoints 2 and 1 pick endpoint 1.
                    HomeDevice.isRemoteMatterDevice(item.deviceType) -> {
                        // 远程 Matter 设备：选择 endpoint 最小的
                        ret.minBy { it.endpoint ?: 0 }
                    }
                    else -> {
                        // Groups and all other types use the last checked device.
                        ret.last()
                    }
                }

                // The result comes back through setProductMeteData.
                presenter.findProductMeteData(firstAvailableDevice, sceneType)
            }
        }
    }

    /**
     * Builds one tab and one pager page per room, with the synthetic "all devices" room first.
     */
    private fun setupTabs() {
        val family = SceneHelper.companion.getFamilyInfo(this)
        val tempRoom =
            RoomInfo(family?.id, getString(R.string.all_devices), "")
        rooms.add(0, tempRoom)
        // Clears old tabs so the tab list matches rooms.
        binding.tabLayout.removeAllTabs()
        rooms.forEach {
            val tab = binding.tabLayout.newTab()
            tab.text = it.roomName
            binding.tabLayout.addTab(tab, false)
        }

        // Every page gets its room plus the shared selectedTasks and candidateDevices lists.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = rooms.size
            override fun createFragment(position: Int): Fragment =
                ChooseSceneDeviceFragment.newInstance(
                    rooms[position],
                    selectedTasks,
                    fromScene,
                    candidateDevices
                )
        }
        // Links tabs to pages so that each tab's title follows the room at its position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            setRoomTabText(tab, position)
        }.attach()
    }

    private fun setRoomTabText(tab: TabLayout.Tab, position: Int) {
        tab.text = rooms[position].roomName
    }

    companion object Launcher {

        /**
         * Writes the three extras under the keys initIntentData reads; a null selectedTasks
         * becomes an empty list on the receiving side.
         */
        fun start(
            context: Context,
            fromScene: Boolean,
            sceneType: Int,
            selectedTasks: ArrayList<SceneTaskBean>?
        ) {
            val intent = Intent(context, ChooseSceneDeviceActivity::class.java).apply {
                putExtra(
                    StringUtils.decode("", ""),
                    fromScene
                )
                putExtra(
                    StringUtils.decode("", ""),
                    sceneType
                )
                putExtra(
                    StringUtils.decode("", ""),
                    selectedTasks
                )
            }
            context.startActivity(intent)
        }
    }


}
