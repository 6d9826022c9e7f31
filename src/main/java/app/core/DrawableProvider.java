package app.core;

import android.graphics.drawable.Drawable;

/** Hands out a fresh copy of the drawable it holds. */
public interface DrawableProvider {

    Drawable cloneDrawable();
}
