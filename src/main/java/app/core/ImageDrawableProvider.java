/*
 * Converts images to Drawables only when they are BitmapImage instances. isSupported reports that
 * test, and getDrawable converts through toDrawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

public final class ImageDrawableProvider implements ImageDrawableSource {
    @Override
    public boolean isSupported(@NotNull Result2 image) {
        Intrinsics.checkNotNullParameter(image, "image");
        return image instanceof BitmapImage;
    }

    @Override
    @Nullable2
    public Drawable getDrawable(@NotNull Result2 image) {
        Intrinsics.checkNotNullParameter(image, "image");
        BitmapImage bitmapImage = image instanceof BitmapImage ? (BitmapImage) image : null;
        // Any other Result2 yields null rather than an exception, so callers can check for null
        // instead of calling isSupported.
        if (bitmapImage == null) {
            return null;
        }

        return bitmapImage.toDrawable();
    }
}
