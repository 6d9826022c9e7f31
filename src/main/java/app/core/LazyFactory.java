/*
 * Makes lazily computed values. Each value keeps its initializer until the first getValue() runs
 * it, then caches the result and drops the initializer.
 */
package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Makes thread-safe Lazy values: the initializer runs once, on the first getValue().
 */
public final class LazyFactory {

    private LazyFactory() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return new Lazy<T>() {
            private Function0<? extends T> init = initializer;
            private T value;

            @Override
            public synchronized T getValue() {
                if (init != null) {
                    value = init.invoke();
                    init = null;
                }
                return value;
            }
        };
    }
}
