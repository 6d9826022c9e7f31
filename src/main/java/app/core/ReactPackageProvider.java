/*
 * Supplies the React Native package list for an app, built from either a ReactNativeHost or a bare
 * Application plus an optional MainPackageConfig. getApplication takes the Application from the
 * host when one is set and otherwise from the stored field, and the context and resources getters
 * both go through it.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.facebook.react.shell.MainPackageConfig;
import com.facebook.react.shell.MainReactPackage;
import com.horcrux.svg.SvgPackage;
import com.swmansion.reanimated.ReanimatedPackage;

import io.agora.rtc.ng.react.AgoraRtcNgPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * RN Package provider.
 */
public class ReactPackageProvider {


    public MainPackageConfig packageConfig;
    public Application application;
    public com.facebook.react.ReactNativeHost reactHost;

    public ReactPackageProvider(com.facebook.react.ReactNativeHost reactHost) {
        // The one-argument constructors pass a null config, which createPackages hands to
        // MainReactPackage unchanged.
        this(reactHost, null);
    }

    public ReactPackageProvider(Application reactHost) {
        this(reactHost, null);
    }

    public ReactPackageProvider(com.facebook.react.ReactNativeHost reactHost, MainPackageConfig packageConfig) {
        // application stays null here, so getApplication must take it from the host.
        this.reactHost = reactHost;
        this.packageConfig = packageConfig;
    }

    public ReactPackageProvider(Application application, MainPackageConfig packageConfig) {
        // Leaving reactHost null is what makes getApplication return this stored Application.
        this.reactHost = null;
        this.application = application;
        this.packageConfig = packageConfig;
    }

    public final Context getApplicationContext2() {
        return getApplication().getApplicationContext();
    }

    public final Application getApplication() {
        return reactHost == null ? application : reactHost.getApplication();
    }

    public final com.facebook.react.ReactNativeHost getReactHost() {
        return reactHost;
    }

    public final Resources getResources2() {
        return getApplication().getResources();
    }

    /**
     * Each call builds new package instances in a fresh ArrayList; copying out of Arrays.asList
     * makes the list resizable, so callers can add or remove packages without affecting later
     * calls. The list keeps the order written here.
     */
    public ArrayList<com.facebook.react.ReactPackage> createPackages() {
        return new ArrayList<>(Arrays.asList(
                new MainReactPackage(packageConfig)
                , new NewAppInitPkg()
                , new NewDevicePkg()
                , new NewFlavorInitPkg()
                , new PushPkg()
                , new NewCommonPkgDelegate()
                , new AppReportPkg()
                , new PictureBrowsePkg()
                , new ReanimatedPackage()
                , new UploadPkg()
                , new NewVoicePkg2()
                , new WalkingLinesPkg()
                , new ARouterPkg()
                , new CBBI()
                , new AgoraRtcNgPackage()
                , new MineFacePackage()
                , new SpotlightPkg()
                , new PhoneAuthPkg()
                , new InteractiveImagePkg()
                , new UdpPkg()
                , new RxPkg()
                , new SceneTaskPkg()
                , new AppManagerPackage()
                , new RecyclerPkg()
                , new Agora2Pkg()
                , new ContractsPkg()
                , new SvgPackage()
                , new com.reactnative.ivpusic.imagepicker.PickerPackage()
        ));
    }
}
