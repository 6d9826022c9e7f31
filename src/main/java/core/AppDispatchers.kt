package core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its coroutines on. */
object AppDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
