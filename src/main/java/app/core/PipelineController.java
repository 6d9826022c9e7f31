/*
 * Bundles what an image controller needs: resources, a drawable factory, placeholder and failure
 * images, an executor, a memory cache and listeners, all fixed at construction; only the enabled
 * flag changes afterwards.
 */
package app.core;

import android.content.res.Resources;

import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.cache.MemoryCache;

import java.util.concurrent.Executor;

/** The controller that DraweeBuilder creates from its dependencies; it can be turned off. */
public class PipelineController {
    public final Resources resources;
    public final DrawableProvider drawableFactory;
    /**
     * May be null, as may failureImage, cache and listeners, so readers must check before use.
     */
    @MaybeNull public final ImageDrawableSource placeholderImage;
    @MaybeNull public final ImageDrawableSource failureImage;
    public final Executor executor;
    /**
     * Holds in-memory results keyed by CacheKey.
     */
    @MaybeNull public final MemoryCache<CacheKey, Result2> cache;
    @MaybeNull public final ImmutableList<ImageDrawableSource> listeners;
    /**
     * Starts true; it is public, so it can be set directly as well as through setEnabled.
     */
    public boolean enabled = true;

    public PipelineController(
            Resources resources,
            DrawableProvider drawableFactory,
            @MaybeNull ImageDrawableSource placeholderImage,
            @MaybeNull ImageDrawableSource failureImage,
            Executor executor,
            @MaybeNull MemoryCache<CacheKey, Result2> cache,
            @MaybeNull ImmutableList<ImageDrawableSource> listeners) {
        this.resources = resources;
        this.drawableFactory = drawableFactory;
        this.placeholderImage = placeholderImage;
        this.failureImage = failureImage;
        this.executor = executor;
        this.cache = cache;
        this.listeners = listeners;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
