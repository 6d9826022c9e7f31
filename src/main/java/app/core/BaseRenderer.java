package app.core;

/** Draws a part of a chart inside its view port. */
public abstract class BaseRenderer {
    public final ViewPortHandler bounds;

    public BaseRenderer(ViewPortHandler bounds) {
        this.bounds = bounds;
    }
}
