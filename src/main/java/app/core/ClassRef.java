package app.core;

/**
 * A class reference that names its class.
 */
public final class ClassRef {
    private final Class<?> type;

    private ClassRef(Class<?> type) {
        this.type = type;
    }

    public static ClassRef of(Class<?> type) {
        return new ClassRef(type);
    }

    public String getClassName() {
        return type.getName();
    }
}
