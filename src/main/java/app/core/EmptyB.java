/*
 * Final class with no state or behavior besides its no-argument constructor.
 */
package app.core;

public final class EmptyB {
	public EmptyB() {
	}
}
