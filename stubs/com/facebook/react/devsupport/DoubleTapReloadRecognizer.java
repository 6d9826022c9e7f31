/* Stand-in for React Native's com.facebook.react.devsupport.DoubleTapReloadRecognizer: tells a double press of R
   (reload the bundle) within 200 ms. */
package com.facebook.react.devsupport;

import android.view.KeyEvent;
import android.view.View;

public class DoubleTapReloadRecognizer {
    private long lastRPress;

    public boolean didDoubleTapR(int keyCode, View view) {
        if (keyCode != KeyEvent.KEYCODE_R) {
            return false;
        }
        long now = System.currentTimeMillis();
        boolean doubleTap = now - lastRPress < 200;
        lastRPress = doubleTap ? 0 : now;
        return doubleTap;
    }
}
