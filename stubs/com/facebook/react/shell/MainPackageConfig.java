/* Stand-in for React Native (com.facebook.react.shell): options for the core package; none are set by the app. */
package com.facebook.react.shell;

public class MainPackageConfig {
}
