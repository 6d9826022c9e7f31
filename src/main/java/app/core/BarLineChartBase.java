package app.core;

import android.content.Context;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

/** A chart with x and y axes: the x range that its view port shows. */
public abstract class BarLineChartBase extends View {
    public BarLineChartBase(Context context) {
        super(context);
    }

    public abstract float getLowestVisibleX();

    public abstract float getHighestVisibleX();

    public abstract YAxis getAxis(YAxis.AxisDependency axis);

    public abstract XAxis getXAxis();

    /** Works out again where the content lies inside the view. */
    public abstract void calculateOffsets();
}
