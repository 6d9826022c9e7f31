/*
 * Holds what the y-axis renderers share (view port, axis, transformer, paints and clipping
 * rectangles) and leaves all drawing to subclasses. Only computeAxisValues has a body. It fills
 * the axis's mEntries and mEntryCount with evenly spaced values between the two ends of the range.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.YAxis;

/** Draws a chart's y axis: its line, labels, grid, zero line and limit lines, at the values computed for it. */
public abstract class BaseYAxisRenderer {
    public final ViewPortHandler viewPortHandler;
    public final YAxis yAxis;
    /**
     * Set from the same constructor argument, so it is the very object held in yAxis.
     */
    public final YAxis axis;
    public final Transform transformer;
    public final Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint axisLinePaint = new Paint();
    public final Paint limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF gridClippingRect = new RectF();
    public final RectF limitLineClippingRect = new RectF();
    public final RectF zeroLineClippingRect = new RectF();
    /**
     * Room for one x/y pair; the field is not final, so it can be swapped for a larger array.
     */
    public float[] transformedPositionsBuffer = new float[2];

    public BaseYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transform transformer) {
        this.viewPortHandler = viewPortHandler;
        this.yAxis = yAxis;
        this.axis = yAxis;
        this.transformer = transformer;
        // The three line paints are set to stroke, while the label paint keeps the default fill
        // style.
        axisLinePaint.setColor(Color.BLACK);
        axisLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint.setStyle(Paint.Style.STROKE);
        zeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    public abstract Path gridLinePath(Path outputPath, int i, float[] positions);

    public abstract void renderAxisLabels(Canvas canvas);

    public abstract void renderAxisLine(Canvas canvas);

    /** Computes the axis values between the two ends of the visible range. */
    public abstract void computeAxis(float min, float max, boolean inverted);

    public abstract void renderLimitLines(Canvas canvas);

    public abstract void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset);

    public abstract void drawZeroLine(Canvas canvas);

    public abstract RectF getGridClippingRect();

    public abstract float[] getTransformedPositions();

    /** The axis values: the multiples of a rounded interval (range / label count) between min and max. */
    public void computeAxisValues(float min, float max) {
        double range = Math.abs(max - min);
        int labelCount = yAxis.getLabelCount();
        // With no labels the interval becomes zero, which the check below turns into an empty axis
        // rather than a division by zero.
        double interval = labelCount > 0 ? MathUtils3.roundToNextSignificant(range / labelCount) : 0;
        // An infinite range, or an interval that rounded to zero or less, leaves an empty entry
        // array with a count of zero.
        if (interval <= 0 || Double.isInfinite(range)) {
            yAxis.mEntries = new float[0];
            yAxis.mEntryCount = 0;
            return;
        }
        // Math.min and Math.max let min and max arrive in either order. first is the lowest
        // multiple of interval at or above the lower end, and last the highest at or below the
        // upper end, raised by nextUp before the count is taken. Example: range 0 to 100 with an
        // interval of 20 gives first 0, last about 100 and count 6, so the entries are 0, 20, 40,
        // 60, 80, 100.
        double first = Math.ceil(Math.min(min, max) / interval) * interval;
        double last = MathUtils3.nextUp(Math.floor(Math.max(min, max) / interval) * interval);
        int count = (int) Math.floor((last - first) / interval) + 1;
        yAxis.mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            yAxis.mEntries[i] = (float) (first + i * interval);
        }
        yAxis.mEntryCount = count;
    }
}
