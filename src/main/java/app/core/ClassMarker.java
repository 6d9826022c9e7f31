/*
 * Source-only marker annotation limited to classes, with matching Kotlin retention and target
 * metadata, tagged as available since version 1.6.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@AllowedTargets(allowedTargets = AnnotationTarget.CLASS)
@RetentionKind(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@SinceVersion(version = "1.6")
public @interface ClassMarker {
}
