/*
 * Rounds bitmap corners in place through a native filter, with radii scaled from the bitmap's
 * shorter side. It also supplies one lazily created cache key, reused for every request on the
 * same instance.
 */
package app.core;

import android.graphics.Bitmap;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.imagepipeline.nativecode.NativeRoundingFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.infer.annotation.Nullsafe;

/**
 * {@link BasePostprocessor} that applies rounded corners to bitmaps.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class RoundedCornersPostprocessor extends BasePostprocessor {

    @NullableRef
    public CacheKey postprocessorCacheKey;

    @Override
    public void process(Bitmap bitmap) {
        // The values passed are a half, a third, a quarter and a fifth of the shorter side, using
        // integer division; for example, a 300×200 bitmap gives 100, 66, 50 and 40.
        int temp = Math.min(bitmap.getHeight(), bitmap.getWidth());
        NativeRoundingFilter.addRoundedCorners(bitmap, temp / 2, temp / 3, temp / 4, temp / 5);
    }

    @NullableRef
    @Override
    public CacheKey getPostprocessorCacheKey() {
        // The key is created on the first request, and the same object is returned after that.
        if (postprocessorCacheKey == null) {
            postprocessorCacheKey = new SimpleCacheKey("RoundedCornersPostprocessor");
        }

        return postprocessorCacheKey;
    }
}
