package app.core;

import kotlin.annotation.AnnotationRetention;

/** Names the Kotlin retention of the annotation it marks. */
public @interface RetentionMarker {
    AnnotationRetention value();
}
