package app.core;

import android.graphics.drawable.Drawable;

/** Turns the decoded images it supports into drawables. */
public interface ImageDrawableSource {

    boolean isSupported(Result2 image);

    Drawable getDrawable(Result2 image);
}
