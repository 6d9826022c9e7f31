package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** A decoded image that is a single bitmap. */
public class BitmapImage implements Result2 {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Drawable toDrawable() {
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
