/*
 * Adds no members; it only gives CloseableSource another type name.
 */
package app.core;

public interface PayloadMarker extends CloseableSource {
}
