/*
 * Turns many short calling forms into one Glide image load. The short overloads pass their own
 * values and fill every other slot with a zero or null. Each also passes a bit mask that marks
 * those filler slots, and a *WithDefaults helper swaps each marked slot for a literal default or a
 * value read from ImageOptions.Defaults.Companion.getInstance(). The resolved values reach the
 * wide loadImage, which copies them into a new ImageOptions and calls GlideImageLoader.load.
 * load() takes a shorter route: it sets only the model and view, then lets a caller's builder
 * change that ImageOptions before the same hand-off. The callback adapters wrap a Transformer2
 * into a request configuration first. No field lives in this class, so the Defaults instance is
 * the only state the calls share.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.Transformation;

import cn.com.cynoro.imageloader.core.ImageOptions;
import cn.com.cynoro.imageloader.glide.GlideImageLoader;

/**
 * Every member is static. The filler values a short overload passes in masked slots are never
 * used, because the mask swaps each of them for a default before the wide loadImage sees it.
 */
public final class ImageLoaderKt {
    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask -536870944 is 0xDFFFFFE0. Bits 0x2 through 0x10 are clear, so context, both
        // placeholders and errorResId pass through as given. A null context stays null here and is
        // not swapped for the view. Every higher bit except 0x20000000 is set, so the nulls and
        // zeros passed after errorResId are all replaced.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, null, 0, null,
                false, null, null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0,
                false, 0, null, transformation, null, null, -536870944, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFFF0, one bit lower than in the overload above. errorResId (0x10) is
        // now defaulted from the Defaults instance, and the 0 in its slot is discarded.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, 0, null, 0, null, false,
                null, null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false,
                0, null, transformation, null, null, -536870928, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFFF8. Defaults start at placeholderDrawable (0x8), so context and
        // placeholderResId are the only caller values besides view, model and transformation.
        loadImageWithDefaults(view, model, context, placeholderResId, null, 0, null, 0, null, false, null, null, 0.0F,
                null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -536870920, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFF8000, so caller values run through crossFade (0x4000) and defaults
        // begin at dontAnimate (0x8000). Bits 0x200 and 0x400 are clear, so a null
        // diskCacheStrategy or priority reaches ImageOptions as null rather than AUTOMATIC or
        // NORMAL.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -536903680, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFE00000. Caller values run through bitmapConfig (0x100000), and
        // borderWidth (0x200000) and every later option take their defaults.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, 0, 0, false, 0, 0,
                false, 0, null, transformation, null, null, -538968064, null);
    }

    @JvmOverloads
    public static final void loadCircleImage(@NotNull ImageView view, @Nullable String url, int borderWidth,
            @ColorInt int borderColor) {
        // Mask 8 marks only the placeholder, so width and color pass through unchanged. The
        // placeholder comes from the Defaults instance, and the call ends in the five-argument
        // loadCircleImage.
        loadCircleImageWithDefaults(view, url, borderWidth, borderColor, 0, 8, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadBlurImageWithDefaults(ImageView view, String url, int blurRadius, int blurSampling,
            int placeholderResId, int mask, Object marker) {
        // Bit 2 sets blurRadius to 25, bit 4 sets blurSampling to 4, and bit 8 takes the
        // placeholder from Defaults. For example, loadBlurImage(view, url) passes mask 14 and
        // loads with radius 25 and sampling 4. Every route ends in the five-argument
        // loadBlurImage, which is the one that turns blur on.
        loadBlurImage(view, url, (mask & 2) != 0 ? 25 : blurRadius, (mask & 4) != 0 ? 4 : blurSampling,
                (mask & 8) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId);
    }

    @JvmOverloads
    public static final void loadBorderImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 14 (2|4|8) defaults all three values, so the load goes out with borderWidth 0,
        // borderColor 0 and the Defaults placeholder.
        loadBorderImageWithDefaults(view, url, 0, 0, 0, 14, null);
    }

    @JvmOverloads
    public static final void loadCircleImage(@NotNull ImageView view, @Nullable String url, int borderWidth,
            @ColorInt int borderColor, @DrawableRes int placeholderResId) {
        // The mask is 0xDF9EFFEA. Its clear bits are placeholderResId (0x4), errorResId (0x10),
        // circle (0x10000), borderWidth (0x200000) and borderColor (0x400000). The caller's
        // placeholderResId therefore also serves as the error image, and circle is forced true.
        // Bit 0x2 is set, so the view becomes the context.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, null, false, false, true, false, false, false, null, borderWidth, borderColor, false,
                0, 0, false, 0, null, new Transformation[0], null, null, -543227926, null);
    }

    @JvmOverloads
    public static final void loadBorderImage(@NotNull ImageView view, @Nullable String url, int borderWidth) {
        // Mask 12 keeps borderWidth and defaults borderColor to 0 and the placeholder to the
        // Defaults value.
        loadBorderImageWithDefaults(view, url, borderWidth, 0, 0, 12, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadCircleImageWithDefaults(ImageView view, String url, int borderWidth, int borderColor,
            int placeholderResId, int mask, Object marker) {
        // Both border values default to 0 here. Every circle route ends in the five-argument
        // loadCircleImage, which sets circle to true.
        loadCircleImage(view, url, (mask & 2) != 0 ? 0 : borderWidth, (mask & 4) != 0 ? 0 : borderColor,
                (mask & 8) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId);
    }

    @JvmOverloads
    public static final void loadGrayImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 2 takes the placeholder from Defaults, then continues into the three-argument
        // loadGrayImage.
        loadGrayImageWithDefaults(view, url, 0, 2, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFC000, so override (0x2000) is the last caller value. crossFade
        // (0x4000) defaults to true, so this overload loads with cross-fade on even though false
        // sits in that slot.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -536887296, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFF00000. Caller values run through centerCrop (0x80000), and defaults
        // begin at bitmapConfig (0x100000), which becomes null.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, null, 0, 0, false, 0, 0, false,
                0, null, transformation, null, null, -537919488, null);
    }

    /**
     * Skips the mask machinery entirely: only model and view are set before the builder runs.
     * Every field the builder leaves alone keeps whatever a freshly constructed ImageOptions
     * holds, not the values the loadImage defaults would pick.
     */
    public static final void load(@NotNull ImageView view, @Nullable Object model,
            @Nullable Mapper<? super ImageOptions, Unit> optionsBuilder) {
        ImageOptions options = new ImageOptions();
        options.setModel(model);
        options.setImageView(view);
        // The builder runs after model and view are set, so it can read them and can also
        // overwrite them. A null builder skips this step, and its Unit result is never read.
        if (optionsBuilder != null) {
            optionsBuilder.invoke(options);
        }
        GlideImageLoader.load(options);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius, int blurSampling, boolean roundCorner,
            int cornerRadius, @NotNull ImageOptions.CornerType cornerType,
            @NotNull Transformation<Bitmap>[] transformation,
            @Nullable QuadFunction<? super Boolean, ? super Integer, ? super Long, ? super Long, Unit> progressListener,
            @Nullable Mapper<? super RequestConfig, Unit> requestConfig) {
        // A new ImageOptions is built on every call, so this class carries no options from one
        // load to the next.
        ImageOptions options = new ImageOptions();
        options.setModel(model);
        options.setImageView(view);
        options.setContext(context);
        options.setPlaceholderResId(placeholderResId);
        options.setPlaceholderDrawable(placeholderDrawable);
        options.setErrorResId(errorResId);
        options.setErrorDrawable(errorDrawable);
        options.setFallbackResId(fallbackResId);
        options.setFallbackDrawable(fallbackDrawable);
        options.setDontAnimate(dontAnimate);
        options.setSkipMemoryCache(skipMemoryCache);
        options.setCrossFade(crossFade);
        options.setDiskCacheStrategy(diskCacheStrategy);
        options.setPriority(priority);
        options.setThumbnail(thumbnail);
        options.setSignature(signature);
        options.setOverride(override);
        options.setCircle(circle);
        options.setGray(gray);
        options.setCenterCrop(centerCrop);
        options.setFitCenter(fitCenter);
        options.setBitmapConfig(bitmapConfig);
        options.setBorderWidth(borderWidth);
        options.setBorderColor(borderColor);
        options.setBlur(blur);
        options.setBlurRadius(blurRadius);
        options.setBlurSampling(blurSampling);
        options.setRoundCorner(roundCorner);
        options.setCornerRadius(cornerRadius);
        options.setCornerType(cornerType);
        options.setTransformation(transformation);
        // progressListener is stored even when null, whereas requestConfig below is stored only
        // when non-null.
        options.setProgressListener(progressListener);
        // With a null requestConfig, the options keep the request configuration a new ImageOptions
        // starts with.
        if (requestConfig != null) {
            options.setRequestConfig(requestConfig);
        }
        // The load starts only after all fields are set; every overload that does not go through
        // load() reaches this line.
        GlideImageLoader.load(options);
    }

    @JvmOverloads
    public static final void loadBorderImage(@NotNull ImageView view, @Nullable String url, int borderWidth,
            @ColorInt int borderColor) {
        // Mask 8 keeps width and color and defaults only the placeholder; the call ends in the
        // five-argument loadBorderImage.
        loadBorderImageWithDefaults(view, url, borderWidth, borderColor, 0, 8, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFF80000, so defaults start at centerCrop (0x80000) and fitCenter is the
        // last caller value.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, false, null, 0, 0, false, 0, 0, false, 0,
                null, transformation, null, null, -537395200, null);
    }

    @JvmOverloads
    public static final void loadGrayImage(@NotNull ImageView view, @Nullable String url,
            @DrawableRes int placeholderResId) {
        // The mask is 0xDFFDFFEA. The gray bit (0x20000) is clear with true passed, so gray is
        // forced on. placeholderResId fills both the placeholder and error slots, and the view
        // becomes the context.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, null, false, false, false, true, false, false, null, 0, 0, false, 0, 0, false, 0,
                null, new Transformation[0], null, null, -537002006, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFC0000, so fitCenter (0x40000) and every later option are defaulted.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -537133056, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadGrayImageWithDefaults(ImageView view, String url, int placeholderResId, int mask,
            Object marker) {
        // This helper takes a single optional value, so bit 2 maps to the placeholder.
        loadGrayImage(view, url, (mask & 2) != 0
                ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId() : placeholderResId);
    }

    @JvmOverloads
    public static final void loadBlurImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 14 gives blur radius 25, sampling 4 and the Defaults placeholder.
        loadBlurImageWithDefaults(view, url, 0, 0, 0, 14, null);
    }

    @JvmOverloads
    public static final void loadBorderImage(@NotNull ImageView view, @Nullable String url, int borderWidth,
            @ColorInt int borderColor, @DrawableRes int placeholderResId) {
        // The mask is 0xDF9FFFEA. It matches the one in the five-argument loadCircleImage except
        // that the circle bit 0x10000 is set, so circle stays false. Border width, border color
        // and placeholderResId (which also serves as the error image) come from the caller.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, null, false, false, false, false, false, false, null, borderWidth, borderColor,
                false, 0, 0, false, 0, null, new Transformation[0], null, null, -543162390, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadWithDefaults(ImageView view, Object model, Mapper optionsBuilder, int mask, Object marker) {
        // Bit 2 drops the builder, so load() builds its options from model and view alone.
        load(view, model, (mask & 2) != 0 ? null : optionsBuilder);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFF00. Context and the six placeholder, error and fallback values are
        // the caller's, and defaults begin at skipMemoryCache (0x100).
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, false, null, null, 0.0F, null, null, false, false, false, false,
                false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation, null, null, -536871168, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius, int blurSampling, boolean roundCorner,
            int cornerRadius, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xD0000000: only cornerType (0x10000000), progressListener and requestConfig
        // default. The null cornerType passed here becomes CornerType.ALL.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, blurSampling, roundCorner, cornerRadius, null, transformation, null,
                null, -805306368, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFF80, so fallbackDrawable (0x80) is read from Defaults while
        // fallbackResId is the caller's.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, null, false, null, null, 0.0F, null, null, false, false, false, false, false, false,
                null, 0, 0, false, 0, 0, false, 0, null, transformation, null, null, -536871040, null);
    }

    @JvmOverloads
    public static final void loadBlurImage(@NotNull ImageView view, @Nullable String url, int blurRadius) {
        // Mask 12 keeps the radius, sets sampling to 4 and takes the placeholder from Defaults.
        loadBlurImageWithDefaults(view, url, blurRadius, 0, 0, 12, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFF800, so thumbnail (0x800) defaults to 0.0F and signature and override
        // to null.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, 0.0F, null, null, false,
                false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation, null, null,
                -536872960, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadBorderImageWithDefaults(ImageView view, String url, int borderWidth, int borderColor,
            int placeholderResId, int mask, Object marker) {
        // Both border values default to 0, and every border route ends in the five-argument
        // loadBorderImage.
        loadBorderImage(view, url, (mask & 2) != 0 ? 0 : borderWidth, (mask & 4) != 0 ? 0 : borderColor,
                (mask & 8) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius, int blurSampling, boolean roundCorner,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xD8000000, so defaults begin at cornerRadius (0x8000000). A true
        // roundCorner from the caller goes out with cornerRadius 0 and CornerType.ALL.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, blurSampling, roundCorner, 0, null, transformation, null, null,
                -671088640, null);
    }

    @JvmOverloads
    public static final void loadBlurImage(@NotNull ImageView view, @Nullable String url, int blurRadius,
            int blurSampling) {
        // Mask 8 keeps radius and sampling and defaults only the placeholder.
        loadBlurImageWithDefaults(view, url, blurRadius, blurSampling, 0, 8, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFE0000, so gray (0x20000) and every later option are defaulted.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -537001984, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFF0000, so circle (0x10000) and every later option are defaulted.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -536936448, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFC00, so priority (0x400) becomes LoadPriority.NORMAL and thumbnail
        // becomes 0.0F.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, null, 0.0F, null, null, false,
                false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation, null, null,
                -536871936, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius, int blurSampling,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDC000000, so roundCorner (0x4000000) and every later corner option are
        // defaulted: false, 0 and ALL.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, blurSampling, false, 0, null, transformation, null, null, -603979776,
                null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDE000000, so blurSampling (0x2000000) becomes 4 while the caller's
        // blurRadius is kept.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, 0, false, 0, null, transformation, null, null, -570425344, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @DrawableRes @RawRes int resId) {
        // Mask 2 makes the error resource equal to resId, and the call then reaches the
        // three-argument loadImage.
        loadImageWithDefaults(view, resId, 0, 2, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDF000000, so blurRadius (0x1000000) becomes 25 and blurSampling becomes 4.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, 0, 0, false, 0, null, transformation, null, null, -553648128, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFE000, so override (0x2000) and every later option are defaulted.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                transformation, null, null, -536879104, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @DrawableRes @RawRes int resId,
            @DrawableRes @RawRes int errorResId) {
        // resId is boxed to an Integer model and is also passed as placeholderResId. The mask
        // 0xDFFFFFEA keeps the placeholder and errorResId slots, and the view becomes the context.
        loadImageWithDefaults(view, resId, null, resId, null, errorResId, null, 0, null, false, null, null, 0.0F, null,
                null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                new Transformation[0], null, null, -536870934, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDF800000, so blur (0x800000) and every later option are defaulted.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, false, 0, 0, false, 0, null, transformation, null, null, -545259520, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFFC0, so fallbackResId (0x40) and fallbackDrawable come from Defaults.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable, 0,
                null, false, null, null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false,
                0, 0, false, 0, null, transformation, null, null, -536870976, null);
    }

    @JvmOverloads
    public static final void loadCircleImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 14 gives width 0, color 0 and the Defaults placeholder.
        loadCircleImageWithDefaults(view, url, 0, 0, 0, 14, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius, int blurSampling, boolean roundCorner,
            int cornerRadius, @NotNull ImageOptions.CornerType cornerType,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xC0000000. Every option through cornerType is the caller's; only
        // progressListener and requestConfig are forced to null.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, blurSampling, roundCorner, cornerRadius, cornerType, transformation,
                null, null, -1073741824, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFC00000, so borderColor (0x400000) defaults to 0 while the caller's
        // borderWidth is kept.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth, 0,
                false, 0, 0, false, 0, null, transformation, null, null, -541065216, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFE00, so diskCacheStrategy (0x200) becomes DiskCache.AUTOMATIC.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, null, null, 0.0F, null, null, false, false, false,
                false, false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation, null, null, -536871424,
                null);
    }

    @JvmOverloads
    public static final void loadBlurImage(@NotNull ImageView view, @Nullable String url, int blurRadius,
            int blurSampling, @DrawableRes int placeholderResId) {
        // The mask is 0xDC7FFFEA. The blur bit (0x800000) is clear with true passed, and the
        // radius and sampling bits are clear, so both caller values are used. placeholderResId
        // also serves as the error image.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, true, blurRadius,
                blurSampling, false, 0, null, new Transformation[0], null, null, -595591190, null);
    }

    @JvmOverloads
    public static final void loadCircleImage(@NotNull ImageView view, @Nullable String url, int borderWidth) {
        // Mask 12 keeps the width, sets color to 0 and takes the placeholder from Defaults.
        loadCircleImageWithDefaults(view, url, borderWidth, 0, 0, 12, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFF000, so signature (0x1000) and every later option are defaulted.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, null, null,
                false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation,
                null, null, -536875008, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @DrawableRes int placeholderResId, @Nullable Drawable placeholderDrawable, @DrawableRes int errorResId,
            @Nullable Drawable errorDrawable, @DrawableRes int fallbackResId, @Nullable Drawable fallbackDrawable,
            boolean skipMemoryCache, @NotNull ImageOptions.DiskCache diskCacheStrategy,
            @NotNull ImageOptions.LoadPriority priority, float thumbnail, @Nullable Object signature,
            @Nullable ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle,
            boolean gray, boolean fitCenter, boolean centerCrop, @Nullable Bitmap.Config bitmapConfig,
            int borderWidth, int borderColor, boolean blur, int blurRadius, int blurSampling, boolean roundCorner,
            int cornerRadius, @NotNull ImageOptions.CornerType cornerType,
            @NotNull Transformation<Bitmap>[] transformation,
            @Nullable QuadFunction<? super Boolean, ? super Integer, ? super Long, ? super Long, Unit> progressListener) {
        // Integer.MIN_VALUE is 0x80000000, so the only defaulted slot is requestConfig.
        // progressListener passes through as given, even when null.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, blurSampling, roundCorner, cornerRadius, cornerType, transformation,
                progressListener, null, Integer.MIN_VALUE, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model, @Nullable Object context,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFFFC. Bit 0x2 is clear, so the caller's context is used, even when
        // null. Defaults begin at placeholderResId (0x4).
        loadImageWithDefaults(view, model, context, 0, null, 0, null, 0, null, false, null, null, 0.0F, null, null,
                false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation, null,
                null, -536870916, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable Object model,
            @NotNull Transformation<Bitmap>... transformation) {
        // The mask is 0xDFFFFFFE. Unlike the overload above, the context bit is set, so the view
        // becomes the context.
        loadImageWithDefaults(view, model, null, 0, null, 0, null, 0, null, false, null, null, 0.0F, null, null, false,
                false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null, transformation, null, null,
                -536870914, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 14 goes to the String helper: the placeholder comes from Defaults, the error image
        // reuses that same value, and requestConfig is dropped.
        loadImageWithDefaults(view, url, 0, 0, null, 14, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable String url,
            @DrawableRes @RawRes int placeholderResId) {
        // Mask 12 makes the error image the caller's placeholderResId and drops requestConfig.
        loadImageWithDefaults(view, url, placeholderResId, 0, null, 12, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable String url,
            @DrawableRes @RawRes int placeholderResId, @DrawableRes @RawRes int errorResId) {
        // Mask 8 keeps both resources and drops only requestConfig.
        loadImageWithDefaults(view, url, placeholderResId, errorResId, null, 8, null);
    }

    @JvmOverloads
    public static final void loadImage(@NotNull ImageView view, @Nullable String url,
            @DrawableRes @RawRes int placeholderResId, @DrawableRes @RawRes int errorResId,
            @Nullable Mapper<? super RequestConfig, Unit> requestConfig) {
        // The mask is 0x5FFFFFEA. Bit 0x80000000 is clear, so requestConfig passes through, and
        // bit 0x40000000 is set, so progressListener is null. Both resources are the caller's, and
        // the view becomes the context.
        loadImageWithDefaults(view, url, null, placeholderResId, null, errorResId, null, 0, null, false, null, null,
                0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0, null,
                new Transformation[0], null, requestConfig, 1610612714, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadImageWithDefaults(ImageView view, int resId, int errorResId, int mask, Object marker) {
        // This helper takes a single optional value, so bit 2 replaces the error resource with
        // resId itself.
        loadImage(view, resId, (mask & 2) != 0 ? resId : errorResId);
    }

    // Each set bit in mask replaces the matching argument with its default; an unset context falls back to the view.
    public static void loadImageWithDefaults(ImageView view, Object model, Object context, int placeholderResId,
            Drawable placeholderDrawable, int errorResId, Drawable errorDrawable, int fallbackResId,
            Drawable fallbackDrawable, boolean skipMemoryCache, ImageOptions.DiskCache diskCacheStrategy,
            ImageOptions.LoadPriority priority, float thumbnail, Object signature,
            ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle, boolean gray,
            boolean fitCenter, boolean centerCrop, Bitmap.Config bitmapConfig, int borderWidth, int borderColor,
            boolean blur, int blurRadius, int blurSampling, boolean roundCorner, int cornerRadius,
            ImageOptions.CornerType cornerType, Transformation[] transformation, QuadFunction progressListener,
            Mapper requestConfig, int mask, Object marker) {
        // Bit 1 is never tested, so view and model always pass through, and marker is never read.
        // No bit is tested for transformation (0x20000000), so the array always comes from the
        // argument. The Defaults instance is read only for slots whose bits are set. For example,
        // 0xDFFFFFE0 keeps the four slots from context to errorResId. It reads errorDrawable and
        // both fallback values from Defaults, and gives the rest literals: false, AUTOMATIC,
        // NORMAL, 0.0F, null, crossFade true, radius 25, sampling 4, ALL and null.
        loadImage(view, model, (mask & 2) != 0 ? view : context,
                (mask & 4) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId,
                (mask & 8) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderDrawable()
                        : placeholderDrawable,
                (mask & 0x10) != 0 ? ImageOptions.Defaults.Companion.getInstance().getErrorResId() : errorResId,
                (mask & 0x20) != 0 ? ImageOptions.Defaults.Companion.getInstance().getErrorDrawable() : errorDrawable,
                (mask & 0x40) != 0 ? ImageOptions.Defaults.Companion.getInstance().getFallbackResId() : fallbackResId,
                (mask & 0x80) != 0 ? ImageOptions.Defaults.Companion.getInstance().getFallbackDrawable()
                        : fallbackDrawable,
                (mask & 0x100) != 0 ? false : skipMemoryCache,
                (mask & 0x200) != 0 ? ImageOptions.DiskCache.AUTOMATIC : diskCacheStrategy,
                (mask & 0x400) != 0 ? ImageOptions.LoadPriority.NORMAL : priority,
                (mask & 0x800) != 0 ? 0.0F : thumbnail,
                (mask & 0x1000) != 0 ? null : signature, (mask & 0x2000) != 0 ? null : override,
                (mask & 0x4000) != 0 ? true : crossFade,
                (0x8000 & mask) != 0 ? false : dontAnimate, (0x10000 & mask) != 0 ? false : circle,
                (0x20000 & mask) != 0 ? false : gray,
                (0x40000 & mask) != 0 ? false : fitCenter, (0x80000 & mask) != 0 ? false : centerCrop,
                (0x100000 & mask) != 0 ? null : bitmapConfig, (0x200000 & mask) != 0 ? 0 : borderWidth,
                (0x400000 & mask) != 0 ? 0 : borderColor,
                (0x800000 & mask) != 0 ? false : blur, (0x1000000 & mask) != 0 ? 25 : blurRadius,
                (0x2000000 & mask) != 0 ? 4 : blurSampling,
                (0x4000000 & mask) != 0 ? false : roundCorner, (0x8000000 & mask) != 0 ? 0 : cornerRadius,
                (0x10000000 & mask) != 0 ? ImageOptions.CornerType.ALL : cornerType, transformation,
                (0x40000000 & mask) != 0 ? null : progressListener,
                (mask & 0x80000000) != 0 ? null : requestConfig);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadImageWithDefaults(ImageView view, String url, int placeholderResId, int errorResId,
            Mapper requestConfig, int mask, Object marker) {
        // The placeholder is resolved and reassigned first, so bit 4 copies the resolved value
        // into the error slot. With mask 14 the error image becomes the Defaults placeholder
        // rather than the 0 the caller passed.
        if ((mask & 2) != 0) {
            placeholderResId = ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId();
        }
        // Bit 8 drops requestConfig, and the call then reaches the five-argument loadImage, which
        // passes a non-null requestConfig on.
        loadImage(view, url, placeholderResId, (mask & 4) != 0 ? placeholderResId : errorResId,
                (mask & 8) != 0 ? null : requestConfig);
    }

    @JvmOverloads
    public static final void loadProgressImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 6 takes the placeholder from Defaults and sets the progress listener to null.
        loadProgressImageWithDefaults(view, url, 0, null, 6, null);
    }

    @JvmOverloads
    public static final void loadProgressImage(@NotNull ImageView view, @Nullable String url,
            @DrawableRes @RawRes int placeholderResId) {
        // Mask 4 keeps the placeholder and sets the listener to null.
        loadProgressImageWithDefaults(view, url, placeholderResId, null, 4, null);
    }

    @JvmOverloads
    public static final void loadProgressImage(@NotNull ImageView view, @Nullable String url,
            @DrawableRes @RawRes int placeholderResId,
            @Nullable QuadFunction<? super Boolean, ? super Integer, ? super Long, ? super Long, Unit> progressListener) {
        // The mask is 0x9FFFFFEA. Bit 0x40000000 is clear, so progressListener reaches
        // ImageOptions, and bit 0x80000000 is set, so requestConfig is null. placeholderResId
        // doubles as the error image.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0, false, 0,
                null, new Transformation[0], progressListener, null, -1610612758, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadProgressImageWithDefaults(ImageView view, String url, int placeholderResId,
            QuadFunction progressListener, int mask, Object marker) {
        // Bit 2 maps to the placeholder and bit 4 to the listener.
        loadProgressImage(view, url,
                (mask & 2) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId,
                (mask & 4) != 0 ? null : progressListener);
    }

    @JvmOverloads
    public static final void loadResizeImage(@NotNull ImageView view, @Nullable String url, int width, int height) {
        // Mask 8 keeps width and height and defaults only the placeholder.
        loadResizeImageWithDefaults(view, url, width, height, 0, 8, null);
    }

    @JvmOverloads
    public static final void loadResizeImage(@NotNull ImageView view, @Nullable String url, int width, int height,
            @DrawableRes @RawRes int placeholderResId) {
        // width and height are wrapped unchecked in a new OverrideSize. The mask 0xDFFFDFEA leaves
        // override (0x2000) clear, so the size is used, and placeholderResId also serves as the
        // error image.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, new ImageOptions.OverrideSize(width, height), false, false, false, false, false,
                false, null, 0, 0, false, 0, 0, false, 0, null, new Transformation[0], null, null, -536879126, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadResizeImageWithDefaults(ImageView view, String url, int width, int height,
            int placeholderResId, int mask, Object marker) {
        // Only bit 8 is tested, so width and height always pass through as given.
        loadResizeImage(view, url, width, height,
                (mask & 8) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId);
    }

    @JvmOverloads
    public static final void loadRoundCornerImage(@NotNull ImageView view, @Nullable String url) {
        // Mask 14 gives radius 0, CornerType.ALL and the Defaults placeholder. Radius 0 then makes
        // roundCorner false in the five-argument loadRoundCornerImage.
        loadRoundCornerImageWithDefaults(view, url, 0, null, 0, 14, null);
    }

    @JvmOverloads
    public static final void loadRoundCornerImage(@NotNull ImageView view, @Nullable String url, int cornerRadius) {
        // Mask 12 keeps the radius, sets the type to ALL and takes the placeholder from Defaults.
        loadRoundCornerImageWithDefaults(view, url, cornerRadius, null, 0, 12, null);
    }

    @JvmOverloads
    public static final void loadRoundCornerImage(@NotNull ImageView view, @Nullable String url, int cornerRadius,
            @NotNull ImageOptions.CornerType type) {
        // Mask 8 keeps radius and type and defaults only the placeholder.
        loadRoundCornerImageWithDefaults(view, url, cornerRadius, type, 0, 8, null);
    }

    @JvmOverloads
    public static final void loadRoundCornerImage(@NotNull ImageView view, @Nullable String url, int cornerRadius,
            @NotNull ImageOptions.CornerType type, @DrawableRes int placeholderResId) {
        // roundCorner is derived as cornerRadius > 0: radius 16 gives true, while 0 or any
        // negative radius gives false. The mask 0xC3FFFFEA clears bits 0x4000000 to 0x10000000, so
        // roundCorner, radius and type all pass through.
        loadImageWithDefaults(view, url, null, placeholderResId, null, placeholderResId, null, 0, null, false, null,
                null, 0.0F, null, null, false, false, false, false, false, false, null, 0, 0, false, 0, 0,
                cornerRadius > 0, cornerRadius, type, new Transformation[0], null, null, -1006632982, null);
    }

    // Each set bit in mask replaces the matching argument with its default.
    public static void loadRoundCornerImageWithDefaults(ImageView view, String url, int cornerRadius,
            ImageOptions.CornerType type, int placeholderResId, int mask, Object marker) {
        // Bit 2 maps to the radius, which defaults to 0, bit 4 to the type, which defaults to ALL,
        // and bit 8 to the placeholder.
        loadRoundCornerImage(view, url, (mask & 2) != 0 ? 0 : cornerRadius,
                (mask & 4) != 0 ? ImageOptions.CornerType.ALL : type,
                (mask & 8) != 0 ? ImageOptions.Defaults.Companion.getInstance().getPlaceholderResId()
                        : placeholderResId);
    }

    /**
     * loadImageWithDefaults(view, url, ...) under the name the adapters call it by; callbacks sets the callbacks
     * of the load on its ImageOptionsBuilder.
     */
    public static void loadUrlWithCallbackDefaults(ImageView view, String url, int placeholderResId, int errorResId,
            Transformer2<? super ImageOptionsBuilder, ?> callbacks, int mask, Object marker) {
        // callbacks are wrapped before the mask is applied. If bit 8 is set, the wrapped
        // configuration is discarded and the load runs without the callbacks.
        loadImageWithDefaults(view, url, placeholderResId, errorResId, requestConfig(callbacks), mask, marker);
    }

    /** loadImage(view, url, placeholderResId, errorResId, requestConfig) with the callbacks of the load. */
    public static void loadUrlWithCallback(ImageView view, String url, int placeholderResId, int errorResId,
            Transformer2<? super ImageOptionsBuilder, ?> callbacks) {
        // No mask is involved; the wrapped callbacks reach the five-argument loadImage and then
        // ImageOptions directly.
        loadImage(view, url, placeholderResId, errorResId, requestConfig(callbacks));
    }

    // The loader hands an ImageOptionsBuilder to the request configuration.
    private static Mapper<RequestConfig, Unit> requestConfig(Transformer2<? super ImageOptionsBuilder, ?> callbacks) {
        // A null callbacks yields a null Mapper, so the wide loadImage skips setRequestConfig and
        // leaves the options unchanged.
        if (callbacks == null) {
            return null;
        }
        return config -> {
            // The cast assumes the RequestConfig handed in is an ImageOptionsBuilder; any other
            // type throws ClassCastException when the mapper runs. The callbacks' own result is
            // ignored, and Unit is returned.
            callbacks.invoke((ImageOptionsBuilder) config);
            return Unit.INSTANCE;
        };
    }

    /** loadWithDefaults under the name the screens that show added devices call it by. */
    public static void loadImageWithBuilderDefaults(ImageView view, Object model, Mapper optionsBuilder, int mask,
            Object marker) {
        // Forwards mask and marker unchanged, so bit 2 still drops optionsBuilder.
        loadWithDefaults(view, model, optionsBuilder, mask, marker);
    }

    /** The wide loadImageWithDefaults under the name the login screen calls it by. */
    public static void loadImageFromResource(ImageView view, Object model, Object context, int placeholderResId,
            Drawable placeholderDrawable, int errorResId, Drawable errorDrawable, int fallbackResId,
            Drawable fallbackDrawable, boolean skipMemoryCache, ImageOptions.DiskCache diskCacheStrategy,
            ImageOptions.LoadPriority priority, float thumbnail, Object signature,
            ImageOptions.OverrideSize override, boolean crossFade, boolean dontAnimate, boolean circle, boolean gray,
            boolean fitCenter, boolean centerCrop, Bitmap.Config bitmapConfig, int borderWidth, int borderColor,
            boolean blur, int blurRadius, int blurSampling, boolean roundCorner, int cornerRadius,
            ImageOptions.CornerType cornerType, Transformation[] transformation, QuadFunction progressListener,
            Mapper requestConfig, int mask, Object marker) {
        // Forwards every argument and the mask unchanged, so the bit layout and defaults are
        // exactly those of the wide loadImageWithDefaults.
        loadImageWithDefaults(view, model, context, placeholderResId, placeholderDrawable, errorResId, errorDrawable,
                fallbackResId, fallbackDrawable, skipMemoryCache, diskCacheStrategy, priority, thumbnail, signature,
                override, crossFade, dontAnimate, circle, gray, fitCenter, centerCrop, bitmapConfig, borderWidth,
                borderColor, blur, blurRadius, blurSampling, roundCorner, cornerRadius, cornerType, transformation,
                progressListener, requestConfig, mask, marker);
    }
}
