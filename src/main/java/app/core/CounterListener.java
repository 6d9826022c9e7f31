package app.core;

/** Listens to a CounterHolder. */
public interface CounterListener {
}
