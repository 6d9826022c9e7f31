package app.core

import android.content.Context
import android.widget.Toast

/** Shows a local notice as a toast: the message is set (send), shown, and cancelled or released after. */
class ToastHelper(private val context: Context, private val durationMs: Int) {
    private var message: String? = null
    private var toast: Toast? = null

    fun send(message: String) {
        this.message = message
    }

    fun show() {
        val text = message ?: return
        toast = Toast.makeText(context, text, if (durationMs > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).also { it.show() }
    }

    fun showToast(message: String) {
        send(message)
        show()
    }

    fun cancel() {
        toast?.cancel()
    }

    fun stop() {
        cancel()
    }

    fun release() {
        toast = null
        message = null
    }
}
