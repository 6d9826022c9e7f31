/*
 * Final class with no members; it holds no state or behaviour and cannot be subclassed.
 */
package app.core;

public final class EmptyHolder2 {
}
