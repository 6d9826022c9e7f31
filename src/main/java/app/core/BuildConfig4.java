/*
 * Compile-time build constants: a release build with debugging off.
 */
package app.core;

public final class BuildConfig4 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beefe.picker";
  public static final String BUILD_TYPE = "release";
}
