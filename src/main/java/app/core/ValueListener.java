/*
 * Callback interface with a single method that receives an int value.
 */
package app.core;

public interface ValueListener {
    void onValueChanged(int value);
}
