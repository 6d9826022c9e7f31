package app.core;

/** A buffer of the float coordinates that a chart renderer draws, fed from one data set at a time. */
public abstract class ChartBuffer<T> {
    public final float[] buffer;
    public int index;
    public float phaseX = 1f;
    public float phaseY = 1f;

    public ChartBuffer(int size) {
        buffer = new float[size];
    }

    /** Writes the data set's coordinates into the buffer. */
    public abstract void feed(T data);

    public void reset() {
        index = 0;
    }
}
