/*
 * Immutable description of one field: its declaring class, its name and a value holder, all set
 * once in the constructor. Each of the four nullable getters asks the value for its type
 * descriptor and forwards to the matching descriptor accessor. A getter returns null when the
 * value carries no descriptor.
 */
package app.core;

public final class FieldRecord {
    @NonNullValue
    public final TypeDescriptor.ClassName declaringClass;
    @NonNullValue
    public final String name;
    @NonNullValue
    public final ValueHolder value;

    @NonNullValue
    public final TypeDescriptor.ClassName getDeclaringClass() {
        return this.declaringClass;
    }

    @NonNullValue
    public final ValueHolder getValue() {
        return this.value;
    }

    @NonNullValue
    public final String getName() {
        return this.name;
    }

    @NullableValue
    public final TypeDescriptor.TypeRef getDeclaredType() {
        // Nothing is cached, so every call asks the value for its descriptor again. The other
        // three nullable getters work the same way.
        TypeDescriptor typeDescriptor = this.value.getTypeDescriptor();
        if (typeDescriptor != null) {
            return typeDescriptor.getTypeRef();
        }
        return null;
    }

    @NullableValue
    public final TypeDescriptor.BoundType getBoundType() {
        TypeDescriptor typeDescriptor = this.value.getTypeDescriptor();
        if (typeDescriptor != null) {
            return typeDescriptor.getBoundType();
        }
        return null;
    }

    /**
     * Yields the descriptor's MethodRef.
     */
    @NullableValue
    public final TypeDescriptor.MethodRef getTypeArg() {
        TypeDescriptor typeDescriptor = this.value.getTypeDescriptor();
        if (typeDescriptor != null) {
            return typeDescriptor.getMethodRef();
        }
        return null;
    }

    @NullableValue
    public final TypeDescriptor.ClassName getClassName() {
        TypeDescriptor typeDescriptor = this.value.getTypeDescriptor();
        if (typeDescriptor != null) {
            return typeDescriptor.getClassName();
        }
        return null;
    }

    /**
     * Arguments are stored exactly as given, with no checks or copies made here.
     */
    public FieldRecord(@NonNullValue TypeDescriptor.ClassName declaringClass, @NonNullValue String name, @NonNullValue ValueHolder value) {
        this.declaringClass = declaringClass;
        this.name = name;
        this.value = value;
    }
}
