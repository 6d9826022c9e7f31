/*
 * Annotation retained at runtime, usable on parameters or on other annotations, that names the
 * Interceptor2 class to apply.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface InterceptWith {
    Class<? extends Interceptor2> value();
}
