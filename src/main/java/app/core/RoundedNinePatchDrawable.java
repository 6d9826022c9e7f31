/*
 * Draws a nine-patch drawable and clips it to the base class path when rounding applies. Every
 * path through draw opens and closes a tracing section, but only while tracing is active.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.drawable.NinePatchDrawable;

public final class RoundedNinePatchDrawable extends RoundedDrawableBase {
    public RoundedNinePatchDrawable(@NonNull2 NinePatchDrawable ninePatchDrawable) {
        super(ninePatchDrawable);
    }

    @Override
    public void draw(@NonNull2 Canvas canvas) {
        if (Tracing.isTracing()) {
            Tracing.beginSection("RoundedNinePatchDrawable#draw");
        }
        // Without rounding, the parent draws unclipped, and the tracing section is closed before
        // the early return so begin and end stay paired.
        if (!shouldRound()) {
            super.draw(canvas);
            if (Tracing.isTracing()) {
                Tracing.endSection();
            }
            return;
        }
        // The transform and path are updated before clipPath reads path.
        updateTransform();
        updatePath();
        canvas.clipPath(path);
        super.draw(canvas);
        if (Tracing.isTracing()) {
            Tracing.endSection();
        }
    }
}
