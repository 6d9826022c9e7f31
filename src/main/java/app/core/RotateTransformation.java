package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BaseBitmapTransform {

    public final int rotationAngle;

    public static final String ROTATE_ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ROTATE_ID_BYTES = ROTATE_ID.getBytes(CacheKey.KEY_CHARSET);

    public RotateTransformation(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool2 pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return BitmapTransforms.rotateImage(toTransform, rotationAngle);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ROTATE_ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(rotationAngle).array());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotationAngle == rotationAngle;
    }

    @Override
    public int hashCode() {
        return HashUtils.combineHash(-950519196,
                         HashUtils.hashInt(rotationAngle));
    }

}
