package app.ble2

import androidx.fragment.app.Fragment
import app.core.DiagnosticsLogger
import app.core.FamilyInfoProvider
import app.core.HomeBleScanGate
import app.core.Logger2
import app.core.puc
import cn.com.cynoro.arouter.bean.ExtScanResult
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.utils.ToastUtils2
import zigbee.ui.AddZigbeeDevicesSuccessActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AutoFindFragment : Fragment() {
    private companion object {
        private const val BLUETOOTH_RECHECK_MICRO_DELAY_MS = 200L
        private const val ADD_BEAN_STOP_DELAY_MS = 1100L
    }

    private suspend fun delayedBluetoothRecheck() {
        delay(BLUETOOTH_RECHECK_MICRO_DELAY_MS)
        onBluetoothStateRecheck()
    }

    private suspend fun addBeanSuccessDelayed() {
        delay(ADD_BEAN_STOP_DELAY_MS)
        withContext(Dispatchers.Main) {
            DiagnosticsLogger.flush()
        }
    }

    // Stores the parsed Matter info, then dispatches the device only if it is still listed and was not known before.
    private suspend fun onAddMatterBleSuccess(
        jsonData: String?,
        mac: String,
        extDeviceScanResult: ExtScanResult
    ) {
        val matterDeviceBean: MatterDeviceBean? =
            GsonUtils.getObject(jsonData, MatterDeviceBean::class.java)

        val existsMatterDevice = getDeviceAdapter()?.getMatterDevice(extDeviceScanResult.mac!!)

        matterDeviceBean?.productId?.let {
            extDeviceScanResult.productId = it
        }

        getDeviceAdapter()?.putMatterDevice(extDeviceScanResult.mac!!, matterDeviceBean!!)

        if (getUiScanResults().none { it.mac == mac }) {
            return
        }

        if (existsMatterDevice != null) {
            return
        }

        withContext(Dispatchers.Main) {
            Logger2.Logger.log(
                getLogTag(),
                "addMatterBleDevice onSuccess mac: $mac,extDeviceScanResult mac:${extDeviceScanResult.mac},existsMatterDevice:${existsMatterDevice}")
            dispatchAddDevice(extDeviceScanResult)
        }
    }

    private suspend fun loadDeviceListAndFinish() {
        val deviceDetails = mapDeviceItems(getAddedHomeDevices())

        withContext(Dispatchers.Main) {
            HomeBleScanGate.instance.handoff(puc.czlkfdo("", ""), puc.czlkfdo("", ""))
            AddZigbeeDevicesSuccessActivity2.start(
                requireContext(),
                deviceDetails,
                FamilyInfoProvider.instance().getFamilyInfo(requireContext())?.id ?: ""
            )
            requireActivity().finish()
        }
    }

    private suspend fun removeDeletedDevice(deleteIndex: Int) {
        getUiScanResults().removeAt(deleteIndex)
        getDeviceAdapter()?.data?.removeAt(deleteIndex)

        getDeviceAdapter()?.notifyItemRemoved(deleteIndex)
        val itemCount = getDeviceAdapter()?.data?.size ?: 0
        onScanCountChanged(itemCount)
    }

    class ShowHintRunnable(
        val fragment: AutoFindFragment
    ) : Runnable {
        override fun run() {
            ToastUtils2.showLongText(fragment.requireContext(), puc.czlkfdo("", ""))
        }
    }
}
