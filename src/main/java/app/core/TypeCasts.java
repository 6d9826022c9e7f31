/*
 * Holds a shared Factory constant, a cast helper that explains class-loader mismatches, and a
 * runtime version check.
 */
package app.core;

public final class TypeCasts {
    @ConstantAnnotation
    @NonNull2
    public static final Factory factory = new DefaultFactory();

    @Inlined
    public static final <T> T castTo(Object obj) throws ClassNotFoundException {
        // The cast is attempted first. If it fails, the helper builds a better error instead.
        try {
            Intrinsics.reifiedOperationMarker(1, "T");
            return (T) obj;
        } catch (ClassCastException e) {
            // If obj's class loader differs from Object's, a ClassNotFoundException is thrown that
            // names both loaders and wraps the cast failure. Otherwise the original exception is
            // rethrown unchanged.
            ClassLoader classLoader = obj.getClass().getClassLoader();
            Intrinsics.reifiedOperationMarker(4, "T");
            ClassLoader classLoader2 = Object.class.getClassLoader();
            if (!Intrinsics.areEqual(classLoader, classLoader2)) {
                throw new ClassNotFoundException("Instance class was loaded from a different classloader: " + classLoader + ", base type classloader: " + classLoader2, e);
            }
            throw e;
        }
    }

    @InternalApi
    @SinceVersion(version = "1.2")
    public static final boolean compare(int i, int i2, int i3) {
        return RuntimeVersion.CURRENT.isAtLeast(i, i2, i3);
    }
}
