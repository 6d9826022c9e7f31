/*
 * Final class with no members and only the implicit default constructor.
 */
package app.core;

public final class Reserved {
}
