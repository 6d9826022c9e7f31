/*
 * Final class with no fields or methods, so an instance carries no state beyond its identity.
 */
package app.core;

public final class Marker4 {
}
