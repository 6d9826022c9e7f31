/*
 * Wraps a reflective Field so that test-framework code can handle it like other framework members,
 * passing annotation, modifier, declaring-class, type, name and value lookups through to the
 * field.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class FrameworkField extends FrameworkMember<FrameworkField> {

    public final Field field;

    public FrameworkField(Field field) {

        // Rejecting null here lets every other method dereference field without a check of its
        // own.
        if (field == null) {
            throw new NullPointerException("FrameworkField cannot be created without an underlying field.");
        }

        this.field = field;
    }

    @Override
    public Annotation[] getAnnotations() {

        return this.field.getAnnotations();
    }

    @Override
    public <T extends Annotation> T getAnnotation(Class<T> annotationType) {

        return this.field.getAnnotation(annotationType);
    }

    public Object getValue(Object target) throws IllegalArgumentException, IllegalAccessException {

        // Reads the field's value on target; for a static field the target is ignored, and an
        // inaccessible field raises IllegalAccessException.
        return this.field.get(target);
    }

    @Override
    public String toString() {

        return this.field.toString();
    }

    @Override
    public int getModifiers() {

        return this.field.getModifiers();
    }

    public Field getField() {

        return this.field;
    }

    @Override
    public Class<?> getDeclaringClass() {

        return this.field.getDeclaringClass();
    }

    @Override
    public String getName() {

        return getField().getName();
    }

    @Override
    public boolean isSameAs(FrameworkField other) {

        // Fields count as the same by name alone, so two fields with equal names match whatever
        // their types or declaring classes.
        return other.getName().equals(getName());
    }

    @Override
    public Class<?> getType() {

        return this.field.getType();
    }
}
