/*
 * Source-only marker annotation that Kotlin allows only on files. Its empty Java @Target blocks
 * Java declarations, and it is absent from class files at runtime.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(allowedTargets = AnnotationTarget.FILE)
@RetentionMarker(AnnotationRetention.SOURCE)
@DocumentedMarker
@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface FileAnnotation {
}
