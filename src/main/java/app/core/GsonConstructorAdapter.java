/*
 * Builds instances for Gson by asking a ReflectiveObjectConstructor first. Only when that returns
 * null does it call the stored constructor with no arguments.
 */
package app.core;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class GsonConstructorAdapter<T> implements InstanceFactory<T> {
    public final Constructor<? super T> constructor;
    public final InstanceFactory<T> delegate;

    public GsonConstructorAdapter(ConstructorProvider constructorProvider, Gson gson, Class<? super T> cls, Constructor<? super T> constructor) {
        this.constructor = constructor;
        this.delegate = new ReflectiveObjectConstructor<>(constructorProvider, gson, cls);
    }

    @Override
    public T construct() {
        T construct = this.delegate.construct();
        if (construct != null) {
            return construct;
        }
        try {
            // Passing null for the varargs array invokes the constructor with zero arguments.
            return (T) this.constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(this.constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Unwraps the target exception so that the constructor's own failure becomes the
            // cause, not the reflection wrapper.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describe(this.constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw ReflectionUtils.toRuntimeException(e);
        }
    }
}
