package app.core;

/**
 * Descriptor that exposes a return type.
 */
public interface MethodDescriptor extends Descriptor {
    /**
     * @return the return type, may be null
     */
    @Nullable2
    TypeDescriptor getReturnType();
}
