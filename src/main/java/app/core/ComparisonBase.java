package app.core;

/** Base of the comparison helpers. */
public class ComparisonBase {
}
