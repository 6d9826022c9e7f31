package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a type carried over from Kotlin source. */
@Retention(RetentionPolicy.CLASS)
public @interface TypeMarker {
}
