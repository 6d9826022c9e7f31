/*
 * Final class declaring no members of its own.
 */
package app.core;

public final class ReservedStub {
}
