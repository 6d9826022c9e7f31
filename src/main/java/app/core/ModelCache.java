/*
 * Caches one value per model and requested width and height in an LRU cache of fixed capacity; get
 * and put build a ModelKey from the three, and keys compare all three fields.
 */
package app.core;

import android.util.LruCache;

import java.util.Objects;

/** Remembers what a model at a given size was turned into, for the most recently used ones. */
public class ModelCache<A, B> {
    /**
     * Counts entries, not bytes, since LruCache's default sizeOf counts each entry as 1.
     */
    public static final int DEFAULT_SIZE = 250;
    public final LruCache<ModelKey<A>, B> cache;

    public ModelCache() {
        this(DEFAULT_SIZE);
    }

    public ModelCache(int size) {
        this.cache = new LruCache<>(size);
    }

    public B get(A model, int width, int height) {
        // A fresh key equal to the stored one finds the entry; null means never stored or already
        // evicted.
        return cache.get(new ModelKey<>(model, width, height));
    }

    public void put(A model, int width, int height, B value) {
        cache.put(new ModelKey<>(model, width, height), value);
    }

    /** A model at one size. */
    public static final class ModelKey<A> {
        public final A model;
        public final int width;
        public final int height;

        ModelKey(A model, int width, int height) {
            this.model = model;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ModelKey)) {
                return false;
            }
            ModelKey<?> other = (ModelKey<?>) o;
            // Objects.equals lets a null model match another null model.
            return width == other.width && height == other.height && Objects.equals(model, other.model);
        }

        @Override
        public int hashCode() {
            return Objects.hash(model, width, height);
        }
    }
}
