/*
 * Build constants for a release build with debugging off, identified by its application ID.
 */
package app.core;

public final class MaskedViewConfig {
  public static final String APPLICATION_ID = "org.reactnative.maskedview";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
