/*
 * Reads a scanned device's identifiers from the launching intent and shows them. The finish button
 * either closes the screen or asks the presenter to add the device to the current family by its QR
 * code. The presenter answers through the contract callbacks: scanAddDeviceQuery starts polling
 * and arms a two-minute timeout, and each active-state result hides the loading dialog, sets
 * hasQueryDeviceState, and then either builds a HomeDevice or shows a retry dialog. One Handler
 * queues the loading-dialog show and hide messages and carries the timeout. onDestroy clears that
 * Handler and stops scanning, while addDeviceSuccess hands the device to host services, may send
 * the edited name, and navigates with FLAG_ACTIVITY_CLEAR_TOP.
 */
package zigbee.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.ArouterHelper
import app.core.BundleHelper
import app.core.DiagnosticsLogger
import app.core.FamilyInfoProvider
import app.core.HomeDeviceContract
import app.core.Logger2
import app.core.LocalText
import core.loadUrl
import app.home.device.DeviceAddPresenter
import raltetia.DeviceSummary2
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.service.IHostService
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.component.base.mvp.BaseMVPActivity
import cn.com.cynoro.tool.dialog.CommonEditDialog
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.ui.config.net.R
import cn.com.cynoro.ui.config.net.databinding.ConfignetActivityScanAddDeviceBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch

/**
 * Shows the details of a scanned device and adds it to the current family.
 */
@Route(path = "/cynoRoDevice/AddScanDeviceActivity")
class AddScanDeviceActivity :
    BaseMVPActivity<HomeDeviceContract.View, HomeDeviceContract.Presenter, ConfignetActivityScanAddDeviceBinding>(),
    HomeDeviceContract.View, View.OnClickListener {

    /**
     * Used as the tag for every Logger2 debug line in this class.
     */
    private val tag = AddScanDeviceActivity::class.java.simpleName

    /**
     * Filled once from intent extras in initView, and any of these may be null when its extra is
     * absent; both add paths do nothing while qrCode is null or empty.
     */
    private var qrCode: String? = null
    private var deviceName: String? = null
    private var deviceId: String? = null
    /**
     * Passed to startAddDevice as is, and to startPolling with null turned into an empty string.
     */
    var productId: String? = null
    private var mac: String? = null
    /**
     * Together with addedAlready this picks the button mode: only finishMode true and addedAlready
     * false makes the button close the screen instead of adding.
     */
    private var finishMode = false
    private var addedAlready = false //是否已经添加了
    /**
     * Set to false when polling starts, and to true by every result, error or cancelled loading
     * dialog; the timeout reports failure only while it is still false.
     */
    private var hasQueryDeviceState = false //是否查询过设备期望的状态，true:查询过了
    /**
     * 2 * 60 * 1000 = 120000 ms, the delay before an unanswered poll counts as failed.
     */
    private val timeoutMillis: Long = 2 * 60 * 1000 //120000 毫秒，即2分钟
    /**
     * The what codes handled by handler; they only need to differ from each other.
     */
    private val msgLoadingShow = 1
    private val msgLoadingHide = 2
    /**
     * Kept so onDestroy can dismiss it; each showFailedDialog call replaces it with a new dialog.
     */
    private var failedDialog: TestCommonCenterDialog? = null
    /**
     * Set only in onDeviceActiveStateSuccess and read by gotoAddDeviceActivity.
     */
    private var homeDevice: HomeDevice? = null

    @SuppressLint("HandlerLeak")
    private var handler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == msgLoadingShow) {
                // The callback lets the user cancel the wait, which also keeps the pending timeout
                // from reporting failure.
                showLoadingDialog(true, LoadingShownCallback(this@AddScanDeviceActivity))
            } else if (msg.what == msgLoadingHide) {
                dismissLoadingDialog()
            }
        }
    }

    override fun createPresenter(): HomeDeviceContract.Presenter =
        DeviceAddPresenter()

    override val layoutResId: Int get() = R.layout.confignet_activity_scan_add_device

    override fun initStatusBar() {
        super.initStatusBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        // Each extra is read under a key returned by LocalText.localize; missing string extras
        // give null and missing booleans give false.
        deviceId = intent.getStringExtra(LocalText.localize("", ""))
        productId = intent.getStringExtra(LocalText.localize("", ""))
        qrCode = intent.getStringExtra(LocalText.localize("", ""))
        mac = intent.getStringExtra(LocalText.localize("", ""))
        deviceName = intent.getStringExtra(LocalText.localize("", ""))
        val logo = intent.getStringExtra(LocalText.localize("", ""))
        finishMode = intent.getBooleanExtra(LocalText.localize("", ""), false)
        addedAlready = intent.getBooleanExtra(LocalText.localize("", ""), false)
        // Example: finishMode true and addedAlready false gives the finish label, a visible bind
        // section and "yes"; every other combination gives the scan-to-bind label, a hidden
        // section and "no".
        if (finishMode && !addedAlready) {
            binding.tvAddDeviceFinish.text = getString(R.string.finish)
            binding.clBind.visibility = View.VISIBLE
        } else {
            binding.tvAddDeviceFinish.text = getString(R.string.confignet_str_scan_to_bind)
            binding.clBind.visibility = View.GONE
        }
        binding.tvDeviceId.text = deviceId
        binding.tvIsBind.text =
            getString(if (finishMode && !addedAlready) R.string.confignet_str_yes else R.string.confignet_str_no)
        binding.tvMac.text = mac
        binding.tvEditDeviceName.text = deviceName
        binding.ivAddDeviceLogo.loadUrl(logo, R.mipmap.confignet_app_icon_default)

        binding.tvAddDeviceFinish.setOnClickListener(this)
        // A name edit changes only this text view; addDeviceSuccess later compares it with
        // deviceName to decide whether to send it.
        binding.llAddDeviceEdit.setOnClickListener { v: View ->
            showEditNameDialog()
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        val id = v.id
        // Only the finish button is routed here through setOnClickListener(this).
        if (id == R.id.tv_add_device_finish) {
            if (finishMode && !addedAlready) {
                finish()
            } else {
                // Without a family, a family id or a non-empty qrCode the click does nothing; the
                // third argument is always an empty string.
                val tempFamily = FamilyInfoProvider.getInstance().getFamilyInfo(this)
                if (tempFamily != null) {
                    val familyId = tempFamily.id
                    if (familyId != null) {
                        if (qrCode != null && qrCode!!.isNotEmpty())
                            presenter.startAddDevice(
                                qrCode!!,
                                familyId,
                                "",
                                deviceId,
                                productId,
                                mac
                            )
                    }
                }
            }
        }
    }

    private fun showEditNameDialog() {
        // The input starts with the displayed name; confirming writes it only to the text view.
        val dialog: CommonEditDialog = CommonEditDialog(this, 18)
            .setTitleRes(R.string.edit_device_name_dialog_title)
            .setInputHint(R.string.edit_device_name_dialog_hint)
            .setInputText(binding.tvEditDeviceName.text.toString())
            .setInputEnabled(true)
            .setLeftButton(R.string.cancel, EditNameCancelListener())
            .setRightButton(R.string.confirm, EditNameConfirmListener(this), null)
        dialog.show()
    }

    override fun onDeviceActiveStateSuccess(result: DeviceSummary2) {
        // Marked before hiding so the pending timeout sees the query as answered.
        hasQueryDeviceState = true
        handler?.sendEmptyMessage(msgLoadingHide)
        Logger2.INSTANCE.d(tag, "onDeviceActiveStateSuccess() returned: $result")
        // The name prefers a non-empty product name, so an empty product name with device name
        // "Lamp" gives "Lamp"; the family id falls back to an empty string when there is no
        // family.
        val homeDevice = HomeDevice(
            result.getId(),
            deviceId,
            result.getDeviceIcon(),
            (if (!TextUtils.isEmpty(result.getProductName())) result.getProductName() else result.getDeviceName())!!,
            1,
            FamilyInfoProvider.getInstance().getFamilyInfo(this)?.id ?: "",
            productId,
            null, null,
            mac = mac,
            groupSupport = result.getGroupSupport()
        )

        this.homeDevice = homeDevice
        addDeviceSuccess(homeDevice)
    }

    /**
     * Follows the same finishing steps as the other results; the error code is logged only when
     * non-null.
     */
    override fun onQueryDeviceActiveStateError(errCode: String?) {
        hasQueryDeviceState = true
        handler?.sendEmptyMessage(msgLoadingHide)
        if (errCode != null) {
            ULog.e(errCode)
        }
        showFailedDialog()
    }

    /**
     * Required by the view contract; this screen ignores the result.
     */
    override fun queryDeviceIdResult(deviceId: String?) {}

    override fun onDeviceActiveStateFailed(result: DeviceSummary2?) {
        hasQueryDeviceState = true
        handler?.sendEmptyMessage(msgLoadingHide)
        Logger2.INSTANCE.d(tag, "onDeviceActiveStateFailed() returned: $result")
        showFailedDialog()
    }

    /**
     * Shows only a toast and leaves hasQueryDeviceState and the loading dialog unchanged.
     */
    override fun scanAddDeviceFailed() {
        super.scanAddDeviceFailed()
        ToastUtils2.showShortText(
            this,
            getString(R.string.confignet_str_add_device_failed)
        )
    }

    /**
     * Required by the view contract; this screen ignores the nonce.
     */
    override fun createNonceResult(nonce: String?) {}

    /**
     * Resets the flag, shows loading, starts polling with null ids sent as empty strings, then
     * arms the timeout; if no result arrives within 120000 ms, scanning is stopped and a failure
     * with a null summary shows the retry dialog.
     */
    override fun scanAddDeviceQuery(deviceConnectToken: String) {
        Logger2.INSTANCE.d(tag, LocalText.localize("", ""))
        hasQueryDeviceState = false
        handler?.sendEmptyMessage(msgLoadingShow)
        presenter.startPolling(
            if (productId != null) productId.toString() else "",
            if (deviceId != null) deviceId.toString() else "",
            if (mac != null) mac.toString() else "",
            deviceConnectToken
        )
        // Posted on the same handler so that onDestroy's removeCallbacksAndMessages cancels it.
        handler?.postDelayed({
            if (!hasQueryDeviceState) {
                // The same call that onDestroy and a cancelled loading dialog make when the wait
                // is abandoned.
                presenter.setScanning(true)
                onDeviceActiveStateFailed(null)
            }
        }, timeoutMillis)
    }

    /**
     * A direct success that needs no polling; the base implementation runs before the shared
     * success steps.
     */
    override fun scanAddDeviceSuccess(device: HomeDevice?) {
        Logger2.INSTANCE.d(tag, LocalText.localize("", ""))
        super.scanAddDeviceSuccess(device)
        addDeviceSuccess(device)
    }

    /**
     * A null device only shows the failure toast. Otherwise the device panel is opened, the state
     * bundle is restored and a success toast is shown, and only then is the name check made.
     */
    private fun addDeviceSuccess(homeDevice: HomeDevice?) {
        if (homeDevice != null) {
            val serviceInterface =
                ArouterHelper.instance.navigateToObject(this, LocalText.localize("", ""))
            // The is checks skip a step when navigateToObject returns null or another type.
            if (serviceInterface is IHostService) {
                serviceInterface.openDevicePanel(homeDevice)
            }
            val bundle = BundleHelper.createBundle(
                homeDevice.deviceId,
                homeDevice.id,
                homeDevice.productId,
                LocalText.localize("", "")
            )
            bundle.putSerializable(LocalText.localize("", ""), homeDevice)
            val serviceInterface2 =
                ArouterHelper.instance.navigateToObject(this, LocalText.localize("", ""))
            if (serviceInterface2 is ICynoRoService) {
                serviceInterface2.restoreState(bundle)
            }
            ToastUtils2.showShortText(this, getString(R.string.add_device_success))

            // The text differs from deviceName only after a confirmed edit, or when deviceName is
            // null, because TextUtils.equals(null, "") is false.
            if (!TextUtils.equals(deviceName, binding.tvEditDeviceName.text.toString())) {
                // With no family or family id, addDeviceSuccess returns here without navigating.
                val family = FamilyInfoProvider.getInstance().getFamilyInfo(this) ?: return
                val familyId: String = family.id ?: return
                // lifecycleScope cancels this block if the activity is destroyed; the panel,
                // restore and navigation steps run after isDeviceOnline returns.
                lifecycleScope.launch {
                    presenter.isDeviceOnline(
                        binding.tvEditDeviceName.text.toString(),
                        homeDevice.id ?: "",
                        familyId
                    )

                    val serviceInterface =
                        ArouterHelper.instance.navigateToObject(
                            this@AddScanDeviceActivity,
                            LocalText.localize("", "")
                        )
                    if (serviceInterface is IHostService) {
                        serviceInterface.openDevicePanel(homeDevice)
                    }
                    val bundle = BundleHelper.createBundle(
                        homeDevice.deviceId, homeDevice.id,
                        homeDevice.productId, LocalText.localize("", "")
                    )
                    bundle.putSerializable(LocalText.localize("", ""), homeDevice)
                    val serviceInterface2 =
                        ArouterHelper.instance.navigateToObject(
                            this@AddScanDeviceActivity,
                            LocalText.localize("", "")
                        )
                    if (serviceInterface2 is ICynoRoService) {
                        serviceInterface2.restoreState(bundle)
                    }
                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above the target when the
                    // target is already in the task.
                    ArouterHelper.instance.navigateWithFlags(
                        this@AddScanDeviceActivity,
                        LocalText.localize("", ""),
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                }
            } else {
                ArouterHelper.instance.navigateWithFlags(
                    this,
                    LocalText.localize("", ""),
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            }
        }else{
            ToastUtils2.showShortText(this, getString(R.string.confignet_str_add_device_failed))
        }
    }

    /**
     * After 500 ms this opens the success screen only if the activity is still active and
     * homeDevice has been set, and then closes this screen.
     */
    private fun gotoAddDeviceActivity() {
        handler?.postDelayed({
            if (!isFinishing && homeDevice != null) {
                AddDeviceSuccessActivity.start(this@AddScanDeviceActivity, homeDevice!!, false)
                finish()
            }
        }, 500)

    }

    /**
     * Retry runs the same add request as the finish button, and confirm only dismisses the dialog.
     */
    fun showFailedDialog() {
        failedDialog = TestCommonCenterDialog(this)
        failedDialog?.setHeaderTitleRes(R.string.tool_str_tips)
        failedDialog?.setMessageRes(R.string.confignet_str_add_device_failed)
        failedDialog?.setLeftBtnRes(R.string.confignet_str_retry, FailedRetryListener(this))
        failedDialog?.setRightBtnRes(R.string.confirm, FailedConfirmListener(), null)
        failedDialog?.show()
    }

    /**
     * Stops scanning, closes the failure dialog and drops every pending handler message and
     * delayed runnable, including the timeout.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.setScanning(true)
        failedDialog?.dismiss()
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * As a nested class it can set the activity's private flag, so a cancel makes the timeout a
     * no-op.
     */
    private class LoadingShownCallback(private val activity: AddScanDeviceActivity) :
        DiagnosticsLogger.Companion.LoadingListener {
        override fun onCancel() {
            activity.hasQueryDeviceState = true
            activity.presenter.setScanning(true)
        }
    }

    /**
     * Shows the success toast, then schedules the delayed move to the success screen.
     */
    private fun dowloadPlate() {
        ToastUtils2.showShortRes(this, R.string.add_device_success)
        gotoAddDeviceActivity()
    }

    private class EditNameConfirmListener(private val activity: AddScanDeviceActivity) :
        CommonEditDialog.ButtonClickListener {
        override fun onClick(dialog: Dialog, view: View?) {
            // The input is trimmed, so "  Lamp " becomes "Lamp"; all-space input gives a toast and
            // leaves the dialog open.
            var name = (dialog as CommonEditDialog).inputText.trim().toString()
            if (!TextUtils.isEmpty(name)) {
                activity.binding.tvEditDeviceName.text = name
                dialog.dismiss()
            } else {
                ToastUtils2.showShortRes(activity, R.string.confignet_str_input_empty)
            }
        }
    }

    private class EditNameCancelListener : CommonEditDialog.ButtonClickListener {
        override fun onClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }

    /**
     * Dismisses the dialog first, then applies the same family, id and qrCode checks as onClick
     * before retrying.
     */
    private class FailedRetryListener(private val activity: AddScanDeviceActivity) :
        TestCommonCenterDialog.ClickListener {
        override fun onClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
            val tempFamily = FamilyInfoProvider.getInstance().getFamilyInfo(activity)
            if (tempFamily != null) {
                val familyId = tempFamily.id
                if (familyId != null) {
                    if (activity.qrCode != null && activity.qrCode!!.isNotEmpty()) activity.presenter.startAddDevice(
                        activity.qrCode!!,
                        familyId,
                        "",
                        activity.deviceId,
                        activity.productId,
                        activity.mac
                    )
                }
            }
        }
    }

    /**
     * Only closes the dialog and does not retry.
     */
    private class FailedConfirmListener : TestCommonCenterDialog.ClickListener {
        override fun onClick(dialog: Dialog, view: View?) {
            dialog.dismiss()
        }
    }

}
