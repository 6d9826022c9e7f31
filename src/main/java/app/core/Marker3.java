/*
 * Empty final class that declares no members or behavior.
 */
package app.core;

public final class Marker3 {}
