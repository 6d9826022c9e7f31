package app.core;

/** The highlighted point of a chart selection. */
public class ChartHighlight {
}
