/*
 * Contract for a pool of reusable bitmaps: fetching by size and config, returning bitmaps, scaling
 * the pool's size, and trimming or clearing its memory.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapPool2 {
    void clearMemory();

    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    long getMaxSize();

    void put(Bitmap bitmap);

    void setSizeMultiplier(float size);

    void trimMemory(int level);
}
