/*
 * Draws a Lottie ellipse as four cubic Bézier quarter-arcs sized and placed by two keyframe
 * animations, and caches the path until either animation changes. The constructor registers both
 * animations on the layer and listens to them; each update clears pathValid and invalidates the
 * drawable, and the next getPath rebuilds. setContents collects simultaneous trim paths that come
 * before this content and applies them at the end of each rebuild.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.model.content.CircleShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public class EllipseContent implements PathContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement {
	// Bezier control point factor for approximating a quarter ellipse
	public static final float CONTROL_POINT_RATIO = 0.55228F;

	public final Path path = new Path();

	public final String name;

	public final BaseKeyframeAnimation<?, PointF> sizeAnimation;
	public final BaseKeyframeAnimation<?, PointF> positionAnimation;
	public final CircleShape ellipseShape;
	public final LottieDrawable lottieDrawable;

	/**
	 * False means the next getPath call rebuilds the path from the current animation values.
	 */
	public boolean pathValid;

	public TrimPaths trimPaths = new TrimPaths();

	public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, CircleShape ellipseShape) {
		name = ellipseShape.getName();
		this.lottieDrawable = lottieDrawable;
		positionAnimation = ellipseShape.getPosition().createAnimation();
		sizeAnimation = ellipseShape.getSize().createAnimation();
		this.ellipseShape = ellipseShape;

		layer.addAnimation(positionAnimation);
		layer.addAnimation(sizeAnimation);

		positionAnimation.addUpdateListener(this);
		sizeAnimation.addUpdateListener(this);
	}

	@Override
  public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    // Only position and ellipse size can be overridden; callbacks for any other property are
    // ignored without error.
    if (property == LottieProperty.POSITION) {
      positionAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    } else if (property == LottieProperty.ELLIPSE_SIZE) {
      sizeAnimation.setValueCallback((LottieValueCallback<PointF>) callback);
    }
  }

	@Override
	public void onValueChanged() {
		resetAndInvalidate();
	}

	@Override
	public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
		MiscUtils.resolveKeyPathElement(keyPath, depth, accumulator, currentPartialKeyPath, this);
	}

  @Override public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only trims listed before this content and of type SIMULTANEOUSLY are collected; other
    // contents and other trim types are skipped.
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent && ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trim = (TrimPathContent) content;
        trimPaths.addTrimPath(trim);
        trim.attach(this);
      }
    }
  }

	public final void resetAndInvalidate() {
		pathValid = false;
		lottieDrawable.invalidateSelf();
	}

	@Override public String getName() {
		return name;
	}

	@Override
	public Path getPath() {
		if (pathValid) {
			return path;
		}

		path.reset();

		// A hidden shape yields an empty path that is still marked valid, so it is not rebuilt
		// until an animation changes.
		if (ellipseShape.isHidden()) {
			pathValid = true;
			return path;
		}

		PointF size = sizeAnimation.getValue();

		float halfWidth = size.x / 2f;
		float halfHeight = size.y / 2f;
		// For a 100 by 60 size, the half sizes are 50 and 30, and the control offsets are 27.614
		// and 16.568.
		float cpW = halfWidth * CONTROL_POINT_RATIO;
		float cpH = halfHeight * CONTROL_POINT_RATIO;
		path.reset();
		// Both branches start at the top point; reversed traces left, bottom, right and back,
		// while the normal branch goes right first, so only the winding direction differs.
		if (ellipseShape.isReversed()) {
			path.moveTo(0, -halfHeight);
			path.cubicTo(0f - cpW, -halfHeight, -halfWidth, 0f - cpH, -halfWidth, 0);
			path.cubicTo(-halfWidth, 0f + cpH, 0f - cpW, halfHeight, 0, halfHeight);
			path.cubicTo(0f + cpW, halfHeight, halfWidth, 0f + cpH, halfWidth, 0);
			path.cubicTo(halfWidth, 0f - cpH, 0f + cpW, -halfHeight, 0, -halfHeight);
		} else {
			path.moveTo(0, -halfHeight);
			path.cubicTo(0f + cpW, -halfHeight, halfWidth, 0f - cpH, halfWidth, 0);
			path.cubicTo(halfWidth, 0f + cpH, 0f + cpW, halfHeight, 0, halfHeight);
			path.cubicTo(0f - cpW, halfHeight, -halfWidth, 0f + cpH, -halfWidth, 0);
			path.cubicTo(-halfWidth, 0f - cpH, 0f - cpW, -halfHeight, 0, -halfHeight);
		}

		// The ellipse is built around the origin and then shifted, so position is its centre.
		PointF position = positionAnimation.getValue();
		path.offset(position.x, position.y);
		path.close();

		// Trimming runs after the offset and close, so it cuts the final positioned outline.
		trimPaths.apply(path);

		pathValid = true;
		return path;
	}
}
