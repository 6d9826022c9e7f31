/*
 * Pairs a bitmap reference with a mutable slot number, and closing the holder closes that
 * reference. isValidSlot confirms both that the holder still belongs to the given slot and that
 * its bitmap is still open; for example, slot 3 with a closed reference returns false.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;
import com.facebook.common.references.CloseableReference;
import androidx.annotation.NonNull;

public final class BitmapHolder implements Closeable {
    public int slot;

    @NonNull
    public final CloseableReference<Bitmap> bitmap;

    public BitmapHolder(int slot, @NonNull CloseableReference<Bitmap> bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.slot = slot;
        this.bitmap = bitmap;
    }

    @Override // java.io.Closeable
    public void close() {
        // After this, isBitmapValid and isValidSlot return false for this holder.
        this.bitmap.close();
    }

    public final void setSlot(int i) {
        this.slot = i;
    }

    public final int getSlot() {
        return this.slot;
    }

    @NonNull
    public final CloseableReference<Bitmap> getBitmap() {
        return this.bitmap;
    }

    public final boolean isBitmapValid() {
        return this.bitmap.isValid();
    }

    public final boolean isValidSlot(int i) {
        return this.slot == i && this.bitmap.isValid();
    }
}
