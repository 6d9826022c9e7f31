package app.core;

import kotlin.annotation.AnnotationTarget;

/** Names the Kotlin targets of the annotation it marks. */
public @interface AllowedTargets {
    AnnotationTarget[] allowedTargets();
}
