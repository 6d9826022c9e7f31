package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public abstract interface  BitmapPool {

    String
    getKey(Bitmap bitmap);

    /**
     * Returns the size of the given {@link Bitmap}.
     *
     * @param bitmap The {@link Bitmap} to measure.
     */
    int
    getSize(Bitmap bitmap);

    /**
     * Returns a key for the given dimensions and {@link Bitmap.Config}.
     */
    String getKeyForConfig(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    /**
     * Returns a {@link android.graphics.Bitmap} for the given width, height and bitmap config, or null.
     *
     * @param width  The width of the Bitmap to return.
     * @param height The height of the Bitmap to return.
     * @param config The configuration of the Bitmap to return.
     */
    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Removes and returns the last {@link android.graphics.Bitmap}, or null.
     */
    @Nullable
    Bitmap removeLast();
}
