package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for blocking work (device and network calls). */
object IoDispatcherProvider {
    @JvmStatic
    fun io(): CoroutineDispatcher = Dispatchers.IO
}
