/*
 * Interface with no members that only adds MarkerBase as a supertype under this name.
 */
package app.core;

public interface SpecMarker extends MarkerBase {
}
