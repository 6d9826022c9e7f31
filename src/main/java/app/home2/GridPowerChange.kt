/*
 * Switches a Matter device's power from a list row, updates the switch caches held in
 * MatterCommonHelper, and then updates the row. A device with a multiplex endpoint list is
 * switched as a group, one callback per endpoint. Light types and all other devices each send one
 * on/off command through callOnOffWithDefaults. Each callback launches its bus posts and row
 * updates in the fragment's lifecycleScope.
 */
package app.home2

import androidx.lifecycle.lifecycleScope

import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.chip.chiptool.bean.LightDeviceCacheBean
import cn.com.cynoro.chip.chiptool.callOnOffWithDefaults
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.sendSwitchOnOffGroupCommand
import cn.com.cynoro.network.utils.GsonUtils

import app.device.model.DeviceListItem

import app.core.MtDeviceOnlineEvent
import app.core.DeviceTypeUtils
import app.core.Logger2

import app.core.Bus

import kotlinx.coroutines.launch

suspend fun applyGridPowerChange(
    lx: DeviceListFragment,
    isPowerOn: Boolean?, bean: HomeDevice, mtDeviceId: Long, deviceVendorId: Int?,
    item: DeviceListItem, position: Int
) {
    // The command is the opposite of the current state: isPowerOn false gives 1 (on), and true or
    // null gives 0.
    val controlAction = if (isPowerOn == false) 1 else 0
    if (bean.matterMultiplexSupport?.isNotEmpty()==true){
        // matterMultiplexSupport is read as a JSON list of endpoint ids, so "[1,2]" gives two
        // endpoints.
        val endPointIds =
            GsonUtils.getArrayList<ArrayList<Int>>(bean.matterMultiplexSupport, VendorIdListToken().type)
        // Holds every endpoint that has answered, whether or not it succeeded. When its size
        // equals endPointIds, the last callback has arrived.
        val overEndPointList = ArrayList<Int>()
        sendSwitchOnOffGroupCommand(
            mtDeviceId,
            controlAction,
            endPointIds!!
        ) { endPointId, isSuccess ->
            overEndPointList.add(endPointId)
            if (isSuccess) {
                // The cached map is copied and then put back, so the entry is replaced rather than
                // changed in place.
                val map = (MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId]
                    ?: HashMap()).toMutableMap()
                map[endPointId] = controlAction
                MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId] = map
                // The power state is posted only if the last callback to arrive succeeded. With
                // endpoints [1,2], successes for 1 and then 2 post once, with endpoint 2.
                if (endPointIds.size == overEndPointList.size) {
                    lx.lifecycleScope.launch {
                        postMtDevicePowerState(
                            mtDeviceId,
                            isPowerOn,
                            endPointId
                        )
                    }
                }
            }
            //所有端点均已回调
            if (endPointIds.size == overEndPointList.size) {
                Logger2.Logger.d(lx.readLogTag(),"sendSwitchOnOffGroupCommand endPointId:$endPointId,controlAction:$controlAction")
                // The row is refreshed once after all endpoints have answered, even if some of
                // them failed.
                lx.lifecycleScope.launch {
                    refreshDeviceItem(
                        lx,
                        item,
                        position
                    )
                }
            }
        }
    } else if (DeviceTypeUtils.isLightType(bean.mtDeviceType)) {
        callOnOffWithDefaults(
            mtDeviceId ,deviceVendorId,controlAction
        ){ _, isSuccess ->
            if (isSuccess) {
                // Only powerState is overwritten, so an existing cache entry keeps its other
                // fields.
                val deviceCacheBean =
                    MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] ?: LightDeviceCacheBean()
                deviceCacheBean.powerState = controlAction
                MatterCommonHelper.mtLightDeviceEndpointIdSwitchMap[mtDeviceId] = deviceCacheBean
                lx.lifecycleScope.launch {
                    Bus.getDefault().post(
                        MtDeviceOnlineEvent(
                            mtDeviceId, isPowerOn == false, 1
                        )
                    )
                    lx.updateDeviceItemOf(item, position)
                }
            }
        }
    } else {
        callOnOffWithDefaults(
            mtDeviceId, deviceVendorId, controlAction) { endPointId, isSuccess ->
            if (isSuccess) {
                // Needs a non-null isPowerOn. The new state is its inverse and equals
                // controlAction, for example 1 when isPowerOn is false.
                val powerState = if (!isPowerOn!!) 1 else 0
                bean.isPowerOn = powerState == 1
                bean.powerState = powerState
                val map = (MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId]
                    ?: HashMap()).toMutableMap()
                map[endPointId] = powerState
                MatterCommonHelper.mtSocketDeviceEndpointIdSwitchMap[mtDeviceId] = map
                lx.lifecycleScope.launch {
                    Bus.getDefault().post(
                        MtDeviceOnlineEvent(
                            mtDeviceId,
                            isPowerOn == false, 1
                        )
                    )
                    lx.updateDeviceItemOf(item, position)
                }
            }
        }
    }
}
