package app.core;

import android.graphics.Bitmap;

/** A decoded image backed by a bitmap that others may hold a reference to. */
public interface CloseableBitmap extends Result2 {

    CloseableReference<Bitmap> getBitmapReference();
}
