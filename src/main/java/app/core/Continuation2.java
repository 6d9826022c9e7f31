/*
 * Maps a task to a result of another type; may throw any exception.
 */
package app.core;

public interface Continuation2<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
