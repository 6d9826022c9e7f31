package app.core;

import android.content.Context;
import android.view.View;

/** A chart with x and y axes: the x range that its view port shows. */
public abstract class BarLineChartBase extends View {
    public BarLineChartBase(Context context) {
        super(context);
    }

    public abstract float getLowestVisibleX();

    public abstract float getHighestVisibleX();
}
