/* Stand-in for React Native's com.facebook.react.modules.core.PermissionListener: told the result of a permission request. */
package com.facebook.react.modules.core;

public interface PermissionListener {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
