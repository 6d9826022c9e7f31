/* Stand-in for com.github.mikephil.charting.components.LimitLine (a chart library that no registry serves): a
   line drawn across the chart at one value, with an optional label and how it is drawn. */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

public class LimitLine {
    /** Where the label sits beside the line. */
    public enum LimitLabelPosition {
        /**
         * The library also has LEFT_BOTTOM, which this stub lacks.
         */
        LEFT_TOP,
        RIGHT_TOP,
        RIGHT_BOTTOM
    }

    private final float limit;
    private final String label;
    /**
     * These settings are fixed here, without the library's setters. The values match its defaults
     * except textSize: this stub uses a raw 10, while the library converts 10 dp to pixels.
     */
    private final boolean enabled = true;
    private final float lineWidth = 2f;
    private final int lineColor = Color.rgb(237, 91, 91);
    private final DashPathEffect dashPathEffect = null;
    private final Paint.Style textStyle = Paint.Style.FILL_AND_STROKE;
    private final int textColor = Color.BLACK;
    private final Typeface typeface = null;
    private final float textSize = 10f;
    private final float xOffset = 5f;
    private final float yOffset = 5f;
    private final LimitLabelPosition labelPosition = LimitLabelPosition.RIGHT_TOP;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public int getLineColor() {
        return lineColor;
    }

    public DashPathEffect getDashPathEffect() {
        return dashPathEffect;
    }

    public Paint.Style getTextStyle() {
        return textStyle;
    }

    public int getTextColor() {
        return textColor;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public LimitLabelPosition getLabelPosition() {
        return labelPosition;
    }
}
