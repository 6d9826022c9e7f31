/*
 * Glide bitmap transformation that rotates each image by one angle fixed at construction; cache
 * keys, equality and hashing all follow that angle, so images rotated differently are cached
 * apart.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {

    public final int rotationAngle;

    public static final String ROTATE_ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    public static final byte[] ROTATE_ID_BYTES = ROTATE_ID.getBytes(Key.CHARSET);

    public RotateTransformation(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        // The pool and requested size are unused; TransformationUtils.rotateImage does the
        // rotation.
        return TransformationUtils.rotateImage(toTransform, rotationAngle);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The disk cache key is the ID bytes plus the angle as four big-endian bytes, so 90 and
        // 270 give different keys.
        messageDigest.update(ROTATE_ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(rotationAngle).array());
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend only on the angle, keeping the two consistent for Glide's
        // memory cache keys.
        return o instanceof RotateTransformation && ((RotateTransformation) o).rotationAngle == rotationAngle;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-950519196,
                         Util.hashCode(rotationAngle));
    }

}
