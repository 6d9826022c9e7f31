/*
 * Turns the entries of a bar data set into rectangles, written as four floats (left, top, right,
 * bottom) into the inherited buffer. The number of entries read is scaled by phaseX and bar
 * heights by phaseY. Unstacked entries, and every entry when stacking is off, give one rectangle
 * between zero and the value. Stacked entries give one rectangle per stack value. Width, inversion
 * and stacking must be set before feed, which ends by calling the inherited reset.
 */
package app.core;

import com.github.mikephil.charting.data.BarEntry;

public class BarBuffer extends ChartBuffer<BarDataSetInterface> {

    public int dataSetIndex = 0;
    public int dataSetCount = 0;
    public boolean inverted = false;
    /**
     * Full width in x units; a bar spans x minus half to x plus half, so width 0.8 at x 3 gives
     * 2.6 to 3.4.
     */
    public float barWidth = 1f;
    public boolean stacked = false;

    public BarBuffer(int size, int dataSetCount, boolean stacked) {
        super(size);

        this.dataSetCount = dataSetCount;
        this.stacked = stacked;
    }

    /**
     * Writes four consecutive slots from the shared index, so the buffer must hold four floats per
     * rectangle.
     */
    public void addBar(float left, float top, float right, float bottom) {

        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(BarDataSetInterface data) {

        // Kept as a float so a partial phase rounds up: 5 entries at phase 0.5 give 2.5, and
        // indices 0, 1 and 2 are drawn.
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = barWidth / 2f;

        for (int i = 0; i < size; i++) {

            BarEntry e = data.getEntryForIndex(i);

            if (e == null)
                continue;

            float x = e.getX();
            float y = e.getY();

            float[] vals = e.getYVals();

            if (!stacked || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                // Inversion swaps the edges: y -3 gives top 0 and bottom -3, but when inverted
                // gives bottom 0 and top -3.
                if (inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                addBar(left, top, right, bottom);

            } else {

                float posY = 0f;
                // Negatives start at minus their total and climb to zero. For {2, -1, 3, -4}, with
                // a negative sum of 5, the rectangles are 0..2, -5..-4, 2..5 and -4..0.
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {

                    float value = vals[k];
                    float bottom, top;

                    // A zero value gives a zero-height rectangle at 0 while either running total
                    // is still zero.
                    if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                        // a zero value gives a flat bar at that value
                        y = value;
                        yStart = y;
                    } else if (value >= 0.0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;

                    if (inverted) {
                        bottom = y >= yStart ? y : yStart;
                        top = y <= yStart ? y : yStart;
                    } else {
                        top = y >= yStart ? y : yStart;
                        bottom = y <= yStart ? y : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    // Both edges are scaled, so the whole stack shrinks toward zero.
                    bottom *= +phaseY;

                    addBar(left, top, right, bottom);
                }
            }
        }

        reset();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetIndex(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
