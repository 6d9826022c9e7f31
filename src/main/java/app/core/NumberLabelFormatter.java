package app.core;

/** Turns a number into the label shown for it. */
public abstract class NumberLabelFormatter {
    public abstract String format(float value);
}
