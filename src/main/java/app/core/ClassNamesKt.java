/*
 * Exposes a ClassRef's class name as a static helper and rejects a null receiver.
 */
package app.core;

public final class ClassNamesKt {
    @Nullable2
    public static final String getClassName(@NotNull ClassRef classRef) {
        Intrinsics.checkNotNullParameter(classRef, "<this>");
        return classRef.getClassName();
    }
}
