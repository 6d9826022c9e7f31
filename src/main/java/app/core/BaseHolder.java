package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Captures the generic type a subclass gives, e.g. {@code class X extends BaseHolder<List<Foo>>},
 * so that Gson can read JSON into that full type through getType().
 */
public abstract class BaseHolder<T> {
    private final Type type;

    protected BaseHolder() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("missing type parameter");
        }
        this.type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public final Type getType() {
        return type;
    }
}
