/*
 * Turns the result of a finished data source into a bitmap callback. When the result holds a
 * CloseableBitmap, its bitmap reference is passed to onNewBitmap; otherwise null is passed. Both
 * references are closed right after the callback, so onNewBitmap must not keep the one it
 * receives.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public abstract class BitmapResultSubscriber extends BaseDataSubscriber<CloseableReference<Result2>> {
    @Override
    public void onNewResultImpl(DataSource<CloseableReference<Result2>> dataSource) {
        // Intermediate results are ignored; only the final one reaches onNewBitmap.
        if (!dataSource.isFinished()) {
            return;
        }
        CloseableReference<Result2> result = dataSource.getResult();
        CloseableReference<Bitmap> bitmapReference = null;
        if (result != null && (result.get() instanceof CloseableBitmap)) {
            bitmapReference = ((CloseableBitmap) result.get()).getBitmapReference();
        }
        try {
            onNewBitmap(bitmapReference);
        } finally {
            CloseableReference.closeSafely(bitmapReference);
            CloseableReference.closeSafely(result);
        }
    }

    public abstract void onNewBitmap(@Nullable CloseableReference<Bitmap> bitmapReference);
}
