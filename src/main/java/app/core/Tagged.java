/*
 * Declares no methods and carries only the Marker annotation.
 */
package app.core;

@Marker
public interface Tagged {
}
