/*
 * Merges fabric details into the MatterDeviceInfo list from the response, stores that list on the
 * activity and shows llConnectedService. Each record takes its key, vendor, fabric, node, label
 * and index from the paramsList entry with equal vendorId text and fabricIndex; records with no
 * match are skipped and left unchanged.
 */
package garsavo

import android.view.View
import lordero.FabricInfo
import lordero.MatterDeviceInfo
import cn.com.cynoro.tool.component.base.BaseResponse
import app.core.tuc

fun applyOperationalCredentials(
    deviceSettingActivity: DeviceSettingActivity,
    response: BaseResponse<java.util.ArrayList<MatterDeviceInfo>>,
    paramsList: MutableList<FabricInfo>
) {
    val data = response.data
    if (data != null) {
        for (info in data) {
            // 按 vendorId 和 fabricIndex 匹配对应的 fabric 信息
            val fabric = paramsList.find { nd: FabricInfo ->
                "${nd.vendorId}" == "${info.vendorId}" && nd.fabricIndex == info.fabricIndex
            } ?: continue

            fabric?.rootPublicKey?.let {
                info.rootPublicKey = it.replace(tuc.czlkfdo("", ""), "")
            }

            info.vendorId = fabric?.vendorId?.toInt()

            info.fabricId = fabric?.fabricId

            // A null nodeId gives a null string, which matches only when mtDeviceId is also null.
            if (fabric?.nodeId?.toString().equals(deviceSettingActivity.currentDevice?.mtDeviceId)) {
                info.isCurrentMatterDevice = true
            }

            info.nodeId = fabric?.nodeId

            info.label = fabric?.label

            info.fabricIndex = fabric?.fabricIndex
        }
    }

    // Assigned even when data is null, so vendorInfoList then becomes null.
    deviceSettingActivity.vendorInfoList = response.data

    deviceSettingActivity.binding.llConnectedService.visibility =
        View.VISIBLE
}
