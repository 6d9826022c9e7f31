/*
 * Marker interface that extends BaseSource and adds no members of its own.
 */
package app.core;

public interface CloseableSource extends BaseSource {
}
