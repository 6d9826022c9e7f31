/*
 * Bridges an Android Activity's lifecycle, back, result and key events to a React Native host, and
 * owns the single ReactRootView that the activity shows. Loading goes through loadApp. It reuses a
 * view from RootViewCache when one exists for the module and component names, and otherwise
 * creates and starts a new root view. Every forwarding method first checks that the host already
 * has an instance, so calls made before one exists are dropped. onHostDestroy unmounts and clears
 * the root view, which is what allows loadApp to run again.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.facebook.react.ReactRootView;
import com.facebook.react.devsupport.DoubleTapReloadRecognizer;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

public class ReactDelegate2 {
    public final Activity activity;

    @Nullable
    public DoubleTapReloadRecognizer doubleTapRecognizer;
    public com.facebook.react.ReactNativeHost host;

    @Nullable
    public Bundle launchOptions;
    public String moduleName;

    @Nullable
    public final String mainComponentName;

    public ReactRootView rootView;

    public ReactDelegate2(Activity activity, com.facebook.react.ReactNativeHost host, @Nullable String mainComponentName, String moduleName, @Nullable Bundle launchOptions) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
        this.moduleName = moduleName;
        this.launchOptions = launchOptions;
        this.doubleTapRecognizer = new DoubleTapReloadRecognizer();
        this.host = host;
    }

    /**
     * Creates a fresh root view and starts the given app key on it with the stored launch options,
     * replacing whatever rootView held before.
     */
    public final void startApp(String appKey) {
        com.facebook.react.ReactInstanceManager csMgr = getHost().getReactInstanceManager();
        Log.d("xxxxxxx", "makeRootView reactInstanceManager:" + csMgr);
        this.rootView = createRootView();
        this.rootView.startReactApplication(csMgr, appKey, this.launchOptions);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, boolean shouldForwardToReactInstance) {
        // The result is forwarded only when a React instance exists and the caller passes true,
        // and it is ignored otherwise.
        if (getHost().hasInstance() && shouldForwardToReactInstance) {
            getHost().getReactInstanceManager().onActivityResult(this.activity, requestCode, resultCode, data);
        }
    }

    /**
     * Returns true only when a React instance received the back press, so the activity can fall
     * back to its own handling otherwise.
     */
    public boolean onBackPressed() {
        if (getHost().hasInstance()) {
            getHost().getReactInstanceManager().onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * This method is public and not final, so a subclass can return its own root view type, and
     * startApp uses whatever it returns.
     */
    public ReactRootView createRootView() {
        return new ReactRootView(this.activity);
    }

    public void onHostDestroy() {
        // The view is unmounted before the field is nulled, and the null rootView clears the guard
        // in loadApp so a later load can start again.
        if (this.rootView != null) {
            this.rootView.unmountReactApplication();
            this.rootView = null;
        }
        if (getHost().hasInstance()) {
            getHost().getReactInstanceManager().onHostDestroy(this.activity);
        }
    }

    public final com.facebook.react.ReactNativeHost getHost() {
        return this.host;
    }

    public void onHostPause() {
        if (getHost().hasInstance()) {
            getHost().getReactInstanceManager().onHostPause(this.activity);
        }
    }

    public com.facebook.react.ReactInstanceManager getReactInstanceManager2() {
        return null;
    }

    public ReactRootView getRootView() {
        return this.rootView;
    }

    public void onHostResume() {
        if (getHost().hasInstance()) {
            // The manager needs a back-button handler, so an activity that does not implement
            // DefaultHardwareBackBtnHandler gets a ClassCastException when resuming with a live
            // instance.
            if (this.activity instanceof DefaultHardwareBackBtnHandler) {
                getHost().getReactInstanceManager().onHostResume(this.activity, (DefaultHardwareBackBtnHandler) this.activity);
                return;
            }
            throw new ClassCastException("Host Activity does not implement DefaultHardwareBackBtnHandler");
        }
    }

    public void loadDefaultApp() {
        loadApp(this.mainComponentName);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public void loadApp(String app) {
        // A delegate runs one app at a time, and a non-null rootView means one is already loaded.
        if (this.rootView != null) {
            throw new IllegalStateException("Cannot loadApp while app is already running.");
        }
        // The cache lookup uses moduleName and mainComponentName, not the app argument, which only
        // matters when a new view has to be started.
        ReactRootView cachedView = RootViewCache.getInstance().getCachedView(this.moduleName, this.mainComponentName);
        Log.d("AppReactDelegate", "module id: " + this.moduleName + " comp name:" + this.mainComponentName + " cachedView:" + cachedView);
        if (cachedView == null) {
            startApp(app);
            return;
        }
        try {
            ViewParent vp = cachedView.getParent();
            // A cached view may still be attached to an earlier parent, and Android will not add a
            // view that already has one, so it is detached first.
            if (vp != null) {
                ((ViewGroup) vp).removeView(cachedView);
            }
            this.rootView = cachedView;
        } catch (Exception e) {
            e.printStackTrace();
            startApp(app);
        }
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The developer shortcuts work only when a React instance exists and the host enables
        // developer support.
        if (getHost().hasInstance() && getHost().getUseDeveloperSupport()) {
            // 82 is KeyEvent.KEYCODE_MENU, which opens the developer options dialog.
            if (keyCode == 82) {
                getHost().getReactInstanceManager().showDevOptionsDialog();
                return true;
            }
            // Otherwise a double press of R while the activity has focus reloads the JavaScript
            // bundle.
            if (this.doubleTapRecognizer.didDoubleTapR(keyCode, this.activity.getCurrentFocus())) {
                getHost().getReactInstanceManager().getDevSupportManager().handleReloadJS();
                return true;
            }
            return false;
        }
        return false;
    }
}
