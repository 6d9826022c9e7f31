package app.core;

/** The rectangle of a chart view that its data is drawn in. */
public class ViewPortHandler {
}
