/*
 * Source-only annotation for classes, holding a required value, a match type that defaults to
 * SELF, and three string lists that default to empty.
 */
package app.core;

import com.flyjingfish.android_aop_annotation.enums.MatchType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * Both the Java and the Kotlin retention are SOURCE, so the annotation is not kept in compiled
 * class files.
 */
@KotlinRetention(AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE})
@KotlinTarget(allowedTargets = {AnnotationTarget.CLASS})
public @interface AopWeave {
    MatchType type() default MatchType.SELF;

    String value();

    String[] excludeWeaving() default {};

    String[] includeWeaving() default {};

    String[] excludeClasses() default {};
}
