/*
 * Turns one ImageOptions into a single Glide request. load builds a RequestOptions from the cache,
 * priority, image, signature, size, format and transformation settings. It then makes a
 * RequestBuilder from a request manager picked by the options' context, and adds a thumbnail, a
 * cross-fade, a result listener and a progress registration. Finally it starts the load into a
 * ModelImageTarget. The gray setting is applied to the view itself rather than to the request. The
 * private helpers only map ImageOptions enums and corner types onto Glide's classes.
 */
package cn.com.cynoro.imageloader.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.ImageOptionsBuilder;
import app.core.ModelImageTarget;
import app.core.ProgressRegistry;
import cn.com.cynoro.imageloader.core.ImageOptions;

/**
 * Loads the image that an ImageOptions describes into its ImageView with Glide.
 */
public final class GlideImageLoader {

    /**
     * Only static methods are offered, so no instance is made.
     */
    private GlideImageLoader() {
    }

    /**
     * Without an ImageView nothing happens at all: no request, no colour filter change and no
     * progress listener registration.
     */
    public static void load(ImageOptions options) {
        ImageView view = options.getImageView();
        if (view == null) {
            return;
        }
        // Each setting below is chained onto request and the result is kept, so later steps add to
        // what earlier ones set.
        RequestOptions request = new RequestOptions()
                .skipMemoryCache(options.getSkipMemoryCache())
                .diskCacheStrategy(diskCacheStrategy(options.getDiskCacheStrategy()))
                .priority(priority(options.getPriority()));
        // For each of placeholder, error and fallback, a Drawable wins over a resource id, and id
        // 0 counts as unset, which leaves Glide's default for that slot.
        if (options.getPlaceholderDrawable() != null) {
            request = request.placeholder(options.getPlaceholderDrawable());
        } else if (options.getPlaceholderResId() != 0) {
            request = request.placeholder(options.getPlaceholderResId());
        }
        if (options.getErrorDrawable() != null) {
            request = request.error(options.getErrorDrawable());
        } else if (options.getErrorResId() != 0) {
            request = request.error(options.getErrorResId());
        }
        // Glide shows the fallback instead of the error image when the model is null.
        if (options.getFallbackDrawable() != null) {
            request = request.fallback(options.getFallbackDrawable());
        } else if (options.getFallbackResId() != 0) {
            request = request.fallback(options.getFallbackResId());
        }
        // The signature becomes part of Glide's cache key, so changing it forces a fresh load
        // instead of the cached image.
        if (options.getSignature() != null) {
            request = request.signature(new ObjectKey(options.getSignature()));
        }
        ImageOptions.OverrideSize size = options.getOverride();
        if (size != null) {
            request = request.override(size.getWidth(), size.getHeight());
        }
        // Only RGB_565 changes the decode format; any other config, including null, keeps Glide's
        // default.
        if (options.getBitmapConfig() == Bitmap.Config.RGB_565) {
            request = request.format(DecodeFormat.PREFER_RGB_565);
        }
        if (options.getDontAnimate()) {
            request = request.dontAnimate();
        }
        // Transformations run in the order they are added: crop or fit, then circle, then rounded
        // corners, then the caller's own. With centerCrop and circle both set, the image is first
        // cropped and then cut to a circle.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (options.getCenterCrop()) {
            transformations.add(new CenterCrop());
        }
        if (options.getFitCenter()) {
            transformations.add(new FitCenter());
        }
        if (options.getCircle()) {
            transformations.add(new CircleCrop());
        }
        // A corner radius of 0 or less skips rounding even when roundCorner is set.
        if (options.getRoundCorner() && options.getCornerRadius() > 0) {
            transformations.add(roundedCorners(options.getCornerType(), options.getCornerRadius()));
        }
        transformations.addAll(Arrays.asList(options.getTransformation()));
        // An empty list skips transform, so Glide's own default handling is left untouched.
        if (!transformations.isEmpty()) {
            request = request.transform(new com.bumptech.glide.load.MultiTransformation<>(transformations));
        }

        RequestBuilder<Drawable> builder = requestManager(options.getContext(), view)
                .load(options.getModel())
                .apply(request);
        // The thumbnail is a size multiplier: 0.25 first shows a quarter-size version while the
        // full image loads; 0 or less means no thumbnail.
        if (options.getThumbnail() > 0f) {
            builder = builder.thumbnail(options.getThumbnail());
        }
        // dontAnimate wins over crossFade, which is true by default.
        if (options.getCrossFade() && !options.getDontAnimate()) {
            builder = builder.transition(DrawableTransitionOptions.withCrossFade());
        }
        // Saturation 0 renders the view in grayscale. Clearing the filter otherwise keeps a reused
        // view from staying gray after an earlier gray load.
        if (options.getGray()) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            view.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            view.clearColorFilter();
        }
        Object model = options.getModel();
        // The config callback fills a fresh ImageOptionsBuilder once per load. The listener then
        // reports failure or success with the model's string form as url, or null for a null
        // model.
        if (options.getRequestConfig() != null) {
            ImageOptionsBuilder config = new ImageOptionsBuilder();
            options.getRequestConfig().invoke(config);
            String url = model != null ? model.toString() : null;
            builder = builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object failedModel, Target<Drawable> target,
                        boolean isFirstResource) {
                    config.notifyFailed(url);
                    // Returning false lets Glide go on to show the error image itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object loadedModel, Target<Drawable> target,
                        DataSource dataSource, boolean isFirstResource) {
                    config.notifyLoaded(resource, url);
                    // Returning false lets Glide still hand the image to the target.
                    return false;
                }
            });
        }
        // Progress is registered under the model's string form, the same key the listener above
        // reports; a null model registers nothing.
        if (model != null && options.getProgressListener() != null) {
            ProgressRegistry.INSTANCE.put(model.toString(), options.getProgressListener());
        }
        // The target receives the model as well as the view.
        builder.into(new ModelImageTarget(view, model));
    }

    /**
     * FragmentActivity is tested before Activity because it is a subclass of it; the chosen
     * manager ties the request to that owner's lifecycle. Any other value, including null, falls
     * back to the view.
     */
    private static RequestManager requestManager(Object context, View view) {
        if (context instanceof FragmentActivity) {
            return Glide.with((FragmentActivity) context);
        }
        if (context instanceof Activity) {
            return Glide.with((Activity) context);
        }
        if (context instanceof Fragment) {
            return Glide.with((Fragment) context);
        }
        if (context instanceof Context) {
            return Glide.with((Context) context);
        }
        return Glide.with(view);
    }

    /**
     * AUTOMATIC and any unlisted value map to Glide's AUTOMATIC.
     */
    private static DiskCacheStrategy diskCacheStrategy(ImageOptions.DiskCache cache) {
        switch (cache) {
            case ALL:
                return DiskCacheStrategy.ALL;
            case NONE:
                return DiskCacheStrategy.NONE;
            case DATA:
                return DiskCacheStrategy.DATA;
            case RESOURCE:
                return DiskCacheStrategy.RESOURCE;
            default:
                return DiskCacheStrategy.AUTOMATIC;
        }
    }

    /**
     * NORMAL and any unlisted value map to Priority.NORMAL.
     */
    private static Priority priority(ImageOptions.LoadPriority priority) {
        switch (priority) {
            case LOW:
                return Priority.LOW;
            case HIGH:
                return Priority.HIGH;
            case IMMEDIATE:
                return Priority.IMMEDIATE;
            default:
                return Priority.NORMAL;
        }
    }

    /** Rounds the corners that the corner type names (top left, top right, bottom right, bottom left). */
    private static Transformation<Bitmap> roundedCorners(ImageOptions.CornerType type, float r) {
        // Example: BOTTOM_LEFT puts r only in the fourth slot. The OTHER_ types round every corner
        // except the one named, the DIAGONAL types round two opposite corners, and ALL plus
        // anything unlisted rounds all four.
        switch (type) {
            case TOP_LEFT:
                return new GranularRoundedCorners(r, 0, 0, 0);
            case TOP_RIGHT:
                return new GranularRoundedCorners(0, r, 0, 0);
            case BOTTOM_LEFT:
                return new GranularRoundedCorners(0, 0, 0, r);
            case BOTTOM_RIGHT:
                return new GranularRoundedCorners(0, 0, r, 0);
            case TOP:
                return new GranularRoundedCorners(r, r, 0, 0);
            case BOTTOM:
                return new GranularRoundedCorners(0, 0, r, r);
            case LEFT:
                return new GranularRoundedCorners(r, 0, 0, r);
            case RIGHT:
                return new GranularRoundedCorners(0, r, r, 0);
            case OTHER_TOP_LEFT:
                return new GranularRoundedCorners(0, r, r, r);
            case OTHER_TOP_RIGHT:
                return new GranularRoundedCorners(r, 0, r, r);
            case OTHER_BOTTOM_LEFT:
                return new GranularRoundedCorners(r, r, r, 0);
            case OTHER_BOTTOM_RIGHT:
                return new GranularRoundedCorners(r, r, 0, r);
            case DIAGONAL_FROM_TOP_LEFT:
                return new GranularRoundedCorners(r, 0, r, 0);
            case DIAGONAL_FROM_TOP_RIGHT:
                return new GranularRoundedCorners(0, r, 0, r);
            default:
                return new GranularRoundedCorners(r, r, r, r);
        }
    }
}
