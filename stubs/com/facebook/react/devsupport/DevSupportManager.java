/* Stand-in for React Native's com.facebook.react.devsupport.DevSupportManager: developer tools of an instance. */
package com.facebook.react.devsupport;

public interface DevSupportManager {
    void handleReloadJS();
}
