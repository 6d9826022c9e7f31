/* Stand-in for React Native (com.facebook.react): holds the packages and the bundle a React instance is made
   from. No JavaScript engine is started. */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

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

    ReactInstanceManager(ReactInstanceManagerBuilder builder) {
        mApplication = builder.application;
        mPackages = new ArrayList<>(builder.packages);
        mJSMainModulePath = builder.jsMainModulePath;
        mJSBundleFile = builder.jsBundleFile;
        mBundleAssetName = builder.bundleAssetName;
        mUseDeveloperSupport = builder.useDeveloperSupport;
        mCurrentActivity = builder.currentActivity;
    }

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    /** The packages this instance was built with, in the order they were added. */
    public List<ReactPackage> getPackages() {
        return mPackages;
    }

    @Override
    public String toString() {
        return "ReactInstanceManager{module=" + mJSMainModulePath + ", bundle="
                + (mJSBundleFile != null ? mJSBundleFile : mBundleAssetName) + ", packages=" + mPackages.size() + "}";
    }
}
