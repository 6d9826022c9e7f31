/* Stand-in for React Native (com.facebook.react): owns the app's single ReactInstanceManager, built on first use
   from the bundle, module name and packages the subclass names. No JavaScript engine runs here. */
package com.facebook.react;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.List;


public abstract class ReactNativeHost {
    private final Application mApplication;
    private ReactInstanceManager mReactInstanceManager;

    protected ReactNativeHost(Application application) {
        mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        if (mReactInstanceManager == null) {
            mReactInstanceManager = createReactInstanceManager();
        }
        return mReactInstanceManager;
    }

    public synchronized boolean hasInstance() {
        return mReactInstanceManager != null;
    }

    protected ReactInstanceManager createReactInstanceManager() {
        ReactInstanceManagerBuilder builder = ReactInstanceManager.builder()
                .setApplication(mApplication)
                .setJSMainModulePath(getJSMainModuleName())
                .setUseDeveloperSupport(getUseDeveloperSupport());
        String bundleFile = getJSBundleFile();
        if (bundleFile != null) {
            builder.setJSBundleFile(bundleFile);
        } else {
            // A null asset name passes through here unchecked, whereas the library asserts it is
            // non-null and fails.
            builder.setBundleAssetName(getBundleAssetName());
        }
        return builder.addPackages(getPackages()).build();
    }

    protected String getJSMainModuleName() {
        return "index.android";
    }

    @Nullable
    protected String getJSBundleFile() {
        return null;
    }

    @Nullable
    protected String getBundleAssetName() {
        return "index.android.bundle";
    }

    public abstract boolean getUseDeveloperSupport();

    protected abstract List<ReactPackage> getPackages();
}
