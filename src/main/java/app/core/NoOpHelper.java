/*
 * Final class with no fields or methods beyond the implicit constructor.
 */
package app.core;

public final class NoOpHelper {
}
