/*
 * A single type that combines PrimaryCallback and SecondaryCallback and adds no members.
 */
package app.core;

public interface CombinedCallback extends PrimaryCallback, SecondaryCallback {
}
