package app.home2

import androidx.fragment.app.Fragment

import app.core.DeviceStateEvent
import app.core.StringDecoder2

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.tool.component.AppHolder

typealias DecodeText = StringDecoder2

class DeviceListFragment : Fragment() {
    private fun applyHomeDeviceUpdate(event: DeviceStateEvent) {
        val updateDevice = event.device
        val adapter = readAdapter(this@DeviceListFragment)
        adapter.items.forEachIndexed { itemIndex, item ->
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
                    adapter.items[itemIndex].normalDevice = updateDevice
                } else {
                    adapter.items[itemIndex].shareDevice = updateDevice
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
            AppHolder.appContext,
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

}
