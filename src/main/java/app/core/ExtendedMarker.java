/*
 * Marker interface with a nested Inner marker, and neither declares methods.
 */
package app.core;

public interface ExtendedMarker extends Marker {
    public static interface Inner extends Marker {
    }
}
