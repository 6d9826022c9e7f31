/*
 * Draws a value axis laid out horizontally. Its grid lines, zero line and limit lines are vertical
 * strokes from the content top to bottom, and its labels sit in a row above or below the content.
 * computeAxis takes the visible value range from the content's left and right edges.
 * getTransformedPositions maps the axis entries to pixel x positions for the labels.
 * renderLimitLines draws each limit line and its label under a temporary clip. The Path fields and
 * limitPoints are reused across draws and reset before use.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * 一个可以包括限制线的渲染器的类。
 */
public class YAxisLimitRenderer extends BaseYAxisRenderer {

    /**
     * Reused by drawZeroLine and reset before each draw.
     */
    public Path linePath = new Path();
    /**
     * Reused for every limit line; renderLimitLines resets it before the loop and after each
     * stroke.
     */
    public Path limitPath = new Path();

    /**
     * 限制线端点坐标缓冲
     */
    public float[] limitPoints = new float[4];

    /**
     * 构造函数
     */
    public YAxisLimitRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transform transformer) {
        super(viewPortHandler, yAxis, transformer);
        // Limit labels default to left alignment, though renderLimitLines still sets the alignment
        // for each label position.
        limitLinePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public Path gridLinePath(Path outputPath, int i, float[] positions) {
        // Grid line i is vertical at x = positions[i] and spans the full content height.
        outputPath.moveTo(positions[i], viewPortHandler.contentTop());
        outputPath.lineTo(positions[i], viewPortHandler.contentBottom());
        return outputPath;
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        if (!this.yAxis.isEnabled() || !this.yAxis.isDrawLabelsEnabled()) {
            return;
        }
        float[] positions = getTransformedPositions();
        this.axisLabelPaint.setTypeface(this.yAxis.getTypeface());
        this.axisLabelPaint.setTextSize(this.yAxis.getTextSize());
        this.axisLabelPaint.setColor(this.yAxis.getTextColor());
        this.axisLabelPaint.setTextAlign(Paint.Align.CENTER);
        // For a LEFT-dependent axis the baseline is offsety above the content top. Otherwise it is
        // one text line height plus offsety below the content bottom. For example, bottom 400,
        // height 12 and offset 7.5 give 419.5, so the glyphs hang fully below the content.
        float offsety = ChartUnits.toPixels(2.5f);
        // The height of "Q" serves as the line height for all labels.
        float lineHeight = ChartUnits.calcTextHeight(this.axisLabelPaint, "Q");
        YAxis.AxisDependency axisDependency = this.yAxis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPosition = this.yAxis.getLabelPosition();
        float yPos = 0;
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                yPos = viewPortHandler.contentTop();
            } else {
                yPos = viewPortHandler.contentTop();
            }
            yPos -= offsety;
        } else {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                yPos = viewPortHandler.contentBottom();
            } else {
                yPos = viewPortHandler.contentBottom();
            }
            yPos = yPos + lineHeight + offsety;
        }

        drawYLabels(canvas, yPos, positions, yAxis.getYOffset());
    }

    @Override
    public void renderAxisLine(Canvas canvas) {
        if (!this.yAxis.isEnabled() || !this.yAxis.isDrawAxisLineEnabled()) {
            return;
        }
        this.axisLinePaint.setColor(this.yAxis.getAxisLineColor());
        this.axisLinePaint.setStrokeWidth(this.yAxis.getAxisLineWidth());
        YAxis.AxisDependency axisDependency = this.yAxis.getAxisDependency();
        // The axis line runs horizontally along the top edge for LEFT dependency and along the
        // bottom edge otherwise, matching where renderAxisLabels places the labels.
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), this.axisLinePaint);
        } else {
            canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), this.axisLinePaint);
        }
    }

    @Override
    public void computeAxis(float fixedPosition, float positions, boolean reverse) {
        // 内容区域足够大且未完全缩小时，按可见区域换算坐标轴的两端数值
        if (viewPortHandler.contentHeight() > 10f && !viewPortHandler.isFullyZoomedOutX()) {
            // Both probes use the content top and only their x values are read, giving the data
            // values at the left and right content edges.
            Point2D positionsPoint1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            Point2D positionsPoint2 = transformer.getValuesByTouchPoint(viewPortHandler.contentRight(), viewPortHandler.contentTop());
            if (!reverse) {
                fixedPosition = (float) positionsPoint1.x;
                positions = (float) positionsPoint2.x;

            } else {
                // 反向时交换两端
                fixedPosition = (float) positionsPoint2.x;
                positions = (float) positionsPoint1.x;

            }
            // The points go back through recycleInstance only after their x values have been
            // copied.
            Point2D.recycleInstance(positionsPoint1);
            Point2D.recycleInstance(positionsPoint2);
        }

        // When the size or zoom condition fails, the caller's fixedPosition and positions pass
        // through unchanged.
        computeAxisValues(fixedPosition, positions);
    }

    @Override
    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = this.yAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        // limitPoints is laid out as x0, y0, x1, y1 and is zeroed so that values from an earlier
        // draw don't reach the transform.
        float[] positions = this.limitPoints;
        positions[0] = 0;
        positions[1] = 0;
        positions[2] = 0;
        positions[3] = 0;

        Path limitPath = this.limitPath;
        limitPath.reset();

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine l = limitLines.get(i);
            if (!l.isEnabled()) {
                continue;
            }

            // Each enabled line gets its own save and clip. The clip is widened by the line width
            // on both sides so a line at the content edge keeps its full stroke, and
            // restoreToCount at the end of the iteration pops it.
            int clipRestoreCount = canvas.save();
            limitLineClippingRect.set(this.viewPortHandler.getContentRect());
            limitLineClippingRect.inset(-l.getLineWidth(), 0f);
            canvas.clipRect(limitLineClippingRect);
            // Only the x slots carry the limit value into pointValuesToPixel. The y results are
            // then overwritten with the content top and bottom, which makes the line vertical at
            // the limit's pixel x.
            positions[0] = l.getLimit();
            positions[2] = l.getLimit();
            this.transformer.pointValuesToPixel(positions);
            positions[1] = this.viewPortHandler.contentTop();
            positions[3] = this.viewPortHandler.contentBottom();
            limitPath.moveTo(positions[0], positions[1]);
            limitPath.lineTo(positions[2], positions[3]);
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            canvas.drawPath(limitPath, limitLinePaint);
            // Reset after stroking so the next line's path doesn't redraw this one.
            limitPath.reset();
            String label = l.getLabel();
            if (label != null && !label.equals("")) {
                limitLinePaint.setStyle(l.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                // 添加间距
                float xOffset = l.getLineWidth() + l.getXOffset();

                // Labels sit heightOffset inside the content edge and xOffset beside the line. The
                // top positions add the text height, so the top of the text lands heightOffset
                // below the content top. For example, top 50, heightOffset 6 and text height 12
                // give a baseline of 68.
                float heightOffset = ChartUnits.toPixels(2f) + l.getYOffset();

                LimitLine.LimitLabelPosition position = l.getLabelPosition();
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    float labelLineHeight = ChartUnits.calcTextHeight(limitLinePaint, label);
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, positions[0] + xOffset, viewPortHandler.contentTop()
                            + heightOffset + labelLineHeight, limitLinePaint);
                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, positions[0] + xOffset, viewPortHandler.contentBottom()
                            - heightOffset, limitLinePaint);
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    float labelLineHeight = ChartUnits.calcTextHeight(limitLinePaint, label);
                    canvas.drawText(label, positions[0] - xOffset, viewPortHandler.contentTop()
                            + heightOffset + labelLineHeight, limitLinePaint);
                } else {
                    // Any other position, including LEFT_BOTTOM, draws right-aligned to the left
                    // of the line near the bottom.
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, positions[0] - xOffset, viewPortHandler.contentBottom()
                            - heightOffset, limitLinePaint);
                }
            }
            canvas.restoreToCount(clipRestoreCount);
        }
    }

    /**
     * 绘制文本
     */
    @Override
    public void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float space) {
        axisLabelPaint.setTypeface(yAxis.getTypeface());
        axisLabelPaint.setTextSize(yAxis.getTextSize());
        axisLabelPaint.setColor(yAxis.getTextColor());
        // from and to drop the first or last entry when bottom or top labels are disabled. For
        // example, 5 entries with both disabled draw only i = 1 to 3.
        int from = !yAxis.isDrawBottomYLabelEntryEnabled() ? 1 : 0;
        int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.mEntryCount : yAxis.mEntryCount - 1;
        for (int i = from; i < to; i++) {
            String label = yAxis.getFormattedLabel(i);
            // positions holds x,y pairs, so entry i's pixel x is at index i*2; every label shares
            // the baseline fixedPosition - space.
            canvas.drawText(label, positions[i * 2], fixedPosition - space, axisLabelPaint);
        }
    }

    @Override
    public void drawZeroLine(Canvas canvas) {
        int clipRestoreCount = canvas.save();
        zeroLineClippingRect.set(viewPortHandler.getContentRect());
        zeroLineClippingRect.inset(-yAxis.getZeroLineWidth(), 0);
        canvas.clipRect(zeroLineClippingRect);
        // Only the x of the pixel for value 0 is used below.
        Point2D p = transformer.getPixelForValues(0f, 0f);
        zeroLinePaint.setColor(yAxis.getZeroLineColor());
        zeroLinePaint.setStrokeWidth(yAxis.getZeroLineWidth());
        // 创建零线的路径
        Path zeroLinePath = linePath;
        zeroLinePath.reset();
        // The zero line is drawn one pixel left of that x across the full content height, inside a
        // clip widened by the zero-line width.
        zeroLinePath.moveTo((float) p.x - 1, viewPortHandler.contentTop());
        zeroLinePath.lineTo((float) p.x - 1, viewPortHandler.contentBottom());
        canvas.drawPath(zeroLinePath, zeroLinePaint);
        canvas.restoreToCount(clipRestoreCount);
    }

    @Override
    public RectF getGridClippingRect() {
        gridClippingRect.set(viewPortHandler.getContentRect());
        // Widened horizontally by the grid line width so grid lines at the edges stay fully
        // visible.
        gridClippingRect.inset(-axis.getGridLineWidth(), 0f);
        return gridClippingRect;
    }

    @Override
    public float[] getTransformedPositions() {
        // The buffer is reallocated only when the entry count changes; otherwise it is reused.
        if (transformedPositionsBuffer.length != yAxis.mEntryCount * 2) {
            transformedPositionsBuffer = new float[this.yAxis.mEntryCount * 2];
        }
        float[] positions = transformedPositionsBuffer;

        for (int i = 0; i < positions.length; i += 2) {
            // Only even slots receive entry values and odd slots are not written here; drawYLabels
            // reads only the even-slot pixel x values.
            positions[i] = yAxis.mEntries[i / 2];
        }
        transformer.pointValuesToPixel(positions);
        return positions;
    }
}
