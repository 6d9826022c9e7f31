/*
 * Animates a point along a keyframe's path by turning the keyframe's progress into a distance
 * along the measured path and returning the position there. A value callback can override the
 * result. A keyframe without a path falls back to its start value.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimator extends BaseKeyframeAnimation<PointF> {
   public final PointF point = new PointF();
   public final float[] position = new float[2];
   public final PathMeasure pathMeasure = new PathMeasure();
   public PathKeyframe previousPathKeyframe;

   public PathKeyframeAnimator(List<? extends Keyframe<PointF>> keyframes) {
      super(keyframes);
   }

   @Override
   public PointF getValue(Keyframe<PointF> keyframe, float progress) {
      PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
      Path path = pathKeyframe.getPath();
      if (path == null) {
         return keyframe.startValue;
      } else {
         PointF value;
         if (this.valueCallback != null) {
            value = (PointF)this.valueCallback.getValueInternal(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, this.getLinearCurrentKeyframeProgress(), progress, this.getInterpolatedCurrentKeyframeProgress());
            if (value != null) {
               return value;
            }
         }

         // Only re-measure the path when the keyframe changes
         if (this.previousPathKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.previousPathKeyframe = pathKeyframe;
         }

         PathMeasure measure = this.pathMeasure;
         float length = measure.getLength();
         // Progress scales the full length, so progress 0.25 on a path 200 units long reads the
         // position 50 units in. The tangent is not requested.
         measure.getPosTan(length * progress, this.position, null);
         this.point.set(this.position[0], this.position[1]);
         // Every call that reaches here returns the same PointF instance, so a caller's copy
         // changes on the next evaluation.
         value = this.point;
         return value;
      }
   }
}
