/*
 * Declares a final subclass of CollectionUtils with no members of its own.
 */
package app.core;

public final class PlaceholderD2 extends CollectionUtils {
}
