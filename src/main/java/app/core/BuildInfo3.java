package app.core;

/**
 * Exposes release build information for the BLE scanner library
 */
public final class BuildInfo3 {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "no.nordicsemi.android.support.v18.scanner";
  public static final String BUILD_TYPE = "release";
}
