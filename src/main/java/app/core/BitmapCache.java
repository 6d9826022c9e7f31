package app.core;

import android.graphics.Bitmap;

import java.util.Collection;

/** Bitmaps kept under string keys. */
public interface BitmapCache {
    Bitmap get(String key);

    void remove(String key);

    Collection<String> keys();
}
