/*
 * Adds a Bitmap accessor on top of the Result2 contract.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public interface BitmapSource extends Result2 {

  Bitmap getBitmap();
}
