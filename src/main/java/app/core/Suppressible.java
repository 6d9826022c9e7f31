/*
 * Marks classes and methods, and its Kotlin targets also list properties and types. It carries one
 * flag, suppress, which is true unless set. CLASS retention keeps it in class files, but the
 * runtime does not expose it to reflection.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.TYPE})
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinDocumented
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
@Documented
public @interface Suppressible {
    boolean suppress() default true;
}
