/*
 * Pooled chart job that zooms a BarLineChartBase view and then re-centres its view port on a
 * value. obtain takes an instance from the static ObjectPool and fills its fields. run zooms the
 * ViewPortHandler into the shared matrix, works out how much of each axis stays visible, converts
 * the target top-left value to pixels, applies it, recalculates offsets, requests a redraw and
 * returns the instance to the pool. Callers must not touch an instance after run, since another
 * obtain may reuse it.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ObjectPool;

public class ZoomRunnable extends ViewPortJob {
   public float pointX;
   public float pointY;
   public YAxis.AxisDependency axis;
   public Matrix matrix;
   /**
    * Created once in the static block with capacity 1 and refilled by instantiate.
    */
   public static ObjectPool<ZoomRunnable> pool;

   /**
    * obtain stores x and y in pointX and pointY, which run passes to zoomAt, and stores scaleX and
    * scaleY in xValue and yValue, which run centres on.
    */
   public static ZoomRunnable obtain(
           ViewPortHandler viewPortHandler,
           float x,
           float y,
           float scaleX,
           float scaleY,
           Transform trans,
           YAxis.AxisDependency axis,
           View v
   ) {
      ZoomRunnable result = pool.get();
      result.xValue = scaleX;
      result.yValue = scaleY;
      result.pointX = x;
      result.pointY = y;
      result.viewPortHandler = viewPortHandler;
      result.transformer = trans;
      result.axis = axis;
      result.view = v;
      return result;
   }

   public static void recycle(ZoomRunnable instance) {
      pool.recycle(instance);
   }

   @Override
   public ObjectPool.Poolable instantiate() {
      return new ZoomRunnable(
         null,
         0.0F,
         0.0F,
         0.0F,
         0.0F,
         null,
         null,
         null
      );
   }

   @Override
   public void run() {
      Matrix save = this.matrix;
      this.viewPortHandler.zoomAt(this.pointX, this.pointY, save);
      this.viewPortHandler.refresh(save, this.view, false);
      // Axis range divided by the current scale gives the span still visible; the view must be a
      // BarLineChartBase or these casts throw.
      float yValsInView = ((BarLineChartBase)this.view).getAxis(this.axis).mAxisRange / this.viewPortHandler.getScaleY();
      float xValsInView = ((BarLineChartBase)this.view).getXAxis().mAxisRange / this.viewPortHandler.getScaleX();
      float[] points = this.pts;
      // Left edge of the target window, for example xValue 10 with 10 values in view gives 5.
      points[0] = this.xValue - xValsInView / 2.0F;
      points = this.pts;
      // Adds half the span because the target point is the top edge, where values are highest.
      points[1] = this.yValue + yValsInView / 2.0F;
      this.transformer.pointValuesToPixel(points);
      this.viewPortHandler.mapPoints(this.pts, save);
      this.viewPortHandler.refresh(save, this.view, false);
      ((BarLineChartBase)this.view).calculateOffsets();
      this.view.postInvalidate();
      // Must be the last step, because once recycled the instance may be handed out again.
      recycle(this);
   }

   public ZoomRunnable(
           ViewPortHandler viewPortHandler,
           float scaleX,
           float scaleY,
           float xValue,
           float yValue,
           Transform trans,
           YAxis.AxisDependency axis,
           View v
   ) {
      // The constructor's scaleX and scaleY go to pointX and pointY, the same fields obtain fills
      // from x and y.
      super(viewPortHandler, xValue, yValue, trans, v);
      this.matrix = new Matrix();
      this.pointX = scaleX;
      this.pointY = scaleY;
      this.axis = axis;
   }

   static {
      // Template instance used by the pool to create more objects through instantiate.
      pool = ObjectPool.create(
        1,
        new ZoomRunnable(
           null,
           0.0F,
           0.0F,
           0.0F,
           0.0F,
           null,
           null,
           null
        )
     );
      // Refills half the pool's capacity when it runs empty.
      pool.setReplenishPercentage(0.5F);
   }
}
