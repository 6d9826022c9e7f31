/*
 * Meta-annotation that may only be placed on other annotation types. Its Kotlin and Java settings
 * agree: it is kept in class files but not visible at runtime. It is included in generated
 * documentation and marked as available since Kotlin 1.1.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

@KotlinTarget(allowedTargets = {AnnotationTarget.ANNOTATION_CLASS})
@KotlinRetention(AnnotationRetention.BINARY)
@MustBeDocumented
@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.CLASS)
@SinceKotlin(version = "1.1")
@Documented
public @interface MarkerAnnotation {
}
