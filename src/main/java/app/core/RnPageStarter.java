package app.core;

import android.app.Activity;

import java.lang.reflect.Field;

/** Puts a React activity's delegate in place of the one its base class made (the base's field of that name). */
public final class RnPageStarter {
    public static void start(Activity activity, String fieldName, BaseReactActivityDelegate delegate, Class<?> baseClass) {
        try {
            Field field = baseClass.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(activity, delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
