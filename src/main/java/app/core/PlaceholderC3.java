/*
 * Final class with an empty body: no fields, methods or constructors.
 */
package app.core;

public final class PlaceholderC3 {}
