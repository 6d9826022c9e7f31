/*
 * Adapts a bitmap transformation to GIF drawables: it transforms the first frame, then hands both
 * the transformation and the transformed frame to the drawable for its later frames. Equality,
 * hashing and the disk cache key all delegate to the wrapped transformation, so wrappers around
 * equal transformations are treated as the same.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public class GifDrawableTransformation implements Transformation<GifDrawable> {
  public final Transformation<Bitmap> bitmapTransformation;

  public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
    bitmapTransformation = Preconditions.checkNotNull(wrapped);
  }

  @NonNull
  @Override
  public Resource<GifDrawable> transform(@NonNull Context context, @NonNull Resource<GifDrawable> resource,
                                         int outWidth, int outHeight) {
    GifDrawable drawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Bitmap firstBitmap = drawable.getFirstFrame();
    Resource<Bitmap> first = new BitmapResource(firstBitmap, bitmapPool);
    Resource<Bitmap> transformed = bitmapTransformation.transform(context, first, outWidth, outHeight);
    // The temporary first-frame wrapper goes back to the pool only when the transform produced a
    // different resource; if the same one came back, its bitmap is still in use.
    if (!first.equals(transformed)) {
      first.recycle();
    }
    Bitmap transformedBitmap = transformed.get();
    drawable.setFrameTransformation(bitmapTransformation, transformedBitmap);
    // The drawable is changed in place, so the original resource is returned.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    bitmapTransformation.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}
