package app.core;

/** A chart axis: how its labels are placed, and the label values an axis renderer computed. */
public class AxisConfig {
    public float[] entries = new float[0];
    public float[] centeredEntries = new float[0];
    public int entryCount;
    public int decimals;
    public int labelCount = 6;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public boolean centerAxisLabels;
    public boolean forceLabels;

    public int getLabelCount() {
        return labelCount;
    }

    public float getGranularity() {
        return granularity;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }
}
