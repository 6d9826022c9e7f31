package app.core;

/** Keeps the listeners of a page's lifecycle. */
public interface LifecycleObserverRegistry {

    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
