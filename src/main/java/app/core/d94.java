package app.core;

import kotlin.coroutines.Continuation;

/**
 * The continuation a suspending call resumes with its result of type T.
 */
public interface d94<T> extends Continuation<T> {
}
