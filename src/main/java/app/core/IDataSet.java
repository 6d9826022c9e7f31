package app.core;

/** What a renderer asks of a data set before drawing it. */
public interface IDataSet {
    boolean isVisible();

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();
}
