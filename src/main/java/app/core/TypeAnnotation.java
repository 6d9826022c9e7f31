/*
 * Marker annotation kept at runtime, allowed by Kotlin only on types. Its empty Java @Target means
 * Java code cannot place it on any declaration.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@AllowedTargets(allowedTargets = AnnotationTarget.TYPE)
@DocumentedMarker
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface TypeAnnotation {
}
