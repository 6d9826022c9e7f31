/*
 * Sets up the app process at startup. onCreate configures the WebView data directory, registers on
 * the event bus and stores the static instance, then sets up logging, the Rx error handler, routed
 * services, image defaults, consent-gated data collection, certificate pins and the pinned API
 * client. Pins flow from the preference cache, or from the built-in route entries when the cache
 * is empty, into CertificateStore, and resetCynoroNet rebuilds the API client from whatever the
 * store holds. Later bus events replace that list, fall back to the built-in pins after SSL
 * failures, or refresh the log identity. Every preference read in this class goes through
 * Companion.requireInstance, so the static instance must be set before any of them runs.
 */
package clza;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.webkit.WebView;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.imageloader.core.ImageOptions;
import cn.com.cynoro.iot.R;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.config.OkHttpConfig;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.networkconfig.manager.BreezeHelper;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.DeviceInfoUtils;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.defaults.DefaultReactNativeHost;
import com.facebook.soloader.SoLoader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.facebook.react.ReactPackage;

import app.core.BaseApplication;
import app.core.Bus;
import app.core.Certificate2;
import app.core.CertificateListEvent;
import app.core.CertificateStore;
import app.core.Checks;
import app.core.CollectionUtils;
import app.core.ConstructorMarker;
import app.core.DebugLog;
import app.core.EventSubscriber;
import app.core.ExtraSdkInitializer;
import app.core.GsonConverter;
import app.core.GsonProvider;
import app.core.HeaderInterceptor;
import app.core.KeepAnnotation;
import app.core.LaunchInitializer;
import app.core.LogFileManager;
import app.core.Logger2;
import app.core.NotNull2;
import app.core.Nullable2;
import app.core.OkHttpFactory;
import app.core.PrefKeys;
import app.core.ReactPackageProvider;
import app.core.RefreshEvent;
import app.core.RequestSignInterceptor;
import app.core.RxCallAdapters;
import app.core.ScalarConverter;
import app.core.SdkInitializer;
import app.core.ServiceHub;
import app.core.SourceMapping;
import app.core.SslExceptionEvent;
import app.core.StringExtensions;
import app.core.TextResolver;
import app.core.TokenInterceptor;

import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.ThreadMode;

@KeepAnnotation
@SourceMapping("SMAP\nA.kt\nKotlin\n*S Kotlin\n*F\n+ 1 A.kt\nclza/A\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 ImageOptions.kt\ncn/com/cynoro/imageloader/core/ImageOptions$DrawableOptions$Companion\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,681:1\n1863#2,2:682\n1863#2:686\n1864#2:688\n193#3,2:684\n1#4:687\n*S KotlinDebug\n*F\n+ 1 A.kt\nclza/A\n*L\n205#1:682,2\n293#1:686\n293#1:688\n245#1:684,2\n*E\n")
public final class MainApplication extends BaseApplication {
    /**
     * Shared companion that looks up the instance and the lazily loaded user; the constructor
     * taking a marker only delegates to the no-argument one.
     */
    @NotNull2
    public static final Companion companion = new Companion(null);
    /**
     * Cached current user. loadUserInfo fills it from preferences only while it is null, so later
     * writes to storage are not seen until updateUserInfo or setUserInfo replaces it.
     */
    @Nullable2
    public static UserInfo userInfo;
    /**
     * Assigned in onCreate. Until then getInstance returns null and requireInstance goes to
     * Checks.throwUninitialized.
     */
    public static MainApplication instance;
    public final String tag = MainApplication.class.getName();
    /**
     * Passed to OkHttpConfig.setDebug each time the pinned client is built.
     */
    public final boolean debugMode = false;
    /**
     * Built once in the constructor and returned as is by createReactNativeHost.
     */
    @NotNull2
    public final ReactNativeHost reactNativeHost;
    /**
     * Set to true on every run of createPinnedOkHttpClient, before the loop and whether or not a
     * pin gets added.
     */
    public boolean pinningEnabled;

    /**
     * Registers the global default header and footer factories for SmartRefreshLayout before any
     * layout is inflated. It then builds the React Native host with developer support and the new
     * architecture switched off and Hermes switched on.
     */
    public MainApplication() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, lifecycle) -> createRefreshHeader(context, lifecycle));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, lifecycle) -> createRefreshFooter(context, lifecycle));
        this.reactNativeHost = new DefaultReactNativeHost(this) {
            @Override
            public boolean getUseDeveloperSupport() {
                return false;
            }

            @Override
            public String getJSMainModuleName() {
                return TextResolver.decode("", "");
            }

            @Override
            public List<ReactPackage> getPackages() {
                // A new ReactPackageProvider is created on every call, so each call builds a fresh
                // package list.
                ArrayList entries = new ReactPackageProvider(this).createPackages();
                Checks.checkNotNullExpressionValue(entries, TextResolver.decode("", ""));
                return entries;
            }

            @Override
            public boolean isNewArchEnabled() {
                return false;
            }

            @Override
            public Boolean isHermesEnabled() {
                return true;
            }

            @Override
            public String getJSBundleFile() {
                // A null bundle file makes React Native fall back to loading the packaged bundle
                // asset instead of a file path.
                return null;
            }
        };
    }

    /**
     * Used as the default header factory for every refresh layout. Before returning a
     * ClassicsHeader, it also sets the layout's colours to the primary colour with white as the
     * accent.
     */
    public static final RefreshHeader createRefreshHeader(Context context, RefreshLayout lifecycle) {
        Checks.checkNotNullParameter(context, TextResolver.decode("", ""));
        Checks.checkNotNullParameter(lifecycle, TextResolver.decode("", ""));
        lifecycle.setPrimaryColorsId(R.color.colorPrimary, R.color.white);
        return new ClassicsHeader(context);
    }

    /**
     * Used as the default footer factory; the classic footer's drawable size is set to 20.
     */
    public static final RefreshFooter createRefreshFooter(Context context, RefreshLayout lifecycle) {
        Checks.checkNotNullParameter(context, TextResolver.decode("", ""));
        Checks.checkNotNullParameter(lifecycle, TextResolver.decode("", ""));
        return new ClassicsFooter(context).setDrawableSize(20.0f);
    }

    public static final MainApplication getInstance() {
        return instance;
    }

    public static final String getTag(MainApplication app) {
        return app.tag;
    }

    public static final UserInfo getUserInfo() {
        return userInfo;
    }

    public static final void setUserInfo(UserInfo userInfo2) {
        userInfo = userInfo2;
    }

    /**
     * Completion callback of the UniMP SDK initialisation; it only logs whether it succeeded.
     */
    public static final void onUniAppInit(MainApplication app, boolean isSuccess) {
        ULog.d(app.tag, "initUniApp isSuccess:" + isSuccess);
    }

    /**
     * Supplier given to OkHttpFactory.initAsync. The client comes from OkHttpFactory's default
     * builder and is separate from the pinned client that configureApiClient installs.
     */
    public static final OkHttpClient buildDefaultOkHttp() {
        return OkHttpFactory.defaultBuilder().build();
    }

    /**
     * Installs RxErrorHandler process-wide, so RxJava errors that cannot reach a subscriber are
     * sorted there instead of going to RxJava's default handling.
     */
    public final void initRxErrorHandler() {
        RxJavaPlugins.setErrorHandler(RxErrorHandler.INSTANCE);
    }

    /**
     * Registers two broadcast receivers. The first reloads a routed service's config whenever its
     * broadcast arrives and isInternetAvailable returns true. The second passes an integer state
     * from its broadcast to a routed service's setScreenOrientation.
     */
    public final void registerNetworkReceivers() {
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Checks.checkNotNullParameter(context, TextResolver.decode("", ""));
                Checks.checkNotNullParameter(intent, TextResolver.decode("", ""));
                boolean isNetworkAvailable = MainApplication.this.isInternetAvailable(context);
                ULog.d(MainApplication.getTag(MainApplication.this), "initWifiStateListener onReceive isInternetAvailable:" + isNetworkAvailable);
                if (isNetworkAvailable) {
                    // The service is resolved anew through ServiceHub on each broadcast; a target
                    // that is not an ICynoRoService is skipped silently.
                    Object target = ServiceHub.Companion.getInstance().navigateToObject(context, TextResolver.decode("", ""));
                    ICynoRoService iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
                    if (iCynoRoService != null) {
                        iCynoRoService.reloadConfig();
                    }
                }
            }
        }, new IntentFilter(TextResolver.decode("", "")));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(TextResolver.decode("", ""));
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Checks.checkNotNullParameter(context, TextResolver.decode("", ""));
                Checks.checkNotNullParameter(intent, TextResolver.decode("", ""));
                if (Checks.areEqual(TextResolver.decode("", ""), intent.getAction())) {
                    // A broadcast that lacks this extra yields 4, which is still passed on.
                    int state = intent.getIntExtra(TextResolver.decode("", ""), 4);
                    ULog.d(MainApplication.getTag(MainApplication.this), "state:" + state);
                    Object target = ServiceHub.Companion.getInstance().navigateToObject(context, TextResolver.decode("", ""));
                    ICynoRoService iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
                    if (iCynoRoService != null) {
                        iCynoRoService.setScreenOrientation(state);
                    }
                }
            }
        }, intentFilter);
    }

    /**
     * Builds the API client with pins taken from CertificateStore. Each usable certificate adds
     * one pinner entry of its domain plus "sha256/" and its pin; a null or blank pin is skipped,
     * and a null domain falls back to the configured host name. For example, a certificate with
     * pin abc and no domain becomes the entry (host name, sha256/abc).
     */
    public final OkHttpClient createPinnedOkHttpClient() {
        OkHttpConfig.reset();
        this.pinningEnabled = true;
        CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();

        List certList = CertificateStore.getCertificates();
        if (certList != null) {
            for (Certificate2 cert : (List<Certificate2>) certList) {
                String pin = cert.getPin();
                if (pin == null) {
                    continue;
                }
                // A pin made only of whitespace is treated as missing, just like null.
                String checkedPin = StringExtensions.isBlank(pin) ? null : pin;
                if (checkedPin == null) {
                    continue;
                }
                String domain = cert.getDomain();
                if (domain == null) {
                    domain = AppConfig2.companion.getHostName();
                }
                pinnerBuilder.add(domain, "sha256/" + pin);
                ULog.d(this.tag, "createOkHttp pin domain=" + domain + " pin=" + pin);
            }
        }

        // The logged count is the size of the list, so skipped entries are included; a null list
        // logs 0.
        ULog.d(this.tag, "createOkHttp pinCount=" + (certList != null ? certList.size() : 0));
        // All three timeouts get the same value of 10. The pinner built above is installed even
        // when it holds no entries.
        OkHttpClient build = new OkHttpConfig.Builder(this)
                .setAddInterceptor(new HeaderInterceptor(), new TokenInterceptor(), new RequestSignInterceptor())
                .setReadTimeout(10L)
                .setWriteTimeout(10L)
                .setConnectTimeout(10L)
                .setDebug(this.debugMode)
                .setCertificatePinner(pinnerBuilder.build())
                .build();
        Checks.checkNotNullExpressionValue(build, TextResolver.decode("", ""));
        return build;
    }

    /**
     * Dereferences the activity held by AppHolder. A missing reference, or one whose target has
     * been cleared, gives null, which is passed to Checks.checkNotNull before the value is
     * returned as non-null.
     */
    @NotNull2
    public final Activity getCurrentActivity() {
        Reference currentActivity = AppHolder.Companion.getCurrentActivity();
        Activity activity = currentActivity != null ? (Activity) currentActivity.get() : null;
        Checks.checkNotNull(activity);
        return activity;
    }

    /**
     * Compares this process's pid against the running app processes and returns the name of the
     * match. It returns null when the system service, the process list or a matching entry is
     * missing.
     */
    public final String getCurrentProcessName() {
        int currentPid = android.os.Process.myPid();
        Object service = this.getSystemService(TextResolver.decode("", ""));
        ActivityManager activityManager = service instanceof ActivityManager ? (ActivityManager) service : null;
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
            if (appProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo process : appProcesses) {
                    if (process.pid == currentPid) {
                        return process.processName;
                    }
                }
            }
        }

        return null;
    }

    public final void initExtraSdk() {
        ExtraSdkInitializer.INSTANCE.init(this);
    }

    /**
     * Reports whether the active network uses Wi-Fi, cellular or Ethernet. From API 23 it checks
     * the active Network's transports, where 1, 0 and 3 are Wi-Fi, cellular and Ethernet. Before
     * API 23 it reads the legacy network type, where 1, 0 and 9 are Wi-Fi, mobile and Ethernet.
     * Any other transport or type, or no active network at all, gives false.
     */
    public final boolean isInternetAvailable(@NotNull2 Context context) {
        Checks.checkNotNullParameter(context, TextResolver.decode("", ""));
        Object service = context.getSystemService(TextResolver.decode("", ""));
        Checks.checkCastNotNull(service, TextResolver.decode("", ""));
        ConnectivityManager connectivityManager = (ConnectivityManager) service;
        if (Build.VERSION.SDK_INT >= 23) {
            Network network;
            if ((network = connectivityManager.getActiveNetwork()) == null) {
                return false;
            } else {
                NetworkCapabilities capabilities;
                if ((capabilities = connectivityManager.getNetworkCapabilities(network)) == null) {
                    return false;
                } else {
                    return capabilities.hasTransport(1) || capabilities.hasTransport(0) || capabilities.hasTransport(3);
                }
            }
        } else {
            NetworkInfo networkInfo;
            if ((networkInfo = connectivityManager.getActiveNetworkInfo()) != null) {
                int type = networkInfo.getType();
                return type == 1 || type == 0 || type == 9;
            } else {
                return false;
            }
        }
    }

    /**
     * Second-stage setup. SoLoader is initialised first so React Native's native libraries can
     * load. Then come the network listeners, the components, the Rx handler, UniMP, the Breeze
     * helper and log files keyed to the stored user. The extra SDK starts only when the service
     * environment equals one of two configured values.
     */
    public final void initSdks() {
        SoLoader.init(this, false);
        initNetworkMonitoring();
        initComponents();
        initRxErrorHandler();
        initUniMP();
        BreezeHelper.Companion.init(this);
        initLogFiles(companion.loadUserInfo());
        if (Checks.areEqual(AppHolder.Companion.getServiceEnv(), TextResolver.decode("", "")) || Checks.areEqual(AppHolder.Companion.getServiceEnv(), TextResolver.decode("", ""))) {
            this.initExtraSdk();
        }

    }

    /**
     * Reads the cached certificate JSON from preferences and parses it into a mutable list. An
     * empty string, a null parse result or any exception each yields a new empty list. The result
     * is therefore never null, which onCreate relies on when it calls isEmpty on the store.
     */
    public final List<Certificate2> loadCertificateListFromCache() {
        List certList;
        try {
            String storedJson = TPUtils.getOrDefaultFromDefault(companion.requireInstance(), TextResolver.decode("", ""), "");
            Checks.checkNotNull(storedJson);
            if (storedJson.length() > 0) {
                List parsed = (List) GsonUtils.getArrayList(storedJson, new CertificateListType().getType());
                if (parsed != null) {
                    certList = CollectionUtils.toMutableList((Collection) parsed);
                    if (certList != null) {
                        return certList;
                    }
                }
                certList = new ArrayList<>();
            } else {
                certList = new ArrayList<>();
            }
        } catch (Exception e) {
            ULog.e(this.tag, "loadCertificateListFromCache failed: " + e);
            certList = new ArrayList<>();
        }

        return certList;
    }

    public final void initComponents() {
        initBugly();
        new SdkInitializer().init(this);
    }

    /**
     * Pinning is flagged as enabled only when the store holds at least one certificate. The API
     * registry is cleared and then configureApiClient installs a newly built pinned client, so an
     * empty store still gets a rebuilt client, just with an empty pinner.
     */
    public final void resetCynoroNet() {
        Collection<Certificate2> certificates = (Collection) CertificateStore.getCertificates();
        boolean enablePinning = !(certificates == null || certificates.isEmpty());
        ULog.d(this.tag, "resetCynoroNet enablePinning=" + enablePinning);
        CertificateStore.setPinningEnabled(enablePinning);
        CynoroNetClient.getInstance().init(this).config().clearAllApi();
        configureApiClient();
    }

    /**
     * The system connectivity callback is registered before the two broadcast receivers.
     */
    public final void initNetworkMonitoring() {
        this.registerNetworkCallback();
        this.registerNetworkReceivers();
    }

    /**
     * Returns the host created in the constructor. Calling getReactInstanceManager first makes
     * React Native create its instance manager now if it does not exist yet, and the log line
     * records that manager.
     */
    @Override
    @NotNull2
    public ReactNativeHost createReactNativeHost() {
        ReactInstanceManager manager = this.reactNativeHost.getReactInstanceManager();
        Logger2 logger = Logger2.Logger;
        String tagValue = this.tag;
        Checks.checkNotNullExpressionValue(tagValue, TextResolver.decode("", ""));
        logger.d(tagValue, "A getExtReactNativeHost reactInstanceManager:" + manager);
        return this.reactNativeHost;
    }

    /**
     * Starts the log file manager with a logan_v1 cache folder under the external files directory,
     * the internal files path, the configured key and IV constants, the user id and the Android
     * id. Both ids become empty strings when null. getExternalFilesDir returns null when shared
     * storage is unavailable, and that value is handed to Checks.checkNotNull.
     */
    public final void initLogFiles(@Nullable2 UserInfo userInfo) {
        File externalFilesDir = this.getExternalFilesDir(null);
        Checks.checkNotNull(externalFilesDir);
        String cacheFile = externalFilesDir.getAbsolutePath() + File.separator + "logan_v1";
        String filesPath = this.getFilesDir().getAbsolutePath();
        String encryptKey = AppConfig2.LOG_ENCRYPT_KEY;
        String encryptIv = AppConfig2.LOG_ENCRYPT_IV;
        String userId = userInfo != null ? userInfo.getId() : null;
        String androidId = DeviceInfoUtils.companion.getAndroidId(this);
        LogFileManager.init(cacheFile, filesPath, encryptKey, encryptIv, true, userId == null ? "" : userId, androidId == null ? "" : androidId);
    }

    public final void initServiceHub() {
        ServiceHub.Companion.getInstance().init(this, false);
    }

    /**
     * Serialises the list to JSON and stores it under the certificate key. Any exception, whether
     * from serialisation, storage or the size call, is logged and swallowed.
     */
    public final void saveCertificateListToCache(List<Certificate2> certificateList) {
        try {
            String json = GsonUtils.formatString(certificateList);
            TPUtils.setObjectInDefault(companion.requireInstance(), TextResolver.decode("", ""), json);
            ULog.d(tag, "saveCertificateListToCache success, count: " + certificateList.size());
        } catch (Exception e) {
            ULog.e(tag, "saveCertificateListToCache failed: " + e);
        }
    }

    /**
     * Resolves three routes through ServiceHub and calls init on each one that yields an
     * ICynoRoService; a route that resolves to anything else is skipped. ServiceHub has to be
     * initialised first, which is why onCreate calls initServiceHub right before this.
     */
    public final void initCynoRoServices() {
        Object target = ServiceHub.Companion.getInstance().navigateToObject(this, TextResolver.decode("", ""));
        ICynoRoService service = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (service != null) {
            service.init(this);
        }

        target = ServiceHub.Companion.getInstance().navigateToObject(this, TextResolver.decode("", ""));
        service = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (service != null) {
            service.init(this);
        }

        target = ServiceHub.Companion.getInstance().navigateToObject(this, TextResolver.decode("", ""));
        service = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (service != null) {
            service.init(this);
        }

    }

    /**
     * Takes the default drawable options, sets the app icon as both the placeholder and the error
     * image, and writes them back as the new default.
     */
    public final void initImageOptions() {
        ImageOptions.DrawableOptions.Companion optionsCompanion = ImageOptions.DrawableOptions.Companion;
        ImageOptions.DrawableOptions defaultOptions = optionsCompanion.getDefault();
        defaultOptions.setPlaceholder(R.mipmap.app_icon_default);
        defaultOptions.setError(R.mipmap.app_icon_default);
        optionsCompanion.setDefault(defaultOptions);
    }

    /**
     * Turns off both debug loggers, then initialises ULog with both of its flags set to false.
     */
    public final void initLogger() {
        DebugLog.enabled = false;
        Logger2.Logger.setEnabled(false);
        (new ULog.LogInitializer()).initLog(this, false, false);
    }

    /**
     * From API 24 the callback follows the system default network. Earlier versions register it
     * for any network with capability 12, which is the internet capability.
     */
    public final void registerNetworkCallback() {
        NetworkChangeCallback callback = new NetworkChangeCallback();
        Object service = this.getSystemService(TextResolver.decode("", ""));
        Checks.checkCastNotNull(service, TextResolver.decode("", ""));
        ConnectivityManager connectivityManager = (ConnectivityManager) service;

        if (Build.VERSION.SDK_INT >= 24) {
            connectivityManager.registerDefaultNetworkCallback(callback);
        } else {
            NetworkRequest request = (new NetworkRequest.Builder()).addCapability(12).build();
            connectivityManager.registerNetworkCallback(request, callback);
        }

    }

    /**
     * Configures the shared client with Rx call adapters, a scalar converter listed before the
     * Gson one, the mobile base URL and a newly pinned OkHttp client built on each call.
     */
    public final void configureApiClient() {
        CynoroNetClient.getInstance().init(this).config().setCallAdapterFactory(RxCallAdapters.create()).setConverterFactory(ScalarConverter.create(), GsonConverter.create(GsonProvider.getGson())).setBaseUrl(AppConfig2.companion.getMobileUrl()).setOkClient(this.createPinnedOkHttpClient());
    }

    /**
     * Passing false only withdraws collection consent. Passing true grants consent, allows GPS and
     * location-based collection but switches off app list, SSID, BSSID, MAC, IMEI, cell, Wi-Fi and
     * IMSI collection, and disables debug mode and auto wake-up. Only after all that does it
     * initialise JPush, so JPush is initialised here only on the consent path.
     */
    public final void setDataCollection(boolean isAgree) {
        if (!isAgree) {
            JCollectionAuth.setAuth(this, false);
        } else {
            JCollectionAuth.setAuth(this, isAgree);
            JPushCollectControl collectControl = (new JPushCollectControl.Builder()).gps(isAgree).appList(false).ssid(false).bssid(false).mac(false).imei(false).cell(false).wifi(false).imsi(false).build();
            JPushInterface.setLbsEnable(this, isAgree);
            JPushInterface.setCollectControl(this, collectControl);
            if (isAgree) {
                JPushInterface.setDebugMode(false);
                JCollectionAuth.enableAutoWakeup(this, false);
                JPushInterface.init(this);
            }
        }

    }

    /**
     * Starts the UniMP SDK with the capsule button and background running turned off and with
     * configured menu font size, colour and weight. The success flag is reported to onUniAppInit.
     */
    public final void initUniMP() {
        DCSDKInitConfig uniMPConfig = (new DCSDKInitConfig.Builder()).setCapsule(false).setMenuDefFontSize(TextResolver.decode("", "")).setMenuDefFontColor(TextResolver.decode("", "")).setMenuDefFontWeight(TextResolver.decode("", "")).setEnableBackground(false).build();
        DCUniMPSDK.getInstance().initialize(this, uniMPConfig, (isSuccess) -> onUniAppInit(this, isSuccess));
    }

    /**
     * This default client is separate from the pinned one that resetCynoroNet installs just before
     * this call in onCreate.
     */
    public final void initOkHttpAsync() {
        OkHttpFactory.initAsync(MainApplication::buildDefaultOkHttp);
    }

    /**
     * Gives each secondary process its own WebView data directory, which Android 9 (API 28) and
     * later require when more than one process uses WebView. A process name containing the marker
     * uses the text after its last occurrence as the suffix; other names keep the default
     * directory. Any failure, such as calling this after a WebView has already loaded, is logged
     * and ignored.
     */
    public final void configureWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        try {
            String processName = this.getCurrentProcessName();
            if (processName == null) {
                return;
            }
            if (StringExtensions.contains(processName, TextResolver.decode("", ""), false, 2, null)) {
                // The suffix starts one position past the index of the last match.
                String processSuffix = processName.substring(StringExtensions.lastIndexOf(processName, TextResolver.decode("", ""), 0, false, 6, null) + 1);
                Checks.checkNotNullExpressionValue(processSuffix, TextResolver.decode("", ""));
                WebView.setDataDirectorySuffix(processSuffix);
                ULog.d(this.tag, "WebView data directory configured for process: " + processName + ", suffix: " + processSuffix);
            } else {
                ULog.d(this.tag, "WebView using default data directory for main process: " + processName);
            }
        } catch (Exception e) {
            ULog.e(this.tag, "Failed to configure WebView data directory: " + e.getMessage());
        }
    }

    /**
     * A list that is not cleared and not empty replaces the store, is cached, and rebuilds the
     * client with those pins. A cleared or empty event wipes both the cache and the store, so
     * resetCynoroNet rebuilds the client with pinning off. Unlike onNetworkSSLException, no
     * built-in pins are restored here.
     */
    @EventSubscriber
    public final void onCertificateListEvent(@NotNull2 CertificateListEvent event) {
        Checks.checkNotNullParameter(event, TextResolver.decode("", ""));
        List certificates = event.getCertificates();
        if (!event.isCleared() && !certificates.isEmpty()) {
            CertificateStore.setCertificates(CollectionUtils.toMutableList((Collection) certificates));
            this.saveCertificateListToCache(certificates);
            this.resetCynoroNet();
            ULog.d(this.tag, "onCertificateListEvent applied pins=" + certificates.size());
        } else {
            TPUtils.setObjectInDefault(companion.requireInstance(), TextResolver.decode("", ""), "");
            CertificateStore.setCertificates(new ArrayList<Certificate2>());
            this.resetCynoroNet();
            ULog.d(this.tag, TextResolver.decode("", ""));
        }

    }

    /**
     * The built-in route entries stay in use until a new certificate list arrives. Because the
     * cache is now empty, the next launch also starts from those built-in entries.
     */
    @EventSubscriber
    public final void onNetworkSSLException(@NotNull2 SslExceptionEvent event) {
        Checks.checkNotNullParameter(event, TextResolver.decode("", ""));
        ULog.d(tag, TextResolver.decode("", ""));

        // drop the cached pins, fall back to the built-in pins, then rebuild the network client
        TPUtils.setObjectInDefault(companion.requireInstance(), TextResolver.decode("", ""), "");

        CertificateStore.setCertificates(AppConfig2.companion.getRouteEntries());

        resetCynoroNet();
    }

    /**
     * After the framework handles the change, this only logs the app language and the current
     * language; nothing is reapplied.
     */
    @Override
    public void onConfigurationChanged(@NotNull2 Configuration newConfig) {
        Checks.checkNotNullParameter(newConfig, TextResolver.decode("", ""));
        super.onConfigurationChanged(newConfig);
        String languageValue = AppHolder.Companion.getCurrentLanguage();
        String languageValueApp = DeviceInfoUtils.companion.getAppLanguage();
        Logger2 logger = Logger2.Logger;
        String tagValue = this.tag;
        Checks.checkNotNullExpressionValue(tagValue, TextResolver.decode("", ""));
        logger.d(tagValue, "appLanguage:" + languageValueApp + ",currentLanguage:" + languageValue);
    }

    /**
     * Order matters here. The WebView directory is configured before anything can create a
     * WebView, and instance is assigned before the first requireInstance call. Data collection is
     * switched off first and switched back on only when privacy consent is stored and the saved
     * user has a non-empty token.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        this.configureWebViewDataDirectory();
        Bus.getDefault().register(this);
        // From this point on, companion.requireInstance returns this object.
        instance = this;
        if (!Bus.getDefault().isRegistered(this)) {
            Bus.getDefault().register(this);
        }
        AppHolder.Companion.setServiceEnv(TextResolver.decode("", ""));
        AppHolder.Companion.setBuildType(TextResolver.decode("", ""));
        AppHolder.Companion.setFlavorEnv(TextResolver.decode("", ""));
        this.initLogger();
        this.initRxErrorHandler();
        this.initServiceHub();
        this.initCynoRoServices();
        this.initImageOptions();
        // The extra SDK starts here only when privacy consent is stored and the service
        // environment matches.
        if (TPUtils.getOrDefaultFromDefault(companion.requireInstance(), PrefKeys.INSTANCE.getPrivacyKey(), Boolean.FALSE).booleanValue()
                && (Checks.areEqual(AppHolder.Companion.getServiceEnv(), TextResolver.decode("", ""))
                || Checks.areEqual(AppHolder.Companion.getServiceEnv(), TextResolver.decode("", "")))) {
            ExtraSdkInitializer.INSTANCE.init(this);
        }
        this.setDataCollection(false);
        if (TPUtils.getOrDefaultFromDefault(companion.requireInstance(), PrefKeys.INSTANCE.getPrivacyKey(), Boolean.FALSE).booleanValue()) {
            UserInfo userInfo = companion.loadUserInfo();
            CharSequence token = userInfo != null ? userInfo.getToken() : null;
            if (token != null && token.length() != 0) {
                this.setDataCollection(true);
            }
        }

        // Uses the cached pins if there are any, otherwise the built-in route entries, and then
        // builds the client from the store. For example, an empty cache makes
        // loadCertificateListFromCache return an empty list, so the store is switched to the route
        // entries before resetCynoroNet runs.
        List certList = this.loadCertificateListFromCache();
        CertificateStore.setCertificates(certList);
        if (CertificateStore.getCertificates().isEmpty()) {
            CertificateStore.setCertificates(AppConfig2.companion.getRouteEntries());
        }

        this.resetCynoroNet();
        this.initOkHttpAsync();
        AppConfig2.Companion config = AppConfig2.companion;
        DeviceStatusManger.Companion.getInstance().init(config.getSocketUrl(), config.getSocketAppId(), config.getSocketAppKey(), config.getSocketSecret());
        UserInfo currentUser = companion.loadUserInfo();
        // The token value itself is never logged: the line reads "token: ***" when a token exists
        // and "token: null" otherwise.
        String token = "token: " + (currentUser != null && currentUser.getToken() != null ? "***" : null);
        ULog.d(token);
        LaunchInitializer.INSTANCE.init(this);

    }

    /**
     * Android calls onTerminate only in emulated environments, so on devices this unregister step
     * does not run.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (Bus.getDefault().isRegistered(this)) {
            Bus.getDefault().unregister(this);
        }

    }

    /**
     * Runs on the main thread. It reloads the user and restarts the log files with that user's id,
     * and does nothing when no user is stored.
     */
    @EventSubscriber(
            threadMode = ThreadMode.MAIN
    )
    public final void onUserInfoChangedEvent(@NotNull2 RefreshEvent event) {
        Checks.checkNotNullParameter(event, TextResolver.decode("", ""));
        UserInfo userInfo = companion.loadUserInfo();
        if (userInfo != null) {
            this.initLogFiles(userInfo);
        }

    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the instance set in onCreate. Before that it reports through
         * Checks.throwUninitialized, and the null return after it is reached only if that call
         * returns normally.
         */
        @NotNull2
        public final MainApplication requireInstance() {
            MainApplication app = MainApplication.getInstance();
            if (app != null) {
                return app;
            } else {
                Checks.throwUninitialized(TextResolver.decode("", ""));
                return null;
            }
        }

        /**
         * Replaces the cached user without touching preferences; loadUserInfo returns this value
         * as long as it is not null.
         */
        public final void updateUserInfo(@Nullable2 UserInfo userInfo) {
            MainApplication.setUserInfo(userInfo);
        }

        /**
         * Parses the stored JSON only when no user is cached. A non-null result stays cached, so
         * later preference writes are ignored here.
         */
        @Nullable2
        public final UserInfo loadUserInfo() {
            if (MainApplication.getUserInfo() == null) {
                String json = TPUtils.getOrDefaultFromDefault(this.requireInstance(), TextResolver.decode("", ""), "");
                MainApplication.setUserInfo(GsonUtils.getObject(json, UserInfo.class));
            }

            return MainApplication.getUserInfo();
        }
    }
}
