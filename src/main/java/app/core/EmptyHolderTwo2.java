/*
 * Declares a final class that has no fields or methods.
 */
package app.core;

final public class EmptyHolderTwo2 {
}
