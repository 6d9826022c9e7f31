/*
 * Callback interface that receives a name together with an integer value.
 */
package app.core;

public interface ValueListener2 {
    void onValueChanged(String name, int value);
}
