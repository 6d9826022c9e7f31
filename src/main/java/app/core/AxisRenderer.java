/*
 * Base for axis renderers that owns the paints and computes tick positions for an AxisConfig.
 * updateRange takes the visible value range, replacing the given min and max with values read
 * through the Transform when the chart is zoomed. It then calls computeTicks, which writes
 * entries, entryCount, decimals and centeredEntries back into the shared axis object for
 * subclasses to draw.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class AxisRenderer extends BaseRenderer {
    public AxisConfig axis;
    public Paint axisPaint;
    public Paint borderPaint;
    public Paint fillPaint;
    public Paint outlinePaint;
    public Transform transformer;

    public abstract void drawBackground(Canvas canvas);

    public abstract void drawData(Canvas canvas);

    public abstract void drawGrid(Canvas canvas);

    public abstract void drawLabels(Canvas canvas);

    /**
     * When bounds is null the constructor returns early, so all four paints stay null and their
     * getters return null.
     */
    public AxisRenderer(ViewPortHandler bounds, Transform transform, AxisConfig axisConfig) {
        super(bounds);
        this.transformer = transform;
        this.axis = axisConfig;
        if (this.bounds == null) {
            return;
        }
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the fill and outline paints are anti-aliased while the
        // axis and border paints are not.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        Paint paint2 = new Paint();
        this.axisPaint = paint2;
        // -7829368 is opaque gray 0xFF888888, drawn at alpha 90 of 255; the border below uses
        // -16777216, opaque black.
        paint2.setColor(-7829368);
        this.axisPaint.setStrokeWidth(1.0f);
        this.axisPaint.setStyle(Paint.Style.STROKE);
        this.axisPaint.setAlpha(90);
        Paint paint3 = new Paint();
        this.borderPaint = paint3;
        paint3.setColor(-16777216);
        this.borderPaint.setStrokeWidth(1.0f);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        Paint paint4 = new Paint(1);
        this.outlinePaint = paint4;
        paint4.setStyle(Paint.Style.STROKE);
    }

    public void updateRange(float f, float f2, boolean z) {
        // The given f and f2 are kept only when there are no bounds, the content is 10 px wide or
        // less, or Y is fully zoomed out. Otherwise the values at the content's top and bottom
        // edges replace them.
        if (this.bounds != null && this.bounds.contentWidth() > 10.0f && !this.bounds.isFullyZoomedOutY()) {
            Point2D topPoint = this.transformer.getValuesByTouchPoint(this.bounds.contentLeft(), this.bounds.contentTop());
            Point2D bottomPoint = this.transformer.getValuesByTouchPoint(this.bounds.contentLeft(), this.bounds.contentBottom());
            // With z false, f gets the bottom value and f2 the top, so f is the minimum. With z
            // true they swap, which suits an inverted axis.
            if (!z) {
                f = (float) bottomPoint.y;
                f2 = (float) topPoint.y;
            } else {
                f = (float) topPoint.y;
                f2 = (float) bottomPoint.y;
            }
            // The two points are recycled only after their y values are copied out, so they must
            // not be read afterwards.
            Point2D.recycleInstance(topPoint);
            Point2D.recycleInstance(bottomPoint);
        }
        computeTicks(f, f2);
    }

    public void computeTicks(float f, float f2) {
        int i;
        int labelCount = this.axis.getLabelCount();
        double range = Math.abs(f2 - f);
        // A zero label count, an empty or negative range, or an infinite range skips tick
        // generation and falls through to the empty-arrays branch at the end.
        if (labelCount != 0 && !(range <= 0.0d) && !Double.isInfinite(range)) {
            double interval = MathUtils3.roundToNextSignificant(range / labelCount);
            if (this.axis.isGranularityEnabled() && interval < this.axis.getGranularity()) {
                interval = this.axis.getGranularity();
            }
            double intervalMagnitude = MathUtils3.roundToNextSignificant(Math.pow(10.0d, (int) Math.log10(interval)));
            // This keeps the interval to a few leading units of its power of ten. For example, an
            // interval of 70 with magnitude 10 gives 70/10 = 7, which is over 5, so the interval
            // becomes floor(10*10) = 100.
            if (((int) (interval / intervalMagnitude)) > 5) {
                interval = Math.floor(intervalMagnitude * 10.0d);
            }
            // Centered labels start the count at 1 because first is moved down one interval below,
            // adding one entry before the range.
            int count = this.axis.isCenterAxisLabelsEnabled() ? 1 : 0;
            if (this.axis.isForceLabelsEnabled()) {
                // Forced labels ignore the rounded interval and split the range evenly: f=0,
                // f2=100, labelCount 5 gives 0, 25, 50, 75 and 100.
                interval = (float) range / (labelCount - 1);
                this.axis.entryCount = labelCount;
                // entries only grows and is never shrunk, so positions past entryCount may hold
                // stale values; readers must stop at entryCount.
                if (this.axis.entries.length < labelCount) {
                    this.axis.entries = new float[labelCount];
                }
                float f4 = f;
                for (int i3 = 0; i3 < labelCount; i3++) {
                    this.axis.entries[i3] = f4;
                    f4 = (float) (f4 + interval);
                }
                i = labelCount;
            } else {
                // The ticks are the multiples of the interval inside [f, f2]. For f=3, f2=97 and
                // interval 20, first is 20 and last is 80, so the counting loop finds 20, 40, 60
                // and 80.
                double first = interval == 0.0d ? 0.0d : Math.ceil(f / interval) * interval;
                if (this.axis.isCenterAxisLabelsEnabled()) {
                    first -= interval;
                }
                double last = interval == 0.0d ? 0.0d : MathUtils3.nextUp(Math.floor(f2 / interval) * interval);
                if (interval != 0.0d) {
                    for (double d3 = first; d3 <= last; d3 += interval) {
                        count++;
                    }
                }
                this.axis.entryCount = count;
                if (this.axis.entries.length < count) {
                    this.axis.entries = new float[count];
                }
                for (int i4 = 0; i4 < count; i4++) {
                    // turns -0.0 into 0.0
                    if (first == 0.0d) {
                        first = 0.0d;
                    }
                    this.axis.entries[i4] = (float) first;
                    first += interval;
                }
                i = count;
            }
            // The decimal count comes from the interval's size below 1. For interval 0.05, -log10
            // gives about 1.30, which rounds up to 2 decimals; intervals of 1 or more get 0.
            if (interval < 1.0d) {
                this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
            } else {
                this.axis.decimals = 0;
            }
            if (this.axis.isCenterAxisLabelsEnabled()) {
                if (this.axis.centeredEntries.length < i) {
                    this.axis.centeredEntries = new float[i];
                }
                // Centered entries sit half an interval above each tick. With ticks at 0 and 20,
                // the labels go at 10 and 30.
                float f5 = (float) interval;
                float f6 = f5 / 2.0f;
                for (int i5 = 0; i5 < i; i5++) {
                    this.axis.centeredEntries[i5] = this.axis.entries[i5] + f6;
                }
                return;
            }
            return;
        }
        this.axis.entries = new float[0];
        this.axis.centeredEntries = new float[0];
        this.axis.entryCount = 0;
    }

    public Paint getFillPaint() {
        return this.fillPaint;
    }

    public Paint getBorderPaint() {
        return this.borderPaint;
    }

    public Paint getAxisPaint() {
        return this.axisPaint;
    }

    public Transform getTransformer() {
        return this.transformer;
    }
}
