/*
 * Wraps another drawable and forwards drawing to it, but on the first draw it measures the root
 * bounds, the transformed bounds and the intrinsic size and passes them, with a name taken from
 * the wrapped drawable, to an optional listener. The name is fixed at construction, and the
 * measuring happens once, before the wrapped drawable draws.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.drawable.ForwardingDrawable;

public final class BoundsReportingDrawable extends ForwardingDrawable {
    @NonNull2
    public final String drawableName;

    @Nullable2
    public final BoundsListener callback;
    /**
     * Set to true before measuring, so any later draw skips the report; nothing in this class sets
     * it back to false.
     */
    public boolean reported;

    public interface BoundsListener {
        void onBoundsMeasured(int rootWidth, int rootHeight, int intrinsicWidth, int intrinsicHeight, int width, int height, @Nullable2 String name);
    }

    public BoundsReportingDrawable(@NonNull2 Drawable delegate, @Nullable2 BoundsListener boundsListener) {
        super(delegate);
        NullChecks.checkArg(delegate, "drawable");
        this.callback = boundsListener;
        this.drawableName = describeDrawable(delegate);
    }

    /**
     * Gives the source URI text for a UrlDrawable and the literal "none" for any other drawable.
     */
    public final String describeDrawable(Drawable drawable) {
        if (drawable instanceof UrlDrawable) {
            return ((UrlDrawable) drawable).getSourceUri().toString();
        }
        return "none";
    }

    /** Reports the measured bounds once, on the first draw. */
    @Override
    public void draw(@NonNull2 Canvas canvas) {
        NullChecks.checkArg(canvas, "canvas");
        if (!this.reported) {
            this.reported = true;
            RectF rootBounds = new RectF();
            getRootBounds(rootBounds);
            // The casts truncate, so a root 100.7 pixels wide is reported as 100.
            int rootWidth = (int) rootBounds.width();
            int rootHeight = (int) rootBounds.height();
            // Reuses the same RectF, so the root size must be read before this call overwrites it
            // with the transformed bounds.
            getTransformedBounds(rootBounds);
            int width = (int) rootBounds.width();
            int height = (int) rootBounds.height();
            int intrinsicWidth = getIntrinsicWidth();
            int intrinsicHeight = getIntrinsicHeight();
            BoundsListener boundsListener = this.callback;
            if (boundsListener != null) {
                boundsListener.onBoundsMeasured(rootWidth, rootHeight, intrinsicWidth, intrinsicHeight, width, height, this.drawableName);
            }
        }
        super.draw(canvas);
    }
}
