package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marker annotation that is retained in source only.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnlyMarker {
}
