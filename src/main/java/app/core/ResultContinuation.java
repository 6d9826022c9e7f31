package app.core;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending call resumes with its result of type T.
 */
public interface ResultContinuation<T> extends Continuation<T> {
}
