package scanner.dialog

import android.content.Context
import app.core.BindingDialog
import cn.com.cynoro.ui.scan.R
import cn.com.cynoro.ui.scan.databinding.ScanDialogMatterQrScanBinding

/**
 * Shown when a scanned code cannot be used: scan again, enter the code by hand (the settings entry), cancel the
 * scan page, or just close the dialog.
 */
class OpenSettingsDialog(context: Context) :
    BindingDialog<ScanDialogMatterQrScanBinding>(context, R.layout.scan_dialog_matter_qr_scan) {

    private var onCancel: (() -> Unit)? = null
    private var onRetry: (() -> Unit)? = null
    private var onOpenSettings: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    init {
        binding.cancelButton.setOnClickListener { dismiss(); onCancel?.invoke() }
        binding.scanQrLayout.setOnClickListener { dismiss(); onRetry?.invoke() }
        binding.manualCodeLayout.setOnClickListener { dismiss(); onOpenSettings?.invoke() }
        binding.closeIcon.setOnClickListener { dismiss(); onClose?.invoke() }
    }

    fun setOnCancelCallback(callback: () -> Unit) {
        onCancel = callback
    }

    fun setOnRetryCallback(callback: () -> Unit) {
        onRetry = callback
    }

    fun setOnOpenSettingsCallback(callback: () -> Unit) {
        onOpenSettings = callback
    }

    fun setOnCloseCallback(callback: () -> Unit) {
        onClose = callback
    }
}
