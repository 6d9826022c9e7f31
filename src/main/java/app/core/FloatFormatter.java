package app.core;

/** Turns a float value into the text shown for it. */
public abstract class FloatFormatter {
    public abstract String formatFloat(float value);
}
