package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher of the main (UI) thread. */
object DispatcherProvider {
    @JvmStatic
    fun main(): CoroutineDispatcher = Dispatchers.Main
}
