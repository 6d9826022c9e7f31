/*
 * Value key for an in-memory cache. The constructor stores the eight parts as given, and equals
 * and hashCode compare and hash all eight, so two keys built from equal parts find the same entry.
 * Nothing is copied or checked, so null parts are allowed and are compared through Objects.equals.
 */
package czl;

import app.core.CacheKey;
import app.core.Options2;
import com.bumptech.glide.load.Transformation;

import java.util.Map;
import java.util.Objects;

/**
 * The in-memory cache key of one load: equal when all eight parts MemoryCacheKeyFactory hands over are equal.
 */
public class MemoryCacheKey implements CacheKey {
    private final Object model;
    private final CacheKey signature;
    private final int width;
    private final int height;
    private final Map<Class<?>, Transformation<?>> transformations;
    private final Class<?> resourceClass;
    private final Class<?> transcodeClass;
    private final Options2 options;

    public MemoryCacheKey(
            Object model,
            CacheKey signature,
            int width,
            int height,
            Map<Class<?>, Transformation<?>> transformations,
            Class<?> resourceClass,
            Class<?> transcodeClass,
            Options2 options) {
        this.model = model;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformations = transformations;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.options = options;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is also false for null, so equals(null) returns false without a separate
        // check.
        if (!(o instanceof MemoryCacheKey)) {
            return false;
        }
        MemoryCacheKey other = (MemoryCacheKey) o;
        // Width and height are compared as ints. The other six parts go through Objects.equals, so
        // two null parts count as equal.
        return Objects.equals(model, other.model)
                && Objects.equals(signature, other.signature)
                && width == other.width
                && height == other.height
                && Objects.equals(transformations, other.transformations)
                && Objects.equals(resourceClass, other.resourceClass)
                && Objects.equals(transcodeClass, other.transcodeClass)
                && Objects.equals(options, other.options);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps the equals/hashCode
        // contract. The transformations map is the caller's own reference, so changing it after
        // the key is stored changes the hash and the entry can no longer be found.
        return Objects.hash(model, signature, width, height, transformations, resourceClass, transcodeClass, options);
    }
}
