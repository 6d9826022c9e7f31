/*
 * Final class with no members; it carries no state or behaviour.
 */
package app.core;

public final class EmptyDefaults {
}
