/*
 * Declares a final class with no fields or methods in app.core.
 */
package app.core;

public final class ConstantsD {
}
