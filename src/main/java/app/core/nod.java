package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * The type token that the app's list types extend: getType() gives the full generic type of the subclass's
 * argument (Gson's own TypeToken only allows direct subclasses, and these extend this class).
 */
public abstract class nod<T> {
    private final Type type;

    protected nod() {
        type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
