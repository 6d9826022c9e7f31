/*
 * Removes a deleted device from the session's family cache, from a locally persisted device list
 * and from the visible list. The local copy and the visible row are touched only when the adapter
 * still shows the device. Removing the last device row replaces the list with an empty one and
 * shows the fragment's empty view.
 */
package app.home2

import app.core.StringDecoder2
import app.core.UserSession
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils

class DeviceRemovedHandler(
    private val fragment: DeviceListFragment,
    private val device: HomeDevice
) {
    fun run() {
        val iotId = device.deviceId
        // Drops the device from the cached devices of the fragment's current family, if that
        // family has a cached list.
        UserSession.getInstance().getHomeDevices(DeviceListFragment.readFamilyId(fragment))?.let { familyDevices ->
            familyDevices.firstOrNull {
                it.deviceId == iotId
            }?.let {
                familyDevices.remove(it)
            }
        }
        val adapter = DeviceListFragment.readAdapter(fragment)
        val listDevice = adapter.data.firstOrNull {
            it.normalDevice?.deviceId == iotId || it.shareDevice?.deviceId == iotId
        }
        // If no row matches, the persisted copy and the adapter are left unchanged.
        if (listDevice != null) {
            // Loads the device list saved in local storage under the decoded key.
            var listDevices: MutableList<HomeDevice> = TPUtils.getListFromDefault(
                fragment.requireContext(),
                StringDecoder2.decode("", ""),
                Array<HomeDevice>::class.java
            )
            listDevices.firstOrNull {
                it.deviceId == iotId
            }?.let {
                listDevices.remove(it)
                // The list is written back only when the device was found, so an unchanged list is
                // never rewritten.
                TPUtils.putListToDefault(
                    fragment.requireContext(),
                    StringDecoder2.decode("", ""),
                    listDevices
                )
            }
            // The position must be read before the row is removed so that notifyItemRemoved
            // animates the correct row.
            val position = adapter.data.indexOf(listDevice)
            adapter.data.remove(listDevice)
            adapter.notifyItemRemoved(position)
            // Only section headers are left: clear the list and show the empty state
            if (adapter.data.all { it.isHeader }) {
                adapter.setList(mutableListOf())
                DeviceListFragment.showEmptyViewOf(fragment)
            }
        }
    }
}
