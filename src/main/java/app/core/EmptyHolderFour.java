/*
 * Declares nothing; only the implicit no-argument constructor exists.
 */
package app.core;

public final class EmptyHolderFour {}
