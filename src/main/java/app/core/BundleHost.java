/*
 * Serves one named React Native bundle through a ReactInstanceManager supplied by the caller, so
 * the host never builds its own. It picks between an asset shipped with the app and a bundle file
 * under the app's root directory. It also appends a DevicePageView package that carries the
 * current HomeDevice. The device and deviceModule fields are shared state: setDevice stores the
 * device for a later getPackages call, and pushes it into the module if one already exists.
 * Developer support is always off.
 */
package app.core;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.device3.ReactBundleManager;

import cn.com.cynoro.arouter.bean.HomeDevice;

import java.io.File;
import java.util.List;

public class BundleHost extends com.facebook.react.ReactNativeHost {

    public String bundleName;
    public HomeDevice device;
    public final com.facebook.react.ReactInstanceManager reactInstanceManager;
    public DevicePageView deviceModule;
    public List<com.facebook.react.ReactPackage> packages;

    public BundleHost(Application application, String bundleName, com.facebook.react.ReactInstanceManager instanceManager) {
        super(application);
        this.bundleName = bundleName;
        this.reactInstanceManager = instanceManager;
    }

    @Override
    public com.facebook.react.ReactInstanceManager createReactInstanceManager() {
        return reactInstanceManager;
    }

    public DevicePageView getDeviceModule() {
        return deviceModule;
    }

    /**
     * Safe to call before or after getPackages: the stored device is handed to the next module
     * that is created, and any existing module is updated now.
     */
    public void setDevice(HomeDevice device) {
        this.device = device;
        if (deviceModule != null) deviceModule.setDevice(device);
    }

    @Override
    public @Nullable String getBundleAssetName() {
        ReactBundleManager.Companion companion = ReactBundleManager.Companion;
        // Both version strings have a decoded substring removed and must pass isValidName before
        // the comparison below parses them as integers.
        String s = companion.readAssetVersion(StringCodec.decode("", ""), bundleName).replace(StringCodec.decode("", ""), "");
        String s1 = companion.readLocalVersion(bundleName).replace(StringCodec.decode("", ""), "");
        // The bundled asset is used only when it is at least as new as the local copy.
        if (companion.isValidName(s) && companion.isValidName(s1) && companion.isBundleFileExists(bundleName) && Integer.parseInt(s) >= Integer.parseInt(s1) && (bundleName.equals(StringCodec.decode("", "")) || bundleName.equals(StringCodec.decode("", "")))) {
            return bundleName + StringCodec.decode("", "");
        }

        // Any failed condition falls back to ReactNativeHost's default asset name.
        return super.getBundleAssetName();
    }

    @Override
    public @Nullable String getJSBundleFile() {
        // When bundleName is empty, a decoded default directory name takes its place; two decoded
        // segments then complete the file path.
        String bundleDir = AppPaths2.INSTANCE.getRootDir() + File.separator
                + (TextUtils.isEmpty(bundleName) ? StringCodec.decode("", "") : bundleName)
                + File.separator + StringCodec.decode("", "") + StringCodec.decode("", "");

        Logger.INSTANCE.log(StringCodec.decode("", "")
                , StringCodec.decode("", "") + bundleDir);

        File file = new File(bundleDir);

        ReactBundleManager.Companion companion = ReactBundleManager.Companion;
        if (companion.isBundleFileExists(bundleName)) {
            String s = companion.readAssetVersion(StringCodec.decode("", ""), bundleName)
                    .replace(StringCodec.decode("", ""), "");
            String s1 = companion.readLocalVersion(bundleName).replace(StringCodec.decode("", ""), "");
            if (companion.isValidName(s) && companion.isValidName(s1)) {
                Integer.parseInt(s);
                Integer.parseInt(s1);
            }
        }

        // A null result makes ReactNativeHost load from getBundleAssetName instead of a file on
        // disk.
        return !file.exists() ? null : bundleDir;
    }

    @Override
    public String getJSMainModuleName() {
        return StringCodec.decode("", "");
    }

    @Override
    public List<com.facebook.react.ReactPackage> getPackages() {
        // Each call builds a fresh package list and replaces deviceModule with a new
        // DevicePageView, so an earlier module stops receiving setDevice updates.
        packages = new ReactPackageProvider(this).createPackages();
        deviceModule = new DevicePageView();
        deviceModule.setDevice(device);
        Logger.INSTANCE.log(StringCodec.decode("", ""),
                StringCodec.decode("", "") + packages);
        packages.add(deviceModule);
        return packages;
    }

    @Override
    public boolean getUseDeveloperSupport() {
        return false;
    }
}
