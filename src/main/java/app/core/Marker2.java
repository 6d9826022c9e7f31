/*
 * Declares a marker interface with no methods.
 */
package app.core;

public interface Marker2 { }
