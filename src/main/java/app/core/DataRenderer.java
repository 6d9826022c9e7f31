package app.core;

/** Draws a chart's data sets inside its view port, at the animator's current phase. */
public abstract class DataRenderer {
    public final ChartAnimator mAnimator;
    public final ViewPortHandler mViewPortHandler;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;
    }
}
