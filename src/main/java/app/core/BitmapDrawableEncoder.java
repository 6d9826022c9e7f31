package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;

import java.io.File;

import app.core.dlb;
import app.core.ei0;
import app.core.nlb;

public class BitmapDrawableEncoder implements nlb<BitmapDrawable> {
    public final BitmapPool2 bitmapPool;
    public final nlb<Bitmap> encoder;

    public BitmapDrawableEncoder(BitmapPool2 bitmapPool2, nlb<Bitmap> resourceEncoder) {
        this.bitmapPool = bitmapPool2;
        this.encoder = resourceEncoder;
    }

    @Override
    public boolean czlkfif(@NonNull dlb<BitmapDrawable> resource, @NonNull File file, @NonNull Options2 options2) {
        return this.encoder.czlkfif(new ei0(resource.get().getBitmap(), this.bitmapPool), file, options2);
    }

    @Override
    @NonNull
    public EncodeStrategy czlkfdo(@NonNull Options2 options2) {
        return this.encoder.czlkfdo(options2);
    }
}
