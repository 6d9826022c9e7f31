package app.core;

import com.google.gson.reflect.TypeToken;

/** A Gson type token: a subclass names the full generic type that getType() gives. */
public abstract class TypeHolder<T> extends TypeToken<T> {
    protected TypeHolder() {
        super();
    }
}
