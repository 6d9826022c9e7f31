/*
 * Adds no members of its own and only inherits those of MarkerBase.
 */
package app.core;

public interface ExtendedMarker2 extends MarkerBase  {


}
