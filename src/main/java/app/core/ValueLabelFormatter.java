package app.core;

/** Formats the values that a chart data set draws beside its entries. */
public interface ValueLabelFormatter {
}
