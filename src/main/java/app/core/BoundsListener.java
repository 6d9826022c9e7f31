/*
 * Callback interface whose single method receives a RectF holding the new bounds.
 */
package app.core;

import android.graphics.RectF;

public interface BoundsListener {
    void onBoundsChanged(RectF newBounds);
}
