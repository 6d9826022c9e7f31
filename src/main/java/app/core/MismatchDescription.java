package app.core;

/** The text a matcher writes about itself or a mismatch: hamcrest's string description. */
public class MismatchDescription extends org.hamcrest.StringDescription {
}
