package app.core;

/** An x/y offset, in dp, such as that of a chart entry's icon from its point. */
public final class OffsetPoint {
    public float x;
    public float y;
}
