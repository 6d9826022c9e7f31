/*
 * Single-method contract that returns a size in pixels for a drawable, given a maximum width and
 * the reserved spacer dimensions.
 */
package app.core;

import android.graphics.drawable.Drawable;

import androidx.annotation.Px;

public interface DrawableMeasurer {
    @Px
    int measure(@NonNull2 Drawable reservedDimension, int maxWidth, int reservedSpacerWidth, int reservedSpacerHeight);
}
