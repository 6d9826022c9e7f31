package app.core;

import com.facebook.react.bridge.Dynamic;

/** Turns a date picker prop, as it comes from JavaScript, into its Java value. */
public abstract class DynamicConverter<T> {
    public abstract T convert(Dynamic value);
}
