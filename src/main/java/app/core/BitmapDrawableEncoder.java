/*
 * Lets a Glide bitmap encoder write BitmapDrawable resources to a file. It wraps the drawable's
 * bitmap in a BitmapResource tied to the given pool, then passes both the encoding and the choice
 * of encode strategy to that encoder.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.File;


public class BitmapDrawableEncoder implements ResourceEncoder<BitmapDrawable> {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool2, ResourceEncoder<Bitmap> resourceEncoder) {
        this.bitmapPool = bitmapPool2;
        this.encoder = resourceEncoder;
    }

    @Override
    public boolean encode(@NonNull Resource<BitmapDrawable> resource, @NonNull File file, @NonNull Options options2) {
        // The wrapper holds the drawable's own Bitmap, and the success flag comes straight from
        // the delegate encoder.
        return this.encoder.encode(new BitmapResource(resource.get().getBitmap(), this.bitmapPool), file, options2);
    }

    @Override
    @NonNull
    public EncodeStrategy getEncodeStrategy(@NonNull Options options2) {
        return this.encoder.getEncodeStrategy(options2);
    }
}
