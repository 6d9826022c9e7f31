package app.core;

import com.google.gson.reflect.TypeToken;

/** The Gson type token that the app's list types extend (its getType() gives the full generic type). */
public abstract class nod<T> extends TypeToken<T> {
    protected nod() {
        super();
    }
}
