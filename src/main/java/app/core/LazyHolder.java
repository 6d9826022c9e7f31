/*
 * getInstance calls createInstance on first use and caches the result in instance. The method is
 * synchronized so concurrent callers share one instance, and a null result makes the next call try
 * again.
 */
package app.core;

public abstract class LazyHolder {
    public synchronized Resource getInstance() {
        if (instance == null) {
            instance = createInstance();
        }
        return instance;
    }


    public Resource instance;

    public abstract Resource createInstance();
}
