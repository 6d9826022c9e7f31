/*
 * Second final subclass with the same inherited forward-and-finish behaviour, only the class
 * differs.
 */
package app.push;

public final class EmptyScreenAltActivity extends EmptyLayoutActivity {
}
