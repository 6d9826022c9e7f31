/*
 * Writes a response body to disk in 8 KB chunks and reports progress through the abstract
 * callbacks. Percent reports come during the copy only when the length is known. The final 100
 * percent report comes after both streams close. An upstream error and a failed write both end in
 * onError(String) with the exception's message.
 */
package app.core

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/**
 * Saves a downloaded body as [fileName] in the directory [destPath] and reports the progress in percent;
 * the last report (100, isFinish) comes once the file is complete.
 */
abstract class FileDownloadObserver(private val fileName: String, private val destPath: String) : Observer<ResponseBody> {

    abstract fun onProgress(current: Long, total: Long, progress: Float, isFinish: Boolean, formatSize: String?)

    abstract fun onError(errorMsg: String?)

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(body: ResponseBody) {
        try {
            val dir = File(destPath)
            if (!dir.exists()) dir.mkdirs()
            val total = body.contentLength()
            var current = 0L
            body.byteStream().use { input ->
                FileOutputStream(File(dir, fileName)).use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        current += read
                        // With an unknown length (-1), no percent is reported until the end.
                        // Example: total 20000 after 8192 bytes gives 40.96 and "0.02MB".
                        if (total > 0 && current < total) {
                            onProgress(current, total, current * 100f / total, false, formatSize(total))
                        }
                    }
                }
            }
            // Both current and total are the bytes written, so this holds even when contentLength
            // was unknown.
            onProgress(current, current, 100f, true, formatSize(current))
        } catch (e: Exception) {
            onError(e.message)
        }
    }

    override fun onError(e: Throwable) {
        onError(e.message)
    }

    override fun onComplete() {
    }

    /**
     * The divisor is 1024 times 1024; 5242880 bytes give "5.00MB".
     */
    private fun formatSize(bytes: Long): String = String.format(Locale.US, "%.2fMB", bytes / 1048576.0)
}
