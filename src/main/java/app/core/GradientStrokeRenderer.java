/*
 * Strokes a path with a linear or radial gradient whose colors and end points animate over a
 * Lottie composition. The constructor passes the stroke styling to StrokeContentBase and adds
 * three keyframe animations to the layer, registering this object for their updates. Each draw
 * builds a cache key from the animations' progress, reuses or creates a shader, sets it on the
 * inherited paint and lets the base class stroke. A gradient-color value callback, when set,
 * replaces the animated colors.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

public class GradientStrokeRenderer extends StrokeContentBase {
  /**
   * Divisor for the composition duration: cacheScale is duration / 32, truncated to an int.
   */
  public static final int CACHE_SCALE = 32;

  public final String name;
  public final boolean hidden;
  /**
   * Shaders keyed by getCacheKey, so frames that round to the same key reuse one object instead of
   * allocating on each draw.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final RectF gradientRect = new RectF();
  public final GradientType gradientType;
  public final int cacheScale;
  public final BaseKeyframeAnimation<GradientColor, GradientColor> colorStops;
  public final BaseKeyframeAnimation<PointF, PointF> startPoint;
  public final BaseKeyframeAnimation<PointF, PointF> endPoint;

  @Nullable public ValueCallbackKeyframeAnimation colorCallback;

  public GradientStrokeRenderer(
      LottieDrawable lottieDrawable,
      BaseLayer layer,
      GradientStroke stroke) {
    super(
        lottieDrawable,
        layer,
        stroke.getCapType().toPaintCap(),
        stroke.getJoinType().toPaintJoin(),
        stroke.getMiterLimit(),
        stroke.getOpacity(),
        stroke.getWidth(),
        stroke.getLineDashPattern(),
        stroke.getDashOffset());
    name = stroke.getName();
    gradientType = stroke.getGradientType();
    hidden = stroke.isHidden();
    // A duration of 320 gives cacheScale 10, so each progress from 0 to 1 rounds to one of 11
    // steps.
    cacheScale = (int) (lottieDrawable.getComposition().getDuration() / (float) CACHE_SCALE);
    
    colorStops = stroke.getGradientColor().createAnimation();
    colorStops.addUpdateListener(this);
    // Adding the animation to the layer lets it advance with the layer; the listener call
    // registers this object for its changes.
    layer.addAnimation(colorStops);
    
    startPoint = stroke.getStartPoint().createAnimation();
    startPoint.addUpdateListener(this);
    layer.addAnimation(startPoint);
    
    endPoint = stroke.getEndPoint().createAnimation();
    endPoint.addUpdateListener(this);
    layer.addAnimation(endPoint);
  }

  /**
   * Besides the base handling, a GRADIENT_COLOR callback replaces any earlier one: the old
   * animation is removed from the layer first, and a null callback just clears the override.
   */
  @Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == LottieProperty.GRADIENT_COLOR) {
      if (colorCallback != null) {
        layer.removeAnimation(colorCallback);
      }

      if (callback == null) {
        colorCallback = null;
      } else {
        colorCallback = new ValueCallbackKeyframeAnimation(callback);
        colorCallback.addUpdateListener(this);
        layer.addAnimation(colorCallback);
      }
    }
  }

  // Replaces the gradient colors with the callback's colors when one is set.
  public final int[] resolveColors(int[] colors) {
    if (colorCallback != null) {
      Integer[] callbackColors = (Integer[]) colorCallback.getValue();
      
      // Equal lengths are overwritten in place, which changes the array passed in; otherwise a new
      // array sized to the callback's colors is returned, so callers must use the return value.
      if (colors.length == callbackColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = callbackColors[i];
        }
      } else {
        colors = new int[callbackColors.length];
        for (int i = 0; i < callbackColors.length; i++) {
          colors[i] = callbackColors[i];
        }
      }
    }
    return colors;
  }

  /**
   * Rounds each progress times cacheScale and multiplies 17 by 31 times each non-zero step. With
   * cacheScale 10 and progresses 0.5, 0.5 and 0: 17*31*5 = 2635, then 2635*31*5 = 408425, and the
   * zero color step leaves it as is.
   */
  public final int getCacheKey() {
    int startProgress = Math.round(startPoint.getProgress() * cacheScale);
    int endProgress = Math.round(endPoint.getProgress() * cacheScale);
    int colorStopsProgress =Math.round(colorStops.getProgress() * cacheScale);
    int hash = 17;

    if (startProgress != 0) {
      hash = hash * 31 * startProgress;
    }
    if (endProgress != 0) {
      hash = hash * 31 * endProgress;
    }

    if (colorStopsProgress != 0) {
      hash = hash * 31 * colorStopsProgress;
    }
    return hash;
  }

  public final LinearGradient getLinearGradient() {
    int cacheCode = getCacheKey();
    LinearGradient gradient = linearGradientCache.get(cacheCode);
    if (gradient != null) {
      return gradient;
    }

    // Reached only on a cache miss; builds from the current animated values, and CLAMP extends the
    // end colors past the end points.
    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    GradientColor gradientColor = this.colorStops.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    gradient =
        new LinearGradient(
            startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);

    linearGradientCache.put(cacheCode, gradient);
    return gradient;
  }

  public final RadialGradient getRadialGradient() {
    int cacheCode = getCacheKey();
    RadialGradient gradient = radialGradientCache.get(cacheCode);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    GradientColor gradientColor = colorStops.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    // The start point is the centre and its distance to the end point is the radius: start (0,0)
    // and end (3,4) give 5.
    float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
    gradient =
        new RadialGradient(
            startPoint.x, startPoint.y, r, colors, positions, Shader.TileMode.CLAMP);

    radialGradientCache.put(cacheCode, gradient);
    return gradient;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden stroke draws nothing and does not touch either cache.
    if (hidden) {
      return;
    }

    getBounds(gradientRect, parentMatrix, false);
    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }
    // Applies the parent matrix to the gradient's coordinates before the shader goes onto the
    // inherited paint.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
