package app.core;

import android.util.Pair;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.infer.annotation.Nullsafe;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class BitmapMemoryMultiplexProducer extends MultiplexingProducer<Pair<CacheKey, ImageRequest.RequestLevel>, CloseableReference<CacheValue>> {
    public final CacheKeyFactory cacheKeyFactory;

    public BitmapMemoryMultiplexProducer(CacheKeyFactory cacheKeyFactory, Consumer3 consumer) {
        super(consumer, "BitmapMemoryCacheKeyMultiplexProducer", "multiplex_bmp_cnt");
        this.cacheKeyFactory = cacheKeyFactory;
    }

    @Override
    public @Nullable1 CloseableReference<CacheValue> wrapResult(@Nullable1 CloseableReference<CacheValue> result) {
        return CloseableReference.cloneOrNull(result);
    }

    @Override
    public Pair<CacheKey, ImageRequest.RequestLevel> createKey(ProducerContext context) {
        return Pair.create(this.cacheKeyFactory.getBitmapCacheKey(context.getImageRequest(), context.getCallerContext()), context.getRequestLevel());
    }
}
