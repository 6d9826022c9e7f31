/*
 * Builds a MemoryCacheKey from the eight parts of a load and adds no logic of its own, so two
 * calls with equal arguments give equal keys.
 */
package czl;

import app.core.CacheKey;
import app.core.Options2;
import com.bumptech.glide.load.Transformation;

import java.util.Map;

/**
 * Passes every argument to the MemoryCacheKey constructor unchanged and in the same order.
 */
public class MemoryCacheKeyFactory {
    public MemoryCacheKey build(
            Object model,
            CacheKey signature,
            int width,
            int height,
            Map<Class<?>, Transformation<?>> transformations,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Options2 options) {
        // Each call returns a new object, so two keys never match by identity, only through
        // equals.
        return new MemoryCacheKey(
                model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
