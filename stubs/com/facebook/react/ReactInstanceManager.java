/* Stand-in for React Native (com.facebook.react): holds the packages and the bundle a React instance is made
   from. No JavaScript engine is started; starting the instance makes its context and asks each package for its
   native modules. */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.DevSupportManager;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;


public class ReactInstanceManager {
    private final Application mApplication;
    private final List<ReactPackage> mPackages;
    private final String mJSMainModulePath;
    private final String mJSBundleFile;
    private final String mBundleAssetName;
    private final boolean mUseDeveloperSupport;
    private Activity mCurrentActivity;
    private DefaultHardwareBackBtnHandler mBackBtnHandler;
    private ReactApplicationContext mCurrentReactContext;

    ReactInstanceManager(ReactInstanceManagerBuilder builder) {
        mApplication = builder.application;
        mPackages = new ArrayList<>(builder.packages);
        mJSMainModulePath = builder.jsMainModulePath;
        mJSBundleFile = builder.jsBundleFile;
        mBundleAssetName = builder.bundleAssetName;
        mUseDeveloperSupport = builder.useDeveloperSupport;
        mCurrentActivity = builder.currentActivity;
        mBackBtnHandler = builder.backBtnHandler;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** The packages this instance was built with, in the order they were added. */
    public List<ReactPackage> getPackages() {
        return mPackages;
    }

    /** Makes the React context once and asks each package for its native modules, as the start of a bundle does. */
    public synchronized void createReactContextInBackground() {
        if (mCurrentReactContext != null) {
            return;
        }
        ReactApplicationContext context = new ReactApplicationContext(mApplication);
        for (ReactPackage reactPackage : mPackages) {
            reactPackage.createNativeModules(context);
        }
        context.onHostResume(mCurrentActivity);
        mCurrentReactContext = context;
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Developer support is never on here (no packager), so there are no developer options to show. */
    public void showDevOptionsDialog() {
    }

    public DevSupportManager getDevSupportManager() {
        return () -> { };
    }

    /** The host Activity came to the front; it handles the back presses JavaScript leaves. */
    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler backBtnHandler) {
        mCurrentActivity = activity;
        mBackBtnHandler = backBtnHandler;
    }

    public void onHostPause(Activity activity) {
    }

    public void onHostDestroy(Activity activity) {
        if (activity == mCurrentActivity) {
            mCurrentActivity = null;
        }
    }

    /** No JavaScript runs to take the press, so it goes straight to the default handler. */
    public void onBackPressed() {
        if (mBackBtnHandler != null) {
            mBackBtnHandler.invokeDefaultOnBackPressed();
        }
    }

    @Override
    public String toString() {
        return "ReactInstanceManager{module=" + mJSMainModulePath + ", bundle="
                + (mJSBundleFile != null ? mJSBundleFile : mBundleAssetName) + ", packages=" + mPackages.size() + "}";
    }
}
