/*
 * Marker interface with no members, annotated as available since version 1.1.
 */
package app.core;

@SinceVersion(version = "1.1")
public interface ApiVersionMarker {
}
