/*
 * Final class that declares no members; only the implicit constructor exists.
 */
package app.core;

public final class EmptyStub {
}
