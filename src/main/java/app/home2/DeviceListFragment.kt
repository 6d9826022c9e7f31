/*
 * Shows a home's devices as a two-column grid of cards, optionally narrowed to one room given in
 * the arguments. Callers push the device list through setDevices and the counts, battery and
 * charging maps through their setters; the fragment stores the maps and exposes the battery and
 * charging ones through read methods and companion accessors. Card taps and switch taps are handed
 * to coroutines in the fragment's lifecycle scope. A state change for a listed device replaces
 * that item and is also written into the device list cached in default preferences.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.core.DeviceBoolPropertiesEvent
import app.core.DeviceIntPropertiesEvent
import app.core.DeviceStateEvent
import app.core.EventBus
import app.core.Subscribe
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceCategoryInfo
import app.device.model.DeviceListItem
import app.home.DeviceGridAdapter
import cn.com.cynoro.ui.home.R
import cn.com.cynoro.ui.home.databinding.HomeFragmentHomeSubBinding

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.tool.component.AppHolder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Local name for the string decoder that builds the preference key of the cached device list.
 */
typealias DecodeText = StringDecoder2

class DeviceListFragment : Fragment() {
    /**
     * One adapter lives as long as the fragment, so items set through setDevices survive view
     * recreation; onCreateView attaches this same instance again, and readAdapter and the
     * companion accessors return it too.
     */
    private val adapter = DeviceGridAdapter()
    private var feedStats: List<DeviceCategoryInfo> = emptyList()
    /**
     * Battery level per device id, empty until setCodeMap is called; readBatteryLevels returns it.
     */
    private var codeMap: Map<String, Int> = emptyMap()
    /**
     * Charging flag per device id, empty until setChargingStates is called; the companion's
     * readChargingStates returns it.
     */
    private var chargingStates: Map<String, Boolean> = emptyMap()

    /** The device counts by device that the items show. */
    fun setFeedStats(stats: List<DeviceCategoryInfo>) {
        feedStats = stats
    }

    /** The battery level of each device, by device id. */
    fun setCodeMap(values: Map<String, Int>) {
        codeMap = values
    }

    /** Whether each device is charging, by device id. */
    fun setChargingStates(states: Map<String, Boolean>) {
        chargingStates = states
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered for the fragment's whole life rather than the view's, so battery and charging
        // events still arrive while no view exists; the unregister in onDestroy drops the bus's
        // reference to the fragment.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** The device cards: a tap opens the device's page, the power button switches a Matter device. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = HomeFragmentHomeSubBinding.inflate(inflater, container, false)
        // Two cards per row.
        binding.recyclerList.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // An item with neither an own nor a shared device ignores the tap.
            val device = item.normalDevice ?: item.shareDevice ?: return@setOnItemClickListener
            lifecycleScope.launch {
                // A device with no product id or no device id is not opened; the coroutine just
                // returns.
                changeToGridLayoutGroup(this@DeviceListFragment, device, device.productId ?: return@launch, device.deviceId ?: return@launch, item)
            }
        }
        // Registers the circle switch view so its taps go to the child click listener below.
        adapter.addChildClickViewIds(R.id.iv_circle_switch)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.data[position]
            val device = item.normalDevice ?: item.shareDevice ?: return@setOnItemChildClickListener
            // A device without an mtDeviceId cannot be switched, so the tap is dropped.
            val mtDeviceId = device.mtDeviceId?.toLong() ?: return@setOnItemChildClickListener
            lifecycleScope.launch {
                applyGridPowerChange(this@DeviceListFragment, device.isPowerOn, device, mtDeviceId, device.vendorId?.toInt(), item, position)
            }
        }
        return binding.root
    }

    /**
     * Delivered on the main thread, so the handlers may touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryChanged(event: DeviceIntPropertiesEvent) = applyBatteryChanged(this, event)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChargingChanged(event: DeviceBoolPropertiesEvent) = ChargingChangedHandler(this, event).run()

    fun readAdapter(): DeviceGridAdapter = adapter

    fun readHomeApi(): HomeApi = HomeApi

    fun readLogTag(): String = DeviceListFragment::class.java.name

    fun readBatteryLevels(): Map<String, Int> = codeMap

    /** Shows the devices of this page's family or room: each own device, then each shared one. */
    fun setDevices(devices: List<HomeDevice>?) {
        // A null or empty room id shows every device that is passed in; otherwise only devices
        // whose roomId matches it exactly are kept.
        val roomId = arguments?.getString(ARG_ROOM_ID)
        val items = devices.orEmpty()
            .filter { roomId.isNullOrEmpty() || it.roomId == roomId }
            .map { if (it.shareId.isNullOrEmpty()) DeviceListItem(false, it, null) else DeviceListItem(false, null, it) }
        adapter.setList(items)
    }

    /** The devices this page shows. */
    fun getDevices(): List<HomeDevice> = adapter.data.mapNotNull { it.normalDevice ?: it.shareDevice }

    fun refreshItem(position: Int) {
        adapter.refreshItem(position)
    }

    /** Ends the processing animation of the item and redraws it. */
    fun updateDeviceItemOf(item: DeviceListItem, position: Int) {
        adapter.resetItemAnimation(item, position)
    }

    /**
     * Walks the items and replaces only the first device whose id equals the event device's id,
     * keeping it in the same own or shared slot. It then updates the cached list and redraws just
     * that item. The early return leaves any later matches unchanged, and an event for an unlisted
     * device changes nothing.
     */
    private fun applyHomeDeviceUpdate(event: DeviceStateEvent) {
        val updateDevice = event.device
        val adapter = readAdapter(this@DeviceListFragment)
        adapter.data.forEachIndexed { itemIndex, item ->
            // An item shows its own device if present, otherwise the shared one
            val isNormal: Boolean
            val targetDevice: HomeDevice?
            if (item.normalDevice != null) {
                targetDevice = item.normalDevice
                isNormal = true
            } else {
                targetDevice = item.shareDevice
                isNormal = false
            }
            if (targetDevice?.id == updateDevice.id) {
                if (isNormal) {
                    adapter.data[itemIndex].normalDevice = updateDevice
                } else {
                    adapter.data[itemIndex].shareDevice = updateDevice
                }
                updateLocalCacheOf(this, targetDevice)
                adapter.notifyItemChanged(itemIndex)
                return
            }
        }
    }

    /**
     * Rewrites one entry of the device list kept in default preferences: the whole list is read,
     * the entry with the same id is replaced and the list is saved back. An empty stored list, a
     * device that is not in the list or a null device leaves the stored data as it was. A new
     * device is never appended.
     */
    private fun updateLocalCacheDeviceCoroutine(
        device: HomeDevice?,
    ) {
        val deviceList: MutableList<HomeDevice> = TPUtils.getListFromDefault(
            AppHolder.getApplication(),
            DecodeText.czlkfdo("", ""),
            Array<HomeDevice>::class.java
        ) as MutableList<HomeDevice>
        if (deviceList.size > 0) {
            //设备已经存在，在改变下
            val index = deviceList.indexOfFirst { it.id == device?.id }
            if (index != -1) {
                //已经有了，替换数据
                device?.let {
                    deviceList[index] = it
                    //保存到本地缓存
                    TPUtils.putListToDefault(
                        requireContext(),
                        DecodeText.czlkfdo("", ""),
                        deviceList
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Argument keys for newInstance; readFamilyId takes the family from the user session
         * rather than from the family argument.
         */
        private const val ARG_FAMILY_ID = "familyId"
        private const val ARG_ROOM_ID = "roomId"

        /** The page of a family's devices, or of one room's when roomId is given. */
        fun newInstance(familyId: String?, roomId: String?): DeviceListFragment = DeviceListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_FAMILY_ID, familyId)
                putString(ARG_ROOM_ID, roomId)
            }
        }

        fun readAdapter(fragment: DeviceListFragment): DeviceGridAdapter = fragment.adapter

        fun refreshItem(fragment: DeviceListFragment, position: Int) = fragment.refreshItem(position)

        fun readChargingStates(fragment: DeviceListFragment): Map<String, Boolean> = fragment.chargingStates

        /**
         * The fragment argument is not used: the id comes from the session's current family and is
         * null when none is set.
         */
        fun readFamilyId(fragment: DeviceListFragment): String? = UserSession.getInstance().currentFamily?.id

        /** No device is left: the list shows the home's empty view. */
        fun showEmptyViewOf(fragment: DeviceListFragment) {
            // The empty view is shown by the adapter when it has no items.
            fragment.adapter.setEmptyView(R.layout.home_layout_home_no_device)
        }

        fun updateLocalCacheOf(fragment: DeviceListFragment, device: HomeDevice?) =
            fragment.updateLocalCacheDeviceCoroutine(device)
    }
}
