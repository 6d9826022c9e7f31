/*
 * Final class with no members, so it holds no state or behavior.
 */
package app.core;

public final class EmptyHolder17 {
}
