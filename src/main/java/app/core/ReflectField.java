/*
 * Wraps one java.lang.reflect.Field and answers read-only queries about it (modifiers, type,
 * generic type, annotations, declaring class and name), each by delegating straight to the wrapped
 * field.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

public final class ReflectField {
    public final Field field;

    public ReflectField(Field field) {
        // Rejecting null here means every accessor below can dereference field without a further
        // check.
        Objects.requireNonNull(field);
        this.field = field;
    }

    public boolean hasModifier(int modifier) {
        int fieldModifiers = field.getModifiers();
        // True if any bit of the mask is set, e.g. Modifier.STATIC | Modifier.FINAL gives true for
        // a static non-final field.
        return (fieldModifiers & modifier) != 0;
    }

    public <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        return field.getAnnotation(annotationClass);
    }

    public Class<?> getType() {
        return field.getType();
    }

    public Collection<Annotation> getAnnotations() {
        // Arrays.asList returns a fixed-size list, so callers that add or remove elements get
        // UnsupportedOperationException.
        return Arrays.asList(field.getAnnotations());
    }

    public Type getGenericType() {
        return field.getGenericType();
    }

    public Class<?> getDeclaringClass() {
        return field.getDeclaringClass();
    }

    public String getName() {
        return field.getName();
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
