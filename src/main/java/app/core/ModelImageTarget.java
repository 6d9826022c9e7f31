/*
 * Shows drawables in an image view. When a load ends, in success or failure, it looks up a
 * progress callback stored under the model's string form, calls it once, and removes it from the
 * registry. The model can be replaced at any time, and doing so changes the key used when the load
 * ends.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * An image view target that reports the end of a load to the progress listener registered for its model.
 */
public final class ModelImageTarget extends DrawableImageViewTarget {
    @Nullable
    public Object model;

    public ModelImageTarget(@Nullable ImageView view, @Nullable Object model) {
        super(view);
        this.model = model;
    }

    @Nullable
    public final Object getModel() {
        return model;
    }

    public final void setModel(@Nullable Object model) {
        this.model = model;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        // With no model there is no key, so the view is still updated but no listener is told.
        if (model != null) {
            QuadFunction<Boolean, Integer, Long, Long, Unit> listener = ProgressRegistry.INSTANCE.get(model.toString());
            if (listener != null) {
                // A failure passes false, 100 and two zero longs; success passes the same numbers
                // with true.
                listener.invoke(false, 100, 0L, 0L);
                // The entry is removed after the call, so a later load under the same key finds no
                // listener unless one is registered again.
                ProgressRegistry.INSTANCE.remove(model.toString());
            }
        }
        // The listener runs before the superclass updates the view.
        super.onLoadFailed(drawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (model != null) {
            QuadFunction<Boolean, Integer, Long, Long, Unit> listener = ProgressRegistry.INSTANCE.get(model.toString());
            if (listener != null) {
                listener.invoke(true, 100, 0L, 0L);
                ProgressRegistry.INSTANCE.remove(model.toString());
            }
        }
        super.onResourceReady(resource, transition);
    }
}
