/*
 * Marker annotation for methods, kept at runtime, with matching Kotlin targets for functions,
 * properties and property accessors. It has no members, so only its presence can be checked.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@AllowedTargets(
        allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER}
)
@KotlinRetention(AnnotationRetention.RUNTIME)
@KotlinMetadata2
@Documented
public @interface AopMarker {
}
