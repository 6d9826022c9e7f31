/*
 * Opt-in marker annotation: Kotlin code using a marked declaration gets a warning unless it opts
 * in, and the marker stays in class files but is not visible at runtime.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;

@KotlinDocumented
@Documented
@Retention(RetentionPolicy.CLASS)
@SinceVersion(version = "2.0")
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@KotlinRetention(AnnotationRetention.BINARY)
public @interface UnstableApi {
}
