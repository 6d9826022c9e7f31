/*
 * Build constants for a release build with DEBUG and BUILD_FLAG both false.
 */
package app.core;

public final class ReleaseConfig {
  public static final String APPLICATION_ID = "com.reactnativecommunity.webview";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final boolean BUILD_FLAG = false;
}
