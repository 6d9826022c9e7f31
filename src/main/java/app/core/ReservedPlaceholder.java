/*
 * Declares an empty final class that defines no fields or methods.
 */
package app.core;

public final class ReservedPlaceholder {
}
