/*
 * Lists the Matter services attached to one home device and removes a service on request. Tapping
 * a row's remove button opens a confirm dialog, and its confirm listener calls
 * removeConnectedService. That method shows a loading dialog and picks one of two paths. If the
 * device is in the locally stored device list and the service's fabricId equals
 * DeviceRequests.fabricId, it deletes the device through DeviceApi and lets DeleteDeviceObserver
 * continue. Otherwise it goes straight to removeFabric, and FabricRemoveCallback then drops the
 * row from the adapter.
 */
package garsavo

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.adapter.ConnectedServiceAdapter
import app.core.ClickThrottle
import app.core.DeviceApi
import app.core.DeviceRequests
import app.core.KeepAnnotation
import app.core.tuc
import lordero.MatterDeviceInfo
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.network.CynoroNetClient
import cn.com.cynoro.tool.component.base.BaseActivity
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.SigRequestHandler
import cn.com.cynoro.ui.ota.R
import cn.com.cynoro.ui.ota.databinding.OtaActivityConnectedServiceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Matter已连接服务列表页
@KeepAnnotation
class ConnectedServiceActivity : BaseActivity<OtaActivityConnectedServiceBinding>() {

    /**
     * Filled from the intent in initIntentData; the click handler indexes it with the position of
     * the tapped row.
     */
    var services: ArrayList<MatterDeviceInfo>? = null
    /**
     * Its id is matched against the stored device list and, with its familyId, sent in the delete
     * request.
     */
    var device: HomeDevice? = null

    /**
     * Log tag, also used by the observer and the callback through their activity reference.
     */
    val tag = this::class.java.name
    val adapter by lazy {
        ConnectedServiceAdapter()
    }

    companion object {
        /**
         * Puts the list and the device as extras under keys from tuc.czlkfdo, which initIntentData
         * reads back. Any exception from building or starting the intent is printed and swallowed.
         */
        fun start(context: Context, list: ArrayList<MatterDeviceInfo>, device: HomeDevice) {
            try {
                val intent = Intent(context, ConnectedServiceActivity::class.java)
                intent.putExtra(tuc.czlkfdo("", ""), list)
                intent.putExtra(tuc.czlkfdo("", ""), device)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.ota_activity_connected_service

    override fun initIntentData() {
        super.initIntentData()
        // An absent extra makes getSerializableExtra return null, so the field stays null.
        services = intent.getSerializableExtra(
            tuc.czlkfdo("", "")
        ) as ArrayList<MatterDeviceInfo>?
        device =
            intent.getSerializableExtra(tuc.czlkfdo("", "")) as HomeDevice?
    }

    override fun initView() {
        services?.let { adapter.setList(it) }
        binding.rvConnectedService.adapter = adapter
        adapter.addChildClickViewIds(R.id.bt_remove)

        with(ClickThrottle.INSTANCE) {
            ClickThrottle.setOnItemChildClick(adapter) { adapter, view, i ->
                if (view.id == R.id.bt_remove) {
                    // The same row index picks the service here and later picks the adapter row to
                    // remove.
                    val nx = services?.get(i)
                    val dialog = TestCommonCenterDialog(this@ConnectedServiceActivity)
                    dialog.setHeaderTitleRes(R.string.ota_str_prompt)
                    // The service is named by vendorName, or by vendorID when the name is null.
                    dialog.setMessage(
                        getString(
                            R.string.ota_str_remove_matter_service_tips,
                            if (nx?.vendorName != null) nx.vendorName else nx?.vendorID
                        )
                    )
                    dialog.setLeftBtnRes(
                        R.string.cancel,
                        CancelClickListener()
                    )
                    dialog.setRightBtnRes(
                        R.string.confirm,
                        ConfirmClickListener(this@ConnectedServiceActivity, nx, i), null
                    )
                    dialog.show()
                }
            }
        }
    }

    /**
     * Shows the loading dialog that closeLoading later dismisses, then searches the stored
     * HomeDevice array for this activity's device by id.
     */
    fun removeConnectedService(nx: MatterDeviceInfo?, position: Int) {
        showLoadingDialog()
        lifecycleScope.launch {
            val list = TPUtils.getListFromDefault(
                this@ConnectedServiceActivity, tuc.czlkfdo("", ""),
                Array<HomeDevice>::class.java
            )
            for (device in list) {
                if (device.id == this@ConnectedServiceActivity.device?.id) {
                    // A matching fabricId deletes the device on the server first, and
                    // DeleteDeviceObserver then calls removeFabric with hasFinish true, so the
                    // page closes. A service on any other fabric only loses its fabric, and the
                    // page stays open.
                    if (nx?.fabricId != null && nx.fabricId == DeviceRequests.fabricId) {
                        val map = HashMap<String, Any>()
                        // The request map carries the device's familyId and id, each defaulting to
                        // an empty value when missing.
                        map[tuc.czlkfdo("", "")] =
                            this@ConnectedServiceActivity.device?.familyId ?: ""
                        map[tuc.czlkfdo("", "")] =
                            this@ConnectedServiceActivity.device?.id ?: ""
                        CynoroNetClient.createApi(DeviceApi::class.java)
                            .deleteDevice(map)
                            .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                            .subscribe(DeleteDeviceObserver(this@ConnectedServiceActivity, nx, position))
                    } else {
                        removeFabric(nx, false, position)
                    }
                    // Leaving the coroutine ends the loop and skips the fallback below, so each
                    // call starts one removal path.
                    return@launch
                }
            }
            // Reached when no stored device matches, for example when the stored list is empty.
            removeFabric(nx, false, position)
        }
    }

    /**
     * Removes the service's fabricIndex from the device addressed by mtDeviceId as a Long; the
     * result arrives in FabricRemoveCallback.
     */
    fun removeFabric(
        nx: MatterDeviceInfo?,
        hasFinish: Boolean,
        position: Int
    ) {
        lifecycleScope.launch {
            cn.com.cynoro.chip.chiptool.removeFabric(
                device!!.mtDeviceId!!.toLong(),
                FabricRemoveCallback(this@ConnectedServiceActivity, position),
                nx!!.fabricIndex!!
            )
            // hasFinish is true only on the path through DeleteDeviceObserver.
            withContext(Dispatchers.Main) {
                if (hasFinish) {
                    finish()
                }
            }
        }
    }

    /**
     * Callers include the observer and the fabric callback, so dismissal is moved onto the main
     * dispatcher.
     */
    fun closeLoading() {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                dismissLoadingDialog()
            }
        }
    }
}
