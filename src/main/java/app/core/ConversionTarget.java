package app.core;

/** What an ImageTransform converts. */
public interface ConversionTarget {
}
