package app.home2

import androidx.fragment.app.Fragment

import app.core.DeviceStateEvent
import app.core.StringDecoder2
import app.core.UserSession
import app.device.model.DeviceListItem
import app.home.DeviceGridAdapter
import cn.com.cynoro.ui.home.R

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.tool.component.AppHolder

typealias DecodeText = StringDecoder2

class DeviceListFragment : Fragment() {
    private val adapter = DeviceGridAdapter()

    fun refreshItem(position: Int) {
        adapter.refreshItem(position)
    }

    /** Ends the processing animation of the item and redraws it. */
    fun updateDeviceItemOf(item: DeviceListItem, position: Int) {
        adapter.resetItemAnimation(item, position)
    }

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
        fun readAdapter(fragment: DeviceListFragment): DeviceGridAdapter = fragment.adapter

        fun refreshItem(fragment: DeviceListFragment, position: Int) = fragment.refreshItem(position)

        fun readFamilyId(fragment: DeviceListFragment): String? = UserSession.getInstance().currentFamily?.id

        /** No device is left: the list shows the home's empty view. */
        fun showEmptyViewOf(fragment: DeviceListFragment) {
            fragment.adapter.setEmptyView(R.layout.home_layout_home_no_device)
        }

        fun updateLocalCacheOf(fragment: DeviceListFragment, device: HomeDevice?) =
            fragment.updateLocalCacheDeviceCoroutine(device)
    }
}
