package app.core;

/** A unit of work whose result a Continuation2 receives. */
public interface Task<TResult> {
}
