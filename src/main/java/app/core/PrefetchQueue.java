/*
 * Frames are stored with prefetch, read with getCachedFrame or containsFrame, and reclaimed with
 * fetchNextPending. Each call builds a FrameKey from the shared image key and the frame index. The
 * anonymous cache observer routes exclusivity changes into onPendingChanged. pendingKeys, guarded
 * by this object's monitor, is the only state the observer and readers share. fetchNextPending
 * drains that set in insertion order until the cache hands back a reusable frame.
 */
package app.core;

import android.net.Uri;

import androidx.annotation.VisibleForTesting;

import com.facebook.cache.common.CacheKey;
import com.facebook.common.internal.Objects;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.cache.CountingMemoryCache;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Stores the frames of one image in a memory cache under per-frame keys and keeps the keys
 * reported through the cache listener, so their frames can be taken out again.
 */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class PrefetchQueue {
    /**
     * Image-level key that is combined with each frame index; despite its name, nothing calls it
     * to create anything.
     */
    public final CacheKey keyFactory;
    public final CountingMemoryCache<CacheKey, CloseableImage> cache;
    /**
     * LinkedHashSet keeps report order, so takePendingKey returns the earliest-reported key that
     * is still pending.
     */
    @GuardedByLock("this") public final LinkedHashSet<CacheKey> pendingKeys;
    public final CountingMemoryCache.EntryStateObserver<CacheKey> listener;

    @VisibleForTesting
    public static class FrameKey implements CacheKey {
        public final CacheKey imageCacheKey;
        public final int frameIndex;

        public FrameKey(CacheKey imageCacheKey, int frameIndex) {
            this.imageCacheKey = imageCacheKey;
            this.frameIndex = frameIndex;
        }

        @Override
        public boolean equals(@MayBeNull Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof FrameKey) {
                FrameKey it = (FrameKey) obj;
                return this.frameIndex == it.frameIndex && this.imageCacheKey.equals(it.imageCacheKey);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes both fields to stay consistent with equals. For example, an image hash of 7
            // and frame 3 give 7 * 1013 + 3 = 7094; overflow simply wraps.
            return (this.imageCacheKey.hashCode() * 1013) + this.frameIndex;
        }

        @Override
        public String toString() {
            return Objects.toStringHelper(this).add("imageCacheKey", this.imageCacheKey).add("frameIndex", this.frameIndex).toString();
        }

        @Override
        public boolean containsUri(Uri uri) {
            // Delegates to the image key, so a URI query matches every frame of that image.
            return this.imageCacheKey.containsUri(uri);
        }

        @Override
        @MayBeNull
        public String getUriString() {
            return null;
        }

        @Override
        public boolean isResourceIdForDebugging() {
            return false;
        }
    }

    public PrefetchQueue(CacheKey keyFactory, CountingMemoryCache<CacheKey, CloseableImage> cache) {
        this.keyFactory = keyFactory;
        this.cache = cache;
        this.pendingKeys = new LinkedHashSet<>();
        this.listener = new CountingMemoryCache.EntryStateObserver<CacheKey>() {
            @Override
            public void onExclusivityChanged(CacheKey key, boolean isExclusive) {
                onPendingChanged(key, isExclusive);
            }
        };
    }

    public final FrameKey createCacheKey(int frameIndex) {
        return new FrameKey(this.keyFactory, frameIndex);
    }


    /**
     * Exclusive keys are added and all others removed; the set absorbs repeat reports for the same
     * key.
     */
    public synchronized void onPendingChanged(CacheKey key, boolean isExclusive) {
        if (isExclusive) {
            this.pendingKeys.add(key);
        } else {
            this.pendingKeys.remove(key);
        }
    }


    @MayBeNull
    public final synchronized CacheKey takePendingKey() {
        Iterator<CacheKey> itr = this.pendingKeys.iterator();
        if (!itr.hasNext()) {
            return null;
        }
        CacheKey nextKey = itr.next();
        itr.remove();
        return nextKey;
    }

    @MayBeNull
    public CloseableReference<CloseableImage> prefetch(int frameIndex, CloseableReference<CloseableImage> frameRef) {
        // Registering listener here is what makes this frame's exclusivity changes reach
        // pendingKeys. The cache may return null instead of a reference.
        return this.cache.cache(createCacheKey(frameIndex), frameRef, this.listener);
    }

    @MayBeNull
    public CloseableReference<CloseableImage> getCachedFrame(int frameIndex) {
        return this.cache.get(createCacheKey(frameIndex));
    }

    public boolean containsFrame(int frameIndex) {
        return this.cache.contains(createCacheKey(frameIndex));
    }

    @MayBeNull
    public CloseableReference<CloseableImage> fetchNextPending() {
        CloseableReference<CloseableImage> frameRef;
        // Keys whose reuse returns null are already gone from pendingKeys, so each retry moves on.
        // The loop ends with null once the set is empty.
        do {
            CacheKey nextKey = takePendingKey();
            if (nextKey == null) {
                return null;
            }
            frameRef = this.cache.reuse(nextKey);
        } while (frameRef == null);
        return frameRef;
    }
}
