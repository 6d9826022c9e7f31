package app.core;

import java.lang.annotation.Annotation;

/** A field or method of a test class, as the test runner sees it. */
public abstract class FrameworkMember<T extends FrameworkMember<T>> {

    public abstract Annotation[] getAnnotations();

    public abstract <A extends Annotation> A getAnnotation(Class<A> annotationType);

    public abstract int getModifiers();

    public abstract Class<?> getDeclaringClass();

    public abstract String getName();

    public abstract boolean isSameAs(T other);

    public abstract Class<?> getType();
}
