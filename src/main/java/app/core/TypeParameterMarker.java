/*
 * Marker annotation allowed by Kotlin on type parameters only; the empty Java @Target blocks use
 * from Java, and CLASS retention keeps it out of runtime reflection.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@KotlinTarget(allowedTargets = AnnotationTarget.TYPE_PARAMETER)
@KotlinRetention(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
@Target({})
public @interface TypeParameterMarker {
}
