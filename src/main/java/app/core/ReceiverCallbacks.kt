package app.core

import android.content.Context
import android.content.Intent
import core.ReceiverFactory

/** What a broadcast receiver runs on each broadcast: first the received action, then the completed one. */
class ReceiverCallbacks : ReceiverFactory {
    private var received: (() -> kotlin.Unit)? = null
    private var completed: (() -> kotlin.Unit)? = null

    fun onReceived(block: () -> kotlin.Unit): ReceiverCallbacks = apply { received = block }

    fun onCompleted(block: () -> kotlin.Unit): ReceiverCallbacks = apply { completed = block }

    override fun prepare(context: Context) {}

    override fun create(): Function2<in Context, in Intent, kotlin.Unit> = Function2 { _, _ ->
        received?.invoke()
        completed?.invoke()
    }
}
