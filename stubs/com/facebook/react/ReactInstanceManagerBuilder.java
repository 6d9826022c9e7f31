/* Stand-in for React Native (com.facebook.react): collects what a ReactInstanceManager is made from. */
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;

import java.util.ArrayList;
import java.util.List;


public class ReactInstanceManagerBuilder {
    Application application;
    Activity currentActivity;
    String jsMainModulePath;
    String bundleAssetName;
    String jsBundleFile;
    boolean useDeveloperSupport;
    DefaultHardwareBackBtnHandler backBtnHandler;
    LifecycleState initialLifecycleState = LifecycleState.BEFORE_CREATE;
    final List<ReactPackage> packages = new ArrayList<>();

    ReactInstanceManagerBuilder() {
    }

    public ReactInstanceManagerBuilder setApplication(Application application) {
        this.application = application;
        return this;
    }

    public ReactInstanceManagerBuilder setCurrentActivity(Activity activity) {
        currentActivity = activity;
        return this;
    }

    public ReactInstanceManagerBuilder setJSMainModulePath(String path) {
        jsMainModulePath = path;
        return this;
    }

    /** A bundle in the app's assets; a bundle file set with setJSBundleFile is used instead when there is one. */
    public ReactInstanceManagerBuilder setBundleAssetName(String assetName) {
        bundleAssetName = assetName;
        return this;
    }

    public ReactInstanceManagerBuilder setJSBundleFile(String file) {
        jsBundleFile = file;
        return this;
    }

    public ReactInstanceManagerBuilder setUseDeveloperSupport(boolean use) {
        useDeveloperSupport = use;
        return this;
    }

    /** What the instance calls when JavaScript does not handle a press of the back button. */
    public ReactInstanceManagerBuilder setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler handler) {
        backBtnHandler = handler;
        return this;
    }

    public ReactInstanceManagerBuilder setInitialLifecycleState(LifecycleState state) {
        initialLifecycleState = state;
        return this;
    }

    public ReactInstanceManagerBuilder addPackages(List<? extends ReactPackage> reactPackages) {
        packages.addAll(reactPackages);
        return this;
    }

    public ReactInstanceManager build() {
        // Only the application is checked here; the library's build also fails when developer
        // support is off and neither a bundle file nor a bundle asset is set.
        if (application == null) {
            throw new IllegalStateException("Application property has not been set with this builder");
        }
        return new ReactInstanceManager(this);
    }
}
