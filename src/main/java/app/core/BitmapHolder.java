package app.core;

import android.graphics.Bitmap;

import java.io.Closeable;

import kotlin.jvm.internal.Intrinsics;
import app.core.q82;
import app.core.th9;

public final class BitmapHolder implements Closeable {
    public int slot;

    @th9
    public final q82<Bitmap> bitmap;

    public BitmapHolder(int slot, @th9 q82<Bitmap> bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.slot = slot;
        this.bitmap = bitmap;
    }

    @Override // java.io.Closeable
    public void close() {
        this.bitmap.close();
    }

    public final void setSlot(int i) {
        this.slot = i;
    }

    public final int getSlot() {
        return this.slot;
    }

    @th9
    public final q82<Bitmap> getBitmap() {
        return this.bitmap;
    }

    public final boolean isBitmapValid() {
        return this.bitmap.czlkfshort();
    }

    public final boolean isValidSlot(int i) {
        return this.slot == i && this.bitmap.czlkfshort();
    }
}
