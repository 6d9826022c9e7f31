/*
 * Kotlin type-use annotation with one required name, kept at runtime and documented; its empty
 * Java @Target allows no Java declaration site.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@KotlinTarget(allowedTargets = {AnnotationTarget.TYPE})
@MustBeDocumented
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
@SinceKotlin(version = "1.1")
public @interface NamedTypeAnnotation {
    String name();
}
