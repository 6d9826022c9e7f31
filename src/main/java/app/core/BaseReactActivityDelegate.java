package app.core;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactNativeHost;

/**
 * The delegate of a React activity: makes the React delegate for the host that getReactNativeHost() names, loads the main
 * component with the launch bundle and tells its completion listener; forwards the activity's lifecycle.
 */
public abstract class BaseReactActivityDelegate {
    public final Activity activity;
    @Nullable
    public final String mainComponentName;
    public final String moduleName;
    public ReactDelegate2 host;
    public CompletionListener completionListener;

    public BaseReactActivityDelegate(Activity activity, @Nullable String mainComponentName, String moduleName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
        this.moduleName = moduleName;
    }

    public abstract ReactNativeHost getReactNativeHost();

    @Nullable
    public Bundle getLaunchBundle() {
        return null;
    }

    public ReactDelegate2 getHost() {
        return host;
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        host = new ReactDelegate2(activity, getReactNativeHost(), mainComponentName, moduleName, getLaunchBundle());
        host.loadDefaultApp();
        if (completionListener != null) {
            completionListener.onComplete();
        }
    }

    public void onResume() {
        host.onHostResume();
    }

    public void onPause() {
        host.onHostPause();
    }

    public void onDestroy() {
        host.onHostDestroy();
    }
}
