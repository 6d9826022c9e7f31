/*
 * Callback interface receiving a RectF through its single onRect method.
 */
package app.core;

import android.graphics.RectF;

public interface RectCallback {
    void onRect(RectF rectF);
}
