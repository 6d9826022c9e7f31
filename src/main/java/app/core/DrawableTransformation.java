/*
 * Glide `Transformation` for Drawables that applies a Bitmap transformation. The drawable is
 * converted to a pooled Bitmap resource, transformed, then wrapped back as a lazy `BitmapDrawable`
 * resource. Equality, hash code and the disk cache key all come from the wrapped Bitmap
 * transformation. Two wrappers around equal transformations therefore share cache entries in
 * Glide.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.security.MessageDigest;

public class DrawableTransformation implements Transformation<Drawable> {
    public final Transformation<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot be converted to a Bitmap raises
     * `IllegalArgumentException`; when false, it passes through unchanged.
     */
    public final boolean isRequired;

    public DrawableTransformation(Transformation<Bitmap> transformation, boolean isRequired) {
        this.bitmapTransformation = transformation;
        this.isRequired = isRequired;
    }

    @Override
    @NonNull
    public Resource<Drawable> transform(@NonNull Context context, @NonNull Resource<Drawable> resource, int i, int i2) {
        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Drawable drawable = resource.get();
        // `i` and `i2` are the target width and height Glide asked for; a null result means the
        // drawable could not be rendered to a Bitmap.
        Resource<Bitmap> bitmapResource = DrawableUtils.toBitmapResource(bitmapPool, drawable, i, i2);
        if (bitmapResource == null) {
            if (this.isRequired) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            return resource;
        }
        Resource<Bitmap> transform = this.bitmapTransformation.transform(context, bitmapResource, i, i2);
        // An unchanged resource means the transformation did nothing: the intermediate bitmap is
        // recycled and the original drawable resource is returned, so no new wrapper is made.
        if (transform.equals(bitmapResource)) {
            transform.recycle();
            return resource;
        }
        return toDrawableResource(context, transform);
    }

    /**
     * Unchecked cast that reuses this instance wherever a `BitmapDrawable` transformation is
     * expected; `BitmapDrawable` is a `Drawable`, so `transform` reads it the same way.
     */
    public Transformation<BitmapDrawable> asBitmapDrawable() {
        return (Transformation<BitmapDrawable>) (Transformation) this;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        this.bitmapTransformation.updateDiskCacheKey(messageDigest);
    }

    public final Resource<Drawable> toDrawableResource(Context context, Resource<Bitmap> resource) {
        return (Resource<Drawable>) (Resource) LazyBitmapDrawableResource.obtain(context.getResources(), resource);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DrawableTransformation) {
            return this.bitmapTransformation.equals(((DrawableTransformation) obj).bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.bitmapTransformation.hashCode();
    }
}
