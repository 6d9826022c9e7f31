/*
 * Holds fixed build constants: application id, release build type, empty flavor, version code 1,
 * version name, and a disabled flag.
 */
package app.core;

public final class BuildConfig8 {
  public static final String APPLICATION_ID = "com.github.ring";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean NICE_TO_HAVE = false;
}
