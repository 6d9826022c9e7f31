package app.core;

/** The context an action runs in: Kotlin's coroutine context. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
