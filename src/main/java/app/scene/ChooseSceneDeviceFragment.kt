/*
 * Shows the devices of one room so the user can pick targets for a scene task, and only lets a
 * device be toggled when it matches the kind of device already checked. newInstance packs the
 * arguments into a Bundle and initArguments unpacks them. initData fills the adapter from
 * filterDevices and installs a click handler that runs the compatibility checks, flips the checked
 * flag, refreshes the row and posts a SceneCheckedDeviceEvent on Bus. onSceneCheckedDeviceEvent
 * copies such events into this list and, in single-select mode, unchecks another checked row.
 * onDeviceOnLineEvent updates a row's online state.
 */
package app.scene

import scene.adapter.SceneDeviceAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.arouter.bean.DeviceOnLineEvent
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.RoomInfo
import cn.com.cynoro.arouter.bean.SceneTaskBean
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean
import cn.com.cynoro.chip.chiptool.constants.MatterDeviceType
import cn.com.cynoro.tool.component.base.BaseFragment
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.scene.R
import cn.com.cynoro.ui.scene.databinding.SceneFragmentChooseSceneDeviceBinding
import core.Bus
import app.core.DeviceTypeUtils
import app.core.KeepAnnotation
import app.core.Logger2
import core.SceneCheckedDeviceEvent
import app.core.StringUtils
import app.core.Subscribe
import kotlinx.coroutines.launch

@KeepAnnotation
class ChooseSceneDeviceFragment : BaseFragment<SceneFragmentChooseSceneDeviceBinding>() {
    /**
     * Read by filterDevices and by the log line in onSceneCheckedDeviceEvent, so initArguments
     * must have run before either one, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var roomInfo: RoomInfo
    private var sceneTasks: ArrayList<SceneTaskBean>? = null
    private var singleSelect: Boolean = false
    /**
     * The full device list across all rooms. It is filtered for display and scanned by the click
     * handler for the reference device; filterTo keeps the same element objects, so checks made
     * through adapter rows show up here.
     */
    private var devices: ArrayList<SceneTaskDeviceBean>? = null

    private val tag = ChooseSceneDeviceFragment::class.java.name
    /**
     * Created on first use, which happens in initData or in an event handler.
     */
    private val adapter by lazy {
        SceneDeviceAdapter()
    }

    override fun getLayoutResId(): Int = R.layout.scene_fragment_choose_scene_device

    override fun initArguments(bundle: Bundle) {
        super.initArguments(bundle)

        // The non-null cast throws if the entry is missing, while the nullable casts below turn a
        // missing entry into null.
        roomInfo = bundle.getSerializable(StringUtils.text("", "")) as RoomInfo
        sceneTasks = bundle.getSerializable(StringUtils.text("", "")) as ArrayList<SceneTaskBean>?
        singleSelect = bundle.getBoolean(StringUtils.text("", "")) //是否单选
        devices = bundle.getSerializable(StringUtils.text("", "")) as ArrayList<SceneTaskDeviceBean>?
    }

    override fun initData() {
        // lifecycleScope runs on the main dispatcher, so all adapter and RecyclerView access here
        // stays on the UI thread.
        lifecycleScope.launch {
            //绑定数据
            binding.deviceRecyclerView.adapter = adapter

            var currentDevices = filterDevices()
            adapter.setList(currentDevices)
            adapter.setOnItemClickListener { _, _, position ->
                val currentDevice = adapter.data[position]

                // The reference is the first checked device anywhere in devices, not only in this
                // room. When nothing is checked, every click passes straight to the toggle.
                var lastSelectdItem = devices?.firstOrNull { it.isChecked }

                if (lastSelectdItem != null) {
                    //判断设备分组
                    if (HomeDevice.isMatterGroup(lastSelectdItem.deviceType)) {
                        //判断设备类型不统一 只支持同一个类型的设备
                        val lastSelectDeviceType = resolveDeviceType(lastSelectdItem)
                        val currentSelectDeviceType = resolveDeviceType(currentDevice)
                        if (!HomeDevice.isMatterGroup(currentDevice.deviceType)) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_inconsistent_device_types)
                            )
                            return@setOnItemClickListener
                        }

                        if (lastSelectDeviceType != currentSelectDeviceType) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_product_differen)
                            )
                            return@setOnItemClickListener
                        }
                    }  else if (HomeDevice.isWifiGroup(lastSelectdItem.deviceType)) {
                        //判断设备类型不统一 只支持同一个类型的设备
                        if (!HomeDevice.isWifiGroup(currentDevice.deviceType)) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_inconsistent_device_types)
                            )
                            return@setOnItemClickListener
                        }
                        //判断productId
                        val productId = currentDevice.productId
                        if (productId != null && productId != lastSelectdItem.productId) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_product_differen)
                            )
                            return@setOnItemClickListener
                        }
                    } else if (HomeDevice.isRemoteMatterDevice(lastSelectdItem.deviceType)) { //单一设备 比较产品类型
                        val lastSelectDeviceType = resolveDeviceType(lastSelectdItem)
                        val currentSelectDeviceType = resolveDeviceType(currentDevice)
                        if (HomeDevice.isGroup(currentDevice.deviceType)) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_inconsistent_device_types)
                            )
                            return@setOnItemClickListener
                        }

                        if (lastSelectDeviceType == MatterDeviceType.NONE.deviceType || currentSelectDeviceType == MatterDeviceType.NONE.deviceType) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_unknown_device_type)
                            )
                            return@setOnItemClickListener
                        }

                        if (lastSelectDeviceType != currentSelectDeviceType) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_product_differen)
                            )
                            return@setOnItemClickListener
                        }
                    } else {
                        val productId = currentDevice.productId
                        if (productId != null && productId != lastSelectdItem.productId) {
                            ToastUtils2.showShortText(
                                requireContext(),
                                getString(R.string.scene_str_product_differen)
                            )
                            return@setOnItemClickListener
                        }
                    }
                }

                // Unchecking goes through the same checks as checking, because the reference is
                // the first checked device.
                currentDevice.isChecked = !currentDevice.isChecked
                adapter.notifyItemChanged(position)
                // If this fragment is registered on Bus, its own onSceneCheckedDeviceEvent also
                // receives this event and applies single-select clearing.
                Bus.getDefault().post(SceneCheckedDeviceEvent(currentDevice))
                checkedPosition = position
            }
        }
    }

    /**
     * Holds the position of the last toggled row and is written only by the click handler.
     */
    private var checkedPosition: Int = -1

    @Subscribe
    fun onDeviceOnLineEvent(event: DeviceOnLineEvent) {
        lifecycleScope.launch {
            // An event without a homeDevice compares against null and matches no row that has a
            // deviceId.
            val currentDevice =
                adapter.data.firstOrNull { it.deviceId == (event.homeDevice?.deviceId) }
            if (currentDevice != null) {
                currentDevice.setOnline(event.isOnLine)
                val indexOf = adapter.data.indexOf(currentDevice)
                adapter.notifyItemChanged(indexOf)
            }
        }
    }

    @Subscribe
    fun onSceneCheckedDeviceEvent(event: SceneCheckedDeviceEvent) {
        lifecycleScope.launch {
            //判断是否包涵 是否选中
            val device = event.device
            Logger2.INSTANCE.d(tag, "onSceneCheckedDeviceEvent room name:${roomInfo.roomName}")

            val currentDevice =
                adapter.data.firstOrNull { it.deviceId.contains(device.deviceId) }
            if (currentDevice != null) {
                // The state is copied rather than toggled, so an event that began from this
                // fragment's own click leaves the row as the click set it.
                currentDevice.isChecked = device.isChecked
                val indexOf = adapter.data.indexOf(currentDevice)
                adapter.notifyItemChanged(indexOf)
            }

            // Only the first other checked row is cleared. With a previously checked A and a newly
            // checked B, A is unchecked and B stays, which keeps one selection.
            if (singleSelect) {
                val firstOrNull = adapter.data.firstOrNull {
                    !it.deviceId.contains(device.deviceId) && it.isChecked
                }
                if (firstOrNull != null) {
                    firstOrNull.isChecked = false
                    val indexOf = adapter.data.indexOf(firstOrNull)
                    adapter.notifyItemChanged(indexOf)
                }
            }

            Logger2.INSTANCE.d(tag, "onSceneCheckedDeviceEvent room data:${adapter.data}")
        }
    }

    // 根据deviceType判断具体设备类型 并且返回设备类型代号
    private fun resolveDeviceType(item: SceneTaskDeviceBean): Int {
        // Tests light, socket, outlet and curtain in that order. Socket and outlet both map to
        // SOCKET, and anything else stays NONE, which the remote Matter branch rejects.
        var deviceType = MatterDeviceType.NONE.deviceType
        if (DeviceTypeUtils.isLightDevice(item.mtDeviceType)) {
            deviceType = MatterDeviceType.LIGHT.deviceType
        } else if (DeviceTypeUtils.isSocketDevice(item.mtDeviceType)) {
            deviceType = MatterDeviceType.SOCKET.deviceType
        } else if (DeviceTypeUtils.isOutlet(item.mtDeviceType)) {
            deviceType = MatterDeviceType.SOCKET.deviceType
        } else if (DeviceTypeUtils.isCurtainDevice(item.mtDeviceType)) {
            deviceType = MatterDeviceType.CURTAIN.deviceType
        }
        return deviceType
    }

    // 根据roomId 过滤设备，没有roomId为全屋设备
    private fun filterDevices(): List<SceneTaskDeviceBean>? {
        // A null or empty room id returns the devices list itself, meaning the whole home.
        // Otherwise a new ArrayList holds the devices whose roomId equals the room id, and a null
        // devices list gives null either way.
        return if (roomInfo.id.isNullOrEmpty()) devices else devices?.filterTo(ArrayList()) { it.roomId == roomInfo.id }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {

    }


    companion object {
        /**
         * The keys must match those read in initArguments. The devices argument must really be an
         * ArrayList, or the cast throws ClassCastException.
         */
        fun newInstance(
            roomInfo: RoomInfo,
            sceneTaskList: ArrayList<SceneTaskBean>?,
            singleSelect: Boolean,
            devices: List<SceneTaskDeviceBean>
        ): Fragment {
            val fragment = ChooseSceneDeviceFragment()
            val bundle = Bundle()
            bundle.putSerializable(
                StringUtils.text("", ""),
                roomInfo
            )
            bundle.putSerializable(
                StringUtils.text("", ""),
                sceneTaskList
            )
            bundle.putSerializable(
                StringUtils.text("", ""),
                devices as ArrayList<SceneTaskDeviceBean>
            )
            bundle.putBoolean(
                StringUtils.text("", ""),
                singleSelect
            )
            fragment.arguments = bundle
            return fragment
        }
    }
}
