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

import com.airbnb.lottie.model.content.GradientType;

public class GradientStrokeRenderer extends StrokeContentBase {
  public static final int CACHE_SCALE = 32;

  public final String name;
  public final boolean hidden;
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final RectF gradientRect = new RectF();
  public final GradientType gradientType;
  public final int cacheScale;
  public final AnimatedValue<GradientColorSet, GradientColorSet> colorStops;
  public final AnimatedValue<PointF, PointF> startPoint;
  public final AnimatedValue<PointF, PointF> endPoint;

  @Nullable public CallbackAnimation colorCallback;

  public GradientStrokeRenderer(
      SceneDrawable lottieDrawable,
      com.airbnb.lottie.model.layer.czlkfdo layer,
      com.airbnb.lottie.model.content.czlkfdo stroke) {
    super(
        lottieDrawable,
        layer,
        stroke.czlkfif().toPaintCap(),
        stroke.czlkfbyte().toPaintJoin(),
        stroke.czlkfchar(),
        stroke.czlkfgoto(),
        stroke.czlkfthis(),
        stroke.czlkfcase(),
        stroke.czlkffor());
    name = stroke.czlkfelse();
    gradientType = stroke.czlkftry();
    hidden = stroke.czlkfvoid();
    cacheScale = (int) (lottieDrawable.getComposition().getDurationFrames() / (float) CACHE_SCALE);
    
    colorStops = stroke.czlkfnew().czlkfbyte();
    colorStops.addUpdateListener(this);
    layer.czlkfchar(colorStops);
    
    startPoint = stroke.czlkflong().czlkfbyte();
    startPoint.addUpdateListener(this);
    layer.czlkfchar(startPoint);
    
    endPoint = stroke.czlkfint().czlkfbyte();
    endPoint.addUpdateListener(this);
    layer.czlkfchar(endPoint);
  }

  @Override
  public <T> void addValueCallback(T property, @Nullable PropertyCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == AnimProperties.COLOR) {
      if (colorCallback != null) {
        layer.czlkfthrows(colorCallback);
      }

      if (callback == null) {
        colorCallback = null;
      } else {
        colorCallback = new CallbackAnimation(callback);
        colorCallback.addUpdateListener(this);
        layer.czlkfchar(colorCallback);
      }
    }
  }

  // Replaces the gradient colors with the callback's colors when one is set.
  public final int[] resolveColors(int[] colors) {
    if (colorCallback != null) {
      Integer[] callbackColors = (Integer[]) colorCallback.getValue();
      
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

    PointF startPoint = this.startPoint.getValue();
    PointF endPoint = this.endPoint.getValue();
    GradientColorSet gradientColor = this.colorStops.getValue();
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
    GradientColorSet gradientColor = colorStops.getValue();
    int[] colors = resolveColors(gradientColor.getColors());
    float[] positions = gradientColor.getPositions();

    float r = (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
    gradient =
        new RadialGradient(
            startPoint.x, startPoint.y, r, colors, positions, Shader.TileMode.CLAMP);

    radialGradientCache.put(cacheCode, gradient);
    return gradient;
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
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
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return name;
  }
}
