/*
 * Final subclass that reuses EmptyLayoutActivity's forward-and-finish behaviour under its own
 * activity class.
 */
package app.push;

public final class EmptyScreenActivity extends EmptyLayoutActivity {
}
