package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

/**
 * 标注在注解类上的 opt-in 要求标记，未 opt-in 时编译报错。
 */
@KotlinTarget(allowedTargets = AnnotationTarget.ANNOTATION_CLASS)
@KotlinRetention(AnnotationRetention.BINARY)
@RequiresOptIn(
        level = RequiresOptIn.Level.ERROR
)
@SinceVersion(
        version = "1.3"
)
@KotlinMetadata2
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ExperimentalApi2 {
}
