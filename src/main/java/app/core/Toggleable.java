package app.core;

import android.widget.Checkable;

/**
 * Represents something that can be enabled or disabled.
 */
public interface Toggleable extends Checkable {

    /**
     * Checks whether this is enabled.
     *
     * @return true if it is enabled, false otherwise
     */
    boolean isEnabled();
}
