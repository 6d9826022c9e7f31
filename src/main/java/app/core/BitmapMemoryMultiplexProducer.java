/*
 * Merges concurrent bitmap requests that share a key, so the wrapped producer runs once and its
 * result reaches every waiting consumer. MultiplexProducer groups requests by getKey, and here the
 * key pairs the bitmap cache key with the lowest permitted request level.
 */
package app.core;

import android.util.Pair;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.CacheKeyFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.producers.MultiplexProducer;
import com.facebook.imagepipeline.producers.Producer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BitmapMemoryMultiplexProducer extends MultiplexProducer<Pair<CacheKey, ImageRequest.RequestLevel>, CloseableReference<CloseableImage>> {
    public final CacheKeyFactory cacheKeyFactory;

    public BitmapMemoryMultiplexProducer(CacheKeyFactory cacheKeyFactory, Producer<CloseableReference<CloseableImage>> consumer) {
        // The two strings are the producer name and a count name, both handed to
        // MultiplexProducer.
        super(consumer, "BitmapMemoryCacheKeyMultiplexProducer", "multiplex_bmp_cnt");
        this.cacheKeyFactory = cacheKeyFactory;
    }

    @Override
    public @Nullable1 CloseableReference<CloseableImage> cloneOrNull(@Nullable1 CloseableReference<CloseableImage> result) {
        // Each consumer gets its own reference, so one consumer closing its copy does not free the
        // image for the others; a null result stays null.
        return CloseableReference.cloneOrNull(result);
    }

    @Override
    public Pair<CacheKey, ImageRequest.RequestLevel> getKey(ProducerContext context) {
        // Because the request level is part of the key, two requests for the same image with
        // different level limits are not merged.
        return Pair.create(this.cacheKeyFactory.getBitmapCacheKey(context.getImageRequest(), context.getCallerContext()), context.getLowestPermittedRequestLevel());
    }
}
