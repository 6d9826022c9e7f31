/*
 * Marker annotation with no elements, allowed on methods and on Kotlin functions and property
 * accessors. It has source retention, so compiled class files do not keep it and reflection cannot
 * read it.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinTarget(
        allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER}
)
@KotlinRetention(AnnotationRetention.SOURCE)
@KotlinMetadata2
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface SourceRetainedAnnotation {
}
