package app.core;

import android.view.View;

import com.github.mikephil.charting.utils.ObjectPool;

/** A pooled change of a chart's view port, run on its view: the values it goes to and what it maps them through. */
public abstract class ViewPortJob extends ObjectPool.Poolable implements Runnable {
    public final float[] pts = new float[2];
    public ViewPortHandler viewPortHandler;
    public float xValue;
    public float yValue;
    public Transform transformer;
    public View view;

    public ViewPortJob(ViewPortHandler viewPortHandler, float xValue, float yValue, Transform transformer, View view) {
        this.viewPortHandler = viewPortHandler;
        this.xValue = xValue;
        this.yValue = yValue;
        this.transformer = transformer;
        this.view = view;
    }
}
