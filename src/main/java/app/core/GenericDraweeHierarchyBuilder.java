/*
 * Collects display settings for an image hierarchy: drawables for the background, placeholder,
 * retry, failure, progress and overlay layers, their scale types, fade time, aspect ratio, focus
 * point, color filter and rounding. Each setter stores its value and returns the builder so calls
 * can be chained. The getters expose the same fields to ImageHierarchy, which receives the builder
 * in build. The constructor and reset both run resetDefaults, so one builder can be reused.
 * Overloads that take a resource id turn it into a drawable at once through the stored Resources.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.infer.annotation.Nullsafe;

import java.util.Arrays;
import java.util.List;

@Nullsafe(Nullsafe.Mode.LOCAL)
public class GenericDraweeHierarchyBuilder {

    /**
     * Default fade duration in milliseconds, given to each new or reset builder.
     */
    public static final int DEFAULT_FADE_DURATION = 300;
    /**
     * Scale type that resetDefaults gives the background, placeholder, retry and progress images.
     */
    public static final ScalingUtils.ScaleType DEFAULT_SCALE_TYPE = ScalingUtils.ScaleType.CENTER_INSIDE;
    /**
     * Scale type that resetDefaults gives the actual image, which differs from the default for the
     * other layers.
     */
    public static final ScalingUtils.ScaleType DEFAULT_ACTUAL_SCALE_TYPE = ScalingUtils.ScaleType.CENTER_CROP;

    /**
     * Used by every int overload to load a drawable at call time, so it must be set before such a
     * call.
     */
    public Resources resources;
    public int fadeDuration;
    /**
     * Zero after resetDefaults and changed only through setDesiredAspectRatio.
     */
    public float desiredAspectRatio;
    public @Nullable1 Drawable backgroundImage;
    public @Nullable1 Drawable placeholderImage;
    public @Nullable1 Drawable retryImage;
    public @Nullable1 Drawable failureImage;
    public @Nullable1 Drawable progressImage;
    public @Nullable1 Drawable pressedStateOverlay;
    public @Nullable1 ScalingUtils.ScaleType backgroundScaleType;
    public @Nullable1 ScalingUtils.ScaleType placeholderScaleType;
    public @Nullable1 ScalingUtils.ScaleType retryImageScaleType;
    public @Nullable1 ScalingUtils.ScaleType progressImageScaleType;
    public @Nullable1 ScalingUtils.ScaleType actualImageScaleType;
    /**
     * Null after resetDefaults and cleared again by setActualImageScaleType, so a matrix set
     * earlier does not survive a new scale type.
     */
    public @Nullable1 Matrix actualImageMatrix;
    public @Nullable1 PointF focusPoint;
    public @Nullable1 ColorFilter colorFilter;
    /**
     * Null means no overlays. setOverlay stores a one-element list, while setOverlays stores the
     * caller's list itself; verifyOverlays checks the entries in build.
     */
    public @Nullable1 List<Drawable> overlays;
    public @Nullable1 RoundingParams roundingParams;

    /**
     * Runs resetDefaults after storing resources, so every field starts from its declared default
     * rather than Java's zero or null.
     */
    public GenericDraweeHierarchyBuilder(Resources resources) {
        this.resources = resources;
        resetDefaults();
    }

    /**
     * Static shortcut for the constructor, returning a builder that holds the default values.
     */
    public static GenericDraweeHierarchyBuilder create(Resources resources) {
        return new GenericDraweeHierarchyBuilder(resources);
    }

    /**
     * Leaves placeholderScaleType as it was; the two-argument overload changes both values.
     */
    public GenericDraweeHierarchyBuilder setPlaceholderImage(@Nullable1 Drawable placeholderImage) {
        this.placeholderImage = placeholderImage;
        return this;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(Drawable placeholderImage, @Nullable1 ScalingUtils.ScaleType scaleType) {
        this.placeholderImage = placeholderImage;
        placeholderScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderScaleType(@Nullable1 ScalingUtils.ScaleType scaleType) {
        placeholderScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setBackground(Drawable background, @Nullable1 ScalingUtils.ScaleType scaleType) {
        backgroundImage = background;
        backgroundScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setRetryImageScaleType(@Nullable1 ScalingUtils.ScaleType scaleType) {
        retryImageScaleType = scaleType;
        return this;
    }

    public @Nullable1 ScalingUtils.ScaleType getProgressImageScaleType() {
        return progressImageScaleType;
    }

    public int getFadeDuration() {
        return fadeDuration;
    }

    public @Nullable1 Drawable getRetryImage() {
        return retryImage;
    }

    public Resources getResources() {
        return resources;
    }

    public @Nullable1 ScalingUtils.ScaleType getRetryImageScaleType() {
        return retryImageScaleType;
    }

    public @Nullable1 Drawable getPlaceholderImage() {
        return placeholderImage;
    }

    public @Nullable1 ScalingUtils.ScaleType getPlaceholderScaleType() {
        return placeholderScaleType;
    }

    public GenericDraweeHierarchyBuilder setBackgroundScaleType(@Nullable1 ScalingUtils.ScaleType scaleType) {
        backgroundScaleType = scaleType;
        return this;
    }

    /**
     * A null overlay clears all overlays. Otherwise the field becomes a fixed-size list of that
     * one drawable, replacing any list set through setOverlays.
     */
    public GenericDraweeHierarchyBuilder setOverlay(@Nullable1 Drawable overlay) {
        if (overlay == null) {
            overlays = null;
        } else {
            overlays = Arrays.asList(overlay);
        }
        return this;
    }

    /**
     * Checks the overlays first, so a bad entry fails here, before ImageHierarchy reads this
     * builder's fields.
     */
    public ImageHierarchy build() {
        verifyOverlays();
        return new ImageHierarchy(this);
    }

    /**
     * Also clears actualImageMatrix, so an earlier matrix does not carry over past the new scale
     * type.
     */
    public GenericDraweeHierarchyBuilder setActualImageScaleType(@Nullable1 ScalingUtils.ScaleType scaleType) {
        actualImageScaleType = scaleType;
        actualImageMatrix = null;
        return this;
    }

    public @Nullable1 List<Drawable> getOverlays() {
        return overlays;
    }

    /**
     * Stores the list itself, so any changes the caller makes to it before build are what
     * verifyOverlays sees.
     */
    public GenericDraweeHierarchyBuilder setOverlays(@Nullable1 List<Drawable> overlays) {
        this.overlays = overlays;
        return this;
    }

    public @Nullable1 RoundingParams getRoundingParams() {
        return roundingParams;
    }

    /**
     * Loads the drawable immediately through resources and leaves backgroundScaleType unchanged.
     */
    public GenericDraweeHierarchyBuilder setBackgroundResource(int resourceId) {
        backgroundImage = resources.getDrawable(resourceId);
        return this;
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override. Example: afterwards
     * fadeDuration is 300, the four secondary layers use CENTER_INSIDE, the actual image uses
     * CENTER_CROP, and every drawable, matrix, point, filter, overlay list and rounding setting is
     * null.
     */
    public final void resetDefaults() {
        fadeDuration = DEFAULT_FADE_DURATION;
        desiredAspectRatio = 0.0f;
        backgroundImage = null;
        backgroundScaleType = DEFAULT_SCALE_TYPE;
        placeholderImage = null;
        placeholderScaleType = DEFAULT_SCALE_TYPE;
        retryImage = null;
        retryImageScaleType = DEFAULT_SCALE_TYPE;
        progressImage = null;
        progressImageScaleType = DEFAULT_SCALE_TYPE;
        actualImageScaleType = DEFAULT_ACTUAL_SCALE_TYPE;
        actualImageMatrix = null;
        focusPoint = null;
        colorFilter = null;
        failureImage = null;
        overlays = null;
        pressedStateOverlay = null;
        roundingParams = null;
    }

    public @Nullable1 PointF getFocusPoint() {
        return focusPoint;
    }

    public @Nullable1 Drawable getBackgroundImage() {
        return backgroundImage;
    }

    public @Nullable1 ScalingUtils.ScaleType getBackgroundScaleType() {
        return backgroundScaleType;
    }

    public @Nullable1 ColorFilter getColorFilter() {
        return colorFilter;
    }

    public GenericDraweeHierarchyBuilder setProgressImageScaleType(@Nullable1 ScalingUtils.ScaleType scaleType) {
        progressImageScaleType = scaleType;
        return this;
    }

    /**
     * Resolves the id at once; the placeholder scale type stays as it was.
     */
    public GenericDraweeHierarchyBuilder setPlaceholderImage(int resourceId) {
        placeholderImage = resources.getDrawable(resourceId);
        return this;
    }

    public GenericDraweeHierarchyBuilder setPlaceholderImage(int resourceId, @Nullable1 ScalingUtils.ScaleType scaleType) {
        placeholderImage = resources.getDrawable(resourceId);
        placeholderScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setFailureImage(@Nullable1 Drawable failureDrawable) {
        failureImage = failureDrawable;
        return this;
    }

    public @Nullable1 Drawable getFailureImage() {
        return failureImage;
    }

    public @Nullable1 ScalingUtils.ScaleType getActualImageScaleType() {
        return actualImageScaleType;
    }

    /**
     * Unlike the two-argument overload, this keeps the current background scale type.
     */
    public GenericDraweeHierarchyBuilder setBackground(@Nullable1 Drawable background) {
        backgroundImage = background;
        return this;
    }

    public GenericDraweeHierarchyBuilder setBackgroundResource(int resourceId, @Nullable1 ScalingUtils.ScaleType scaleType) {
        backgroundImage = resources.getDrawable(resourceId);
        backgroundScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setProgressImage(@Nullable1 Drawable progressBarDrawable) {
        progressImage = progressBarDrawable;
        return this;
    }

    /**
     * Stores the value as given, with no range check; the default is DEFAULT_FADE_DURATION.
     */
    public GenericDraweeHierarchyBuilder setFadeDuration(int durationMs) {
        fadeDuration = durationMs;
        return this;
    }

    public GenericDraweeHierarchyBuilder setRetryImage(int resourceId) {
        retryImage = resources.getDrawable(resourceId);
        return this;
    }

    public GenericDraweeHierarchyBuilder setRetryImage(int resourceId, @Nullable1 ScalingUtils.ScaleType scaleType) {
        retryImage = resources.getDrawable(resourceId);
        retryImageScaleType = scaleType;
        return this;
    }

    // Wraps the drawable so it is only shown while the view is pressed.
    public GenericDraweeHierarchyBuilder setPressedStateOverlay(@Nullable1 Drawable drawable) {
        // Null removes the overlay; otherwise each call builds a new StateListDrawable.
        if (drawable == null) {
            pressedStateOverlay = null;
        } else {
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The state set holds only pressed, so this entry matches whenever the view's state
            // includes pressed.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, drawable);
            pressedStateOverlay = stateListDrawable;
        }
        return this;
    }

    /**
     * Does the same as resetDefaults but returns the builder, so it can sit inside a chain of
     * setter calls.
     */
    public GenericDraweeHierarchyBuilder reset() {
        resetDefaults();
        return this;
    }

    public GenericDraweeHierarchyBuilder setRetryImage(@Nullable1 Drawable retryDrawable) {
        retryImage = retryDrawable;
        return this;
    }

    /**
     * Sets the drawable and its scale type together; the one-argument form keeps the current scale
     * type.
     */
    public GenericDraweeHierarchyBuilder setRetryImage(Drawable retryDrawable, @Nullable1 ScalingUtils.ScaleType scaleType) {
        retryImage = retryDrawable;
        retryImageScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setProgressImage(Drawable progressBarDrawable, @Nullable1 ScalingUtils.ScaleType scaleType) {
        progressImage = progressBarDrawable;
        progressImageScaleType = scaleType;
        return this;
    }

    public @Nullable1 Drawable getPressedStateOverlay() {
        return pressedStateOverlay;
    }

    public GenericDraweeHierarchyBuilder setColorFilter(@Nullable1 ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        return this;
    }

    public GenericDraweeHierarchyBuilder setProgressImage(int progressBarImageId, @Nullable1 ScalingUtils.ScaleType scaleType) {
        progressImage = resources.getDrawable(progressBarImageId);
        progressImageScaleType = scaleType;
        return this;
    }

    public GenericDraweeHierarchyBuilder setProgressImage(int progressBarImageId) {
        progressImage = resources.getDrawable(progressBarImageId);
        return this;
    }

    public float getDesiredAspectRatio() {
        return desiredAspectRatio;
    }

    public @Nullable1 Drawable getProgressImage() {
        return progressImage;
    }

    public GenericDraweeHierarchyBuilder setFocusPoint(@Nullable1 PointF focusPoint) {
        this.focusPoint = focusPoint;
        return this;
    }

    public GenericDraweeHierarchyBuilder setRoundingParams(@Nullable1 RoundingParams roundingParams) {
        this.roundingParams = roundingParams;
        return this;
    }

    /**
     * Stored without any check; zero is the value resetDefaults restores.
     */
    public GenericDraweeHierarchyBuilder setDesiredAspectRatio(float desiredAspectRatio) {
        this.desiredAspectRatio = desiredAspectRatio;
        return this;
    }

    /**
     * Passes each overlay entry to Checks.checkNotNull. A null list skips the loop, so having no
     * overlays passes. Example: for the list [a, null], the check receives null on the second
     * entry.
     */
    public final void verifyOverlays() {
        if (overlays != null) {
            for (Drawable overlay : overlays) {
                Checks.checkNotNull(overlay);
            }
        }
    }
}
