package app.home2

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.BleDataUtils
import app.core.ByteUtils4
import app.core.StringCipher
import app.core.UserSession
import app.device.model.SceneTemplate
import cn.com.cynoro.arouter.bean.FamilyInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.contants.WebSocketState
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.business.websocket.DeviceStatusManger
import cn.com.cynoro.log.ULog
import kotlinx.coroutines.launch
import no.nordicsemi.android.mesh.MeshManagerApi
import ui.dialog.RecommendSceneDialog
import java.util.UUID

class HomeFragment : Fragment()  {


    class DeviceSocketCallback(private val fragment: HomeFragment) :
        DeviceStatusManger.SocketMessageCallback {
        override fun onOpen() {
            super.onOpen()
            fragment.updateDeviceList(fragment.devices)
            if (fragment.isAdded) {
                val iBleService =
                    ArouterHelper.getInstance().navigateToObject<Any>(
                        fragment.requireContext(),
                        StringCipher.decode("", "")
                    ) as? ICynoRoService
                if (iBleService != null) {
                    iBleService.tabIndex = WebSocketState.STATUS_OPEN.status
                }
                val iService =
                    ArouterHelper.getInstance().navigateToObject<Any>(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iService != null) {
                    iService.tabIndex = WebSocketState.STATUS_OPEN.status
                }
            }
        }

        override fun onClosed() {
            super.onClosed()
            if (fragment.isAdded) {
                val iBleService =
                    ArouterHelper.getInstance().navigateToObject<Any>(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iBleService != null) {
                    iBleService.tabIndex = WebSocketState.STATUS_CLOSE.status
                }
                val iService =
                    ArouterHelper.getInstance().navigateToObject<Any>(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iService != null) {
                    iService.tabIndex = WebSocketState.STATUS_CLOSE.status
                }
            }
        }

        override fun onFailure() {
            super.onFailure()
            if (fragment.isAdded) {
                val iBleService =
                    ArouterHelper.getInstance().navigateToObject<Any>(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iBleService != null) {
                    iBleService.tabIndex = WebSocketState.STATUS_CLOSE.status

                }
                val iService =
                    ArouterHelper.getInstance().navigateToObject<Any>(fragment.requireContext(),StringCipher.decode("", "")) as? ICynoRoService
                if (iService != null) {
                    iService.tabIndex = WebSocketState.STATUS_CLOSE.status
                }
            }
        }
    }

    private fun handleIotaNotify(mac: String, value: ByteArray, service: UUID) {
        val familyId: String? = UserSession.getInstance().getCurrentFamily()?.getId()
        var list: List<HomeDevice>? = UserSession.getInstance().getDevices(familyId)
        val byteArray: ByteArray = value.copyOfRange(3, 4)
        val string: String = ByteUtils4.bytesToString(byteArray)
        if (string == StringCipher.decode("", "")) {
            ULog.d(this.logTag, "" + mac)

            val device: HomeDevice? = list?.find({ device -> BleDataUtils.isSameMac(device.getMac(), mac) })

            val deviceId: String? = device?.getId()
            if (!deviceId.isNullOrEmpty()) {
                device?.getShareId().isNullOrEmpty()
            }

            val managerPlugin: IHostService? =
                ArouterHelper.getInstance()
                    .navigateToObject<Any>(
                        getContext(),
                        StringCipher.decode("", "")
                    ) as? IHostService
            managerPlugin?.onDeviceRemoved(device?.getDeviceId() ?: "")
            return
        }

        if (service.toString() != MeshManagerApi.MESH_PROXY_UUID) {
            (ArouterHelper.getInstance().navigateToObject<Any>(
                this.getContext(),
                StringCipher.decode("", "")
            ) as IHostService).writeBleData(mac, value)
        }

        val device: HomeDevice? = list?.find({ device -> BleDataUtils.isSameMac(device.getMac(), mac) })

        val metaData = device?.getBleMetaData()
        if (metaData != null && !metaData.isEmpty()) {
            this.onDeviceData(value, device?.getBleMetaData()!!, device)
        } else if (device != null && device.getProductId() != null) {
            // meta data not cached yet: load it for the product first
            lifecycleScope.launch {
                this@HomeFragment.loadBleMetaData(value, device)
            }
        }
    }
    private suspend fun loadBleMetaData(
        value: ByteArray,
        device: HomeDevice
    ) {
        val productId = device.productId ?: return


        val metaData  =
            fetchProductMetaData(productId)

        if (metaData != null) {
            device.bleMetaData = metaData
            onDeviceData(value, metaData, device)
        }
    }

    class OwnDeviceListCloseListener(
        private val fragment: HomeFragment,
        private val familyId: String,
        private val devices: List<SceneTemplate>
    ) : RecommendSceneDialog.OnCloseListener {
        override fun onClose() {
            fragment.getDevicePresenter().updateAttributes(familyId, devices)
        }
    }


    private fun removeMtDeviceAt(index: Int) {
        getDialogController()!!.removeDevice(index)
    }

    fun updateFamilyAddress(
        list: ArrayList<FamilyInfo>,
        familyId: String,
        address: String?,
        city: String,
        latitude: String,
        longitude: String
    ) {
        var info: FamilyInfo
        for (i in list) {
            //更新家庭列表中状态
            if (familyId == i.id) {

                info = i

                info.familyAddress = address
                info.city = city
                info.latitude = latitude
                info.longitude = longitude
                break
            }
        }
        this.refreshFamilyData()
    }

}
