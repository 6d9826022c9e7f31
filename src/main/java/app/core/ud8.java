package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Makes thread-safe lazy values, as Kotlin's lazy { }.
 */
public final class ud8 {
    private ud8() {
    }

    public static <T> eb8<T> czlkfdo(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyFactory.lazy(initializer);
        return lazy::getValue;
    }
}
