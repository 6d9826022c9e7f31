/*
 * Stores the dependencies set by init, and build passes them to createController and then applies
 * an optional enabled flag to the result. init has to run before build; otherwise build hands null
 * fields to the controller constructor. Subclasses can override createController to return another
 * controller while build still applies the enabled flag.
 */
package app.core;

import android.content.res.Resources;

import com.facebook.common.internal.ImmutableList;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.infer.annotation.Nullsafe;

import java.util.concurrent.Executor;

/** Holds the dependencies used to create {@link PipelineController} instances. */
@Nullsafe(Nullsafe.Mode.LOCAL)
public class DraweeBuilder {
  public Resources resources;
  public DrawableProvider drawableFactory;
  public Executor executor;
  @MaybeNull public ImageDrawableSource placeholderImage;
  @MaybeNull public ImageDrawableSource failureImage;
  /**
   * A memory cache, not a supplier, despite the name; build passes it on as the controller's
   * immediate-success cache.
   */
  @MaybeNull public MemoryCache<CacheKey, Result2> cacheSupplier;

  @MaybeNull public ImmutableList<ImageDrawableSource> listeners;

  @MaybeNull public ValueGetter<Boolean> enabledSupplier;

  /** Initializes the drawee builder. */
  public void init(
      Resources resources,
      DrawableProvider drawableFactory,
      @MaybeNull ImageDrawableSource placeholderImage,
      @MaybeNull ImageDrawableSource failureImage,
      Executor executor,
      MemoryCache<CacheKey, Result2> cacheSupplier,
      @MaybeNull ImmutableList<ImageDrawableSource> listeners,
      @MaybeNull ValueGetter<Boolean> enabledSupplier) {
    this.resources = resources;
    this.drawableFactory = drawableFactory;
    this.placeholderImage = placeholderImage;
    this.failureImage = failureImage;
    this.executor = executor;
    this.cacheSupplier = cacheSupplier;
    this.listeners = listeners;
    this.enabledSupplier = enabledSupplier;
  }

  /** Builds the controller and applies the enabled flag when a supplier is set. */
  public PipelineController build() {
    PipelineController controller =
        createController(
            resources,
            drawableFactory,
            placeholderImage,
            failureImage,
            executor,
            cacheSupplier,
            listeners);

    // Without a supplier, setEnabled is not called and the controller keeps whatever state its
    // constructor gave it.
    if (enabledSupplier != null) {
      // The supplier is read on every build, so each controller gets the value current at the
      // moment it is built.
      controller.setEnabled(enabledSupplier.get());
    }

    return controller;
  }

  /**
   * Creates the controller used by this builder. This allows subclasses to instantiate different
   * controllers.
   */
  public PipelineController createController(
      Resources resources,
      DrawableProvider drawableFactory,
      @MaybeNull ImageDrawableSource placeholderImage,
      @MaybeNull ImageDrawableSource failureImage,
      Executor executor,
      @MaybeNull MemoryCache<CacheKey, Result2> immediateSuccessCacheSupplier,
      @MaybeNull ImmutableList<ImageDrawableSource> listeners) {
    // Uses the arguments rather than the fields, so an override can pass other values into this
    // method.
    return new PipelineController(
        resources,
        drawableFactory,
        placeholderImage,
        failureImage,
        executor,
        immediateSuccessCacheSupplier,
        listeners);
  }
}
