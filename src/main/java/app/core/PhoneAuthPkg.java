package app.core;

import com.facebook.react.ReactPackage;

/**
 * One of the app's own React Native packages (see ReactPackageProvider). Its native modules are
 * not part of the first commit, so it registers none.
 */
public final class PhoneAuthPkg implements ReactPackage {
}
