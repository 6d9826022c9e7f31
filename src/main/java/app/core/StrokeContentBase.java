/*
 * Strokes the PathContent items that follow it in its shape group with one shared anti-aliased
 * paint. The constructor turns each animatable value into a keyframe animation, registers it with
 * the layer and listens to it, so any value change invalidates the drawable. setContents must run
 * before draw or getBounds, since those see only the paths it collected. Each draw copies the
 * current animation values into the paint, then strokes one combined path rebuilt from the
 * collected paths under the parent matrix.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A stroke of the paths that follow it in its shape group, with an animated opacity (0..100), width and dash
 * pattern. Lottie's own stroke base keeps its constructor and paint package-private.
 */
public abstract class StrokeContentBase implements Content, KeyPathElement, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable lottieDrawable;
    protected final BaseLayer layer;
    /**
     * Alpha, width and dash effect are rewritten on every draw; style, cap, join and miter are set
     * once in the constructor.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final BaseKeyframeAnimation<?, Integer> opacityAnimation;
    public final BaseKeyframeAnimation<?, Float> widthAnimation;
    /**
     * One interval animation per dash pattern entry, in the order given; when empty, no dash
     * effect is set and the stroke is solid.
     */
    public final List<BaseKeyframeAnimation<?, Float>> dashPatternAnimations = new ArrayList<>();
    @Nullable public final BaseKeyframeAnimation<?, Float> dashPatternOffsetAnimation;
    public final List<PathContent> paths = new ArrayList<>();
    /**
     * Scratch path reused by getPath and reset each time, so what it returns holds only until the
     * next call.
     */
    private final Path path = new Path();

    public StrokeContentBase(LottieDrawable lottieDrawable, BaseLayer layer, Paint.Cap cap, Paint.Join join,
            float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width,
            List<AnimatableFloatValue> dashPattern, @Nullable AnimatableFloatValue offset) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        for (AnimatableFloatValue dash : dashPattern) {
            dashPatternAnimations.add(dash.createAnimation());
        }
        // Dash animations first, then opacity, width and the optional offset; each is added to the
        // layer and reports its changes to onValueChanged.
        List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>(dashPatternAnimations);
        animations.add(opacityAnimation);
        animations.add(widthAnimation);
        if (dashPatternOffsetAnimation != null) {
            animations.add(dashPatternOffsetAnimation);
        }
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            layer.addAnimation(animation);
            animation.addUpdateListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        // Any change of an animated value asks the drawable to redraw.
        lottieDrawable.invalidateSelf();
    }

    /** Strokes the paths that come after it in its group. */
    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only PathContent entries are kept, in group order; contents before this stroke are never
        // stroked by it.
        for (Content content : contentsAfter) {
            if (content instanceof PathContent) {
                paths.add((PathContent) content);
            }
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.resolveKeyPathElement(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // Other properties are ignored; the casts rely on each LottieProperty key carrying its
        // matching value type.
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback((LottieValueCallback<Integer>) callback);
        } else if (property == LottieProperty.STROKE_WIDTH) {
            widthAnimation.setValueCallback((LottieValueCallback<Float>) callback);
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float scale = Utils.getScale(parentMatrix);
        // Combines parent alpha (0..255) with opacity (0..100): parentAlpha 255 and opacity 50
        // give 255/255*50/100*255 = 127.5, truncated to 127.
        int alpha = (int) (parentAlpha / 255f * opacityAnimation.getValue() / 100f * 255);
        // Clamped so that opacity values outside 0..100 still give a valid paint alpha.
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // The width is in layer units, so it is scaled to match the transformed path.
        paint.setStrokeWidth(widthAnimation.getValue() * scale);
        // A zero or negative width skips drawing entirely, before any dash effect is built.
        if (paint.getStrokeWidth() <= 0) {
            return;
        }
        if (!dashPatternAnimations.isEmpty()) {
            float[] intervals = new float[dashPatternAnimations.size()];
            for (int i = 0; i < intervals.length; i++) {
                // Dash lengths are scaled like the width; the offset becomes the phase, which is 0
                // when there is no offset.
                intervals[i] = dashPatternAnimations.get(i).getValue() * scale;
            }
            float phase = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getValue() * scale;
            paint.setPathEffect(new DashPathEffect(intervals, phase));
        }
        canvas.drawPath(getPath(parentMatrix), paint);
    }

    /** The bounds of the stroked paths, widened by half the stroke width. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The bounds come from the same combined path that draw uses, so they are in parent-matrix
        // coordinates.
        getPath(parentMatrix).computeBounds(outBounds, false);
        float halfWidth = widthAnimation.getValue() / 2f;
        // A negative inset grows the rectangle: a width of 4 adds 2 on each side.
        outBounds.inset(-halfWidth, -halfWidth);
    }

    private Path getPath(Matrix parentMatrix) {
        // Reset first, or each call would stack another copy of every path.
        path.reset();
        for (PathContent content : paths) {
            path.addPath(content.getPath(), parentMatrix);
        }
        return path;
    }
}
