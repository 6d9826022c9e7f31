/*
 * Reacts to the outcomes of a log upload by showing a short toast on the UI thread and writing a
 * log entry. Only the ready-files path stores a formatted upload time under the log key, so that
 * time marks the last upload that completed this way. Every outcome, success or failure, flushes
 * DiagnosticsLogger before its toast is shown.
 */
package app.blank

import app.core.AppPaths4
import app.core.DiagnosticsLogger
import app.core.FileListener
import app.core.LogKeys
import app.core.Logger2
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.iot.R
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.utils.ToastUtils2
import cn.com.cynoro.tool.utils.ToolExt
import java.io.File

class LogUploadCallback(private val activity: MainActivity) : FileListener {

    override fun onFilesReady(files: List<File>) {
        // The time is formatted from the current wall clock when this callback runs, not when the
        // upload started.
        val uploadTime =
            ToolExt.formatTime(System.currentTimeMillis(), AppPaths4.decode("", ""))
        TPUtils.setObjectInDefault(activity, LogKeys.logKey(), uploadTime)
        // Toasts are posted through runOnUiThread so this callback can be invoked from any thread.
        activity.runOnUiThread {
            showUploadSuccess(activity)
        }

    }

    override fun onFilesChanged(
        added: Array<File>,
        uploaded: List<File>
    ) {
        // This path shows the same success toast but records no upload time.
        activity.runOnUiThread {
            showUploadSuccessFromFiles(activity)
        }
        ULog.d(
            AppPaths4.decode("", ""),
            AppPaths4.decode("", "")
        )

    }

    /**
     * The error entry joins the code, the message text and the localised failure string into a
     * single line.
     */
    override fun onError(errorCode: Int, massage: String) {
        activity.runOnUiThread {
            showUploadFailed(activity)
        }
        Logger2.error(
            AppPaths4.decode("", ""),
            "code: " + errorCode + ", data: " + massage + activity.getString(R.string.str_log_upload_failed)
        )
    }

    /**
     * These helpers are private and only reached through the callbacks above; each flushes
     * diagnostics before reading its string resource and showing the toast.
     */
    companion object {
        /**
         * 日志上传成功
         */
        private fun showUploadSuccess(activity: MainActivity) {
            DiagnosticsLogger.flush()
            val message = activity.getString(R.string.str_log_upload_success)
            ToastUtils2.showShortText(activity, message)
        }

        /**
         * 日志上传失败
         */
        private fun showUploadFailed(activity: MainActivity) {
            DiagnosticsLogger.flush()
            val message = activity.getString(R.string.str_log_upload_failed)
            ToastUtils2.showShortText(activity, message)
        }


        /**
         * 日志上传成功
         */
        private fun showUploadSuccessFromFiles(activity: MainActivity) {
            DiagnosticsLogger.flush()
            val message = activity.getString(R.string.str_log_upload_success)
            ToastUtils2.showShortText(activity, message)
        }
    }
}
