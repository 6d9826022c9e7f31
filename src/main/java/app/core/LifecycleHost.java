package app.core;

/** The owner whose lifecycle RxLifecycleBinder binds to. */
public interface LifecycleHost {
}
