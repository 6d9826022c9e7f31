/*
 * Implements the IConfigNetService that ARouter exposes at the annotated path for the device
 * network-configuration flow. Most overrides forward unchanged to ConfigNetServiceDefaults with
 * this instance as the first argument; several others act on shared singletons instead:
 * DeviceSession's current MAC, BleConfigManager, UserSession, FamilyInfoProvider and the event
 * Bus. The Context stored by init or setContext is the only instance state, and reset, startSync
 * and the routing calls read it. Three network paths go through ApiService with the signature
 * transformer. requestConfigToken and checkConfigStatus suspend a Kotlin coroutine through
 * SafeContinuation until an observer resumes it. bindScannedDevice runs a fire-and-forget chain of
 * product lookup, name mapping, DeviceBindFunction binding and UI handoff.
 */
package app.devicenet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import raltetia.DeviceRef;
import raltetia.ProductInfo;

import app.device5.DeviceStatus;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ListByIdentifierBean;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.IConfigNetService;
import cn.com.cynoro.arouter.service.IHomeService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.ApiService;
import app.core.ArouterHelper;
import app.core.BleConfigManager;
import app.core.CollectionUtils;
import common.ConfigNetServiceDefaults;
import app.core.DebugLog;
import core.DeviceBundleHelper;
import core.DeviceListChangeEvent;
import app.core.DeviceSession;
import app.core.FamilyInfoProvider;
import app.core.UserSession;
import common.LocalText;
import app.core.AddMtDeviceEvent;
import core.AddDeviceHelper;
import core.MatterOnlineEvent;
import app.core.NonNull2;
import common.Nullable2;
import common.ReloadConfigEvent;
import app.core.WifiStateEvent;

import app.core.ResultContinuation;
import app.core.Bus;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

@Route(path = "/cynoRoDevice/ConfigNetService")
public final class DeviceConfigNetService
implements IConfigNetService {
    /**
     * Set by init or setContext and may be null: reset dereferences it unconditionally, startSync
     * skips its work when it is null, and routing calls pass it on as is.
     */
    @Nullable2
    public Context context;
    /**
     * Fully qualified class name, used as the log tag by the anonymous observer in
     * requestConfigToken through getTag.
     */
    public final String tag = DeviceConfigNetService.class.getName();

    /**
     * Static accessor so the anonymous observer can read the tag of its enclosing service.
     */
    public static final String getTag(DeviceConfigNetService service) {
        return service.tag;
    }

    /**
     * Like most overrides here, forwards to ConfigNetServiceDefaults with this service as the
     * first argument.
     */
    @Override
    public void setUserToken(String string) {
        ConfigNetServiceDefaults.setUserToken(this, string);
    }

    @Override
    public String getAccessToken() {
        return ConfigNetServiceDefaults.getAccessToken(this);
    }

    @Override
    public void clearLoginInfo() {
        ConfigNetServiceDefaults.clearLoginInfo(this);
    }

    /**
     * Throws NullPointerException if neither init nor setContext has supplied a Context; otherwise
     * restarts the add-device flow through AddDeviceHelper with a null second argument.
     */
    @Override
    public void reset() {
        Context context2 = this.context;
        Objects.requireNonNull(context2);
        AddDeviceHelper.INSTANCE.startAddDevice(context2, null);
    }

    @Override
    public String getCountryCode() {
        return ConfigNetServiceDefaults.getCountryCode(this);
    }

    /**
     * Suspending call that looks up products for the given id and resumes with the first product
     * serialized by GsonUtils, or with null when the request fails or returns no product.
     */
    @Override
    @Nullable2
    public Object requestConfigToken(@NonNull2 String string, @NonNull2 ResultContinuation<? super String> continuation) {
        // SafeContinuation lets the observer resume either before or after getOrThrow runs;
        // intercepting first makes the resume dispatch through the caller's dispatcher.
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        Continuation callback = safeContinuation;
        // The signature transformer is applied before subscribing, as in each ApiService call in
        // this class.
        CynoroNetClient.createApi(ApiService.class).queryProducts(string).compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CommonObserver<BaseResponse<List<ProductInfo>>>() {
            @Override
            public void onError(String message) {
                ULog.d(DeviceConfigNetService.getTag(DeviceConfigNetService.this), "error msg:" + message);
                Continuation<String> receiver = callback;
                // Failure is not raised as an exception; the caller sees the same null it gets for
                // an empty product list.
                receiver.resumeWith(null);
            }

            @Override
            public void onSuccess(BaseResponse<List<ProductInfo>> baseResponse) {
                Object json = null;
                List<ProductInfo> data;
                ProductInfo productInfo;
                // A null response, null data or an empty list leaves productInfo null; for
                // example, data = [] gives null through firstOrNull.
                if (baseResponse != null && (data = baseResponse.getData()) != null) {
                    productInfo = CollectionUtils.firstOrNull(data);
                } else {
                    productInfo = null;
                }
                // Serialize the first product only when the response contains one
                if (productInfo != null) {
                    List<ProductInfo> data1 = baseResponse.getData();
                    if (data1 != null) {
                        json = (ProductInfo) CollectionUtils.firstOrNull(data1);
                    }
                    // json first holds the ProductInfo itself and is then replaced by its
                    // serialized form, so the continuation receives a String or null.
                    json = GsonUtils.formatString(json);
                }
                Continuation<String> receiver = callback;
                receiver.resumeWith(json);
            }
        });
        // Returns the value at once if the observer already resumed synchronously; otherwise it
        // returns COROUTINE_SUSPENDED and the caller suspends until the network callback arrives.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public void logout() {
        ConfigNetServiceDefaults.logout(this);
    }

    /**
     * Wraps the one string in a one-element String array before serializing, so a single value is
     * written in array form.
     */
    public final String formatAsJsonArray(String string) {
        String string2 = GsonUtils.formatString(new String[]{string});
        return string2;
    }

    @Override
    public void setLanguage(String string) {
        ConfigNetServiceDefaults.setLanguage(this, string);
    }

    @Nullable2
    public final Context getContext() {
        return this.context;
    }

    public final void setContext(@Nullable2 Context context) {
        this.context = context;
    }

    @Override
    public HomeDevice getSelectedDevice() {
        return ConfigNetServiceDefaults.getSelectedDevice(this);
    }

    @Override
    public void dismissLoading() {
        ConfigNetServiceDefaults.dismissLoading(this);
    }

    @Override
    public void openMiniProgram(Context context, String string, String string2, Bundle bundle, boolean bl, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.openMiniProgram(this, context, string, string2, bundle, bl, resultReceiver);
    }

    @Override
    public void setDeviceFavorite(Boolean bl, HomeDevice homeDevice) {
        ConfigNetServiceDefaults.setDeviceFavorite(this, bl, homeDevice);
    }

    @Override
    public void openNativePage(Context context, boolean bl, String string, String string2, Bundle bundle) {
        ConfigNetServiceDefaults.openNativePage(this, context, bl, string, string2, bundle);
    }

    @Override
    public void setValue(String string, String string2) {
        ConfigNetServiceDefaults.saveSetting(this, string, string2);
    }

    @Override
    public void reportEvent() {
        ConfigNetServiceDefaults.reportEvent(this);
    }

    /**
     * Builds a bundle from the device's id fields and passes it to restoreState on the routed
     * ICynoRoService; if routing returns anything else, the bundle is dropped without error.
     */
    @Override
    public void startConfigForDevice(@NonNull2 HomeDevice homeDevice) {
        Bundle bundle = DeviceBundleHelper.Companion.createDeviceBundle(homeDevice.getDeviceId(), homeDevice.getId(), homeDevice.getProductId(),
                LocalText.resolve("", ""));
        // Routing uses the stored context, which is null if neither init nor setContext has run.
        Object object = ArouterHelper.Companion.getInstance()
                .navigateToObject(this.context, LocalText.resolve("", ""));
        ICynoRoService iCynoRoService;
        if (object instanceof ICynoRoService) {
            iCynoRoService = (ICynoRoService) object;
        } else {
            iCynoRoService = null;
        }
        if (iCynoRoService != null) {
            iCynoRoService.restoreState(bundle);
        }
    }

    @Override
    public void setTabIndex(int n) {
        ConfigNetServiceDefaults.setTabIndex(this, n);
    }

    @Override
    public void openWebView(Context context, String string, String string2) {
        ConfigNetServiceDefaults.openWebView(this, context, string, string2);
    }

    /**
     * Records the given string as DeviceSession's current MAC, which getDeviceList, release,
     * startSync and getUserId later read.
     */
    @Override
    public void setPageTitle(@NonNull2 String string) {
        DeviceSession.Companion.getInstance().setCurrentMac(string);
    }

    @Override
    public void putString(String string, String string2) {
        ConfigNetServiceDefaults.putString(this, string, string2);
    }

    @Override
    public void handleScanResult(Context context, ScanResultInfo scanResultInfo, boolean bl, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.handleScanResult(this, context, scanResultInfo, bl, resultReceiver);
    }

    @Override
    public void copyToClipboard(String string) {
        ConfigNetServiceDefaults.copyToClipboard(this, string);
    }

    @Override
    public String getBundleName() {
        return ConfigNetServiceDefaults.getInfoText(this);
    }

    /**
     * A non-null string is passed to DeviceSession.update, and the BLE connect-and-send runs only
     * when a Context is also given; a null context therefore still updates the session.
     */
    @Override
    public void showToast(@Nullable2 Context context, @Nullable2 String string) {
        if (string != null) {
            DeviceSession.Companion.getInstance().update(string);
        }
        if (context != null && string != null) {
            BleConfigManager.INSTANCE.connectAndSend(context, string);
        }
    }

    /**
     * Returns the current MAC last stored in DeviceSession, for example by setPageTitle or
     * startConfig flows.
     */
    @Override
    @NonNull2
    public String getDeviceList() {
        return DeviceSession.Companion.getInstance().getCurrentMac();
    }

    @Override
    public void setDarkMode(boolean bl) {
        ConfigNetServiceDefaults.setDarkMode(this, bl);
    }

    /**
     * Disconnects the BLE link for the MAC currently held in DeviceSession; if that MAC is changed
     * first, a different device is disconnected.
     */
    @Override
    public void release() {
        BleConfigManager.INSTANCE.disconnect(DeviceSession.Companion.getInstance().getCurrentMac());
    }

    @Override
    public void setMode(int n) {
        ConfigNetServiceDefaults.setMode(this, n);
    }

    /**
     * Forwards the id and the online flag to Bus subscribers as a MatterOnlineEvent.
     */
    @Override
    public void updateNetState(long l, boolean bl) {
        Bus.getDefault().post(new MatterOnlineEvent(l, bl));
    }

    @Override
    public void refresh() {
        ConfigNetServiceDefaults.refresh(this);
    }

    /**
     * Calls ConfigNetServiceDefaults.openPage, and nothing is registered here; unregisterReceivers
     * likewise calls showPage.
     */
    @Override
    public void registerReceivers(Context context) {
        ConfigNetServiceDefaults.openPage(this, context);
    }

    @Override
    public void startLocationService(Context context) {
        ConfigNetServiceDefaults.startLocationService(this, context);
    }

    @Override
    public void addRecentPage(String string) {
        ConfigNetServiceDefaults.addRecentPage(this, string);
    }

    @Override
    public String getDeviceId3() {
        return ConfigNetServiceDefaults.getDeviceId3(this);
    }

    @Override
    public void unregisterReceivers(Context context) {
        ConfigNetServiceDefaults.showPage(this, context);
    }

    @Override
    public void syncScenes(List list) {
        ConfigNetServiceDefaults.updateList(this, list);
    }

    /**
     * Parses the scanned JSON into ScanResultInfo and, when it carries a product id, binds the
     * device. The steps are: product lookup, name extraction by DeviceNameMapper, bind request by
     * DeviceBindFunction, home-list refresh, and handoff to the routed ICynoRoService. A null
     * product id makes the call do nothing.
     */
    @Override
    public void bindScannedDevice(@NonNull2 String string) {
        ScanResultInfo scanResultInfo = GsonUtils.getObject(string, ScanResultInfo.class);
        String productId = scanResultInfo.getProductId();
        // One ApiService instance serves both the product lookup and the bind request made inside
        // DeviceBindFunction.
        ApiService apiService = CynoroNetClient.createApi(ApiService.class);
        if (productId != null) {
            apiService.queryProducts(productId).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).map(DeviceNameMapper.INSTANCE)
                    .flatMap(new DeviceBindFunction(apiService, productId, scanResultInfo))
                    .subscribe(new CustomCommonObserver<BaseResponse<DeviceRef>>(null, null, 3, null) {
                // Runs on the UI thread; routes to an object and, only if it is an ICynoRoService,
                // passes it the context and the updated scan info with the flag set to true.
                public static final void openScanResult(DeviceConfigNetService service, ScanResultInfo info) {
                    Object object = ArouterHelper.Companion.getInstance()
                            .navigateToObject(service.getContext(), LocalText.resolve("", ""));
                    ICynoRoService iCynoRoService;
                    if (object instanceof ICynoRoService) {
                        iCynoRoService = (ICynoRoService) object;
                    } else {
                        iCynoRoService = null;
                    }
                    if (iCynoRoService != null) {
                        iCynoRoService.handleScanResult(service.getContext(), info, true, null);
                    }
                }

                @Override
                public void onSuccess(BaseResponse<DeviceRef> baseResponse) {
                    // The routed object is cast to IHomeService and its home list is refreshed
                    // before the response is examined.
                    Object object = ArouterHelper.Companion.getInstance()
                            .navigateToObject(DeviceConfigNetService.this.getContext(),
                            LocalText.resolve("", ""));
                    ((IHomeService) object).refreshHomeList();
                    DeviceRef data;
                    String deviceId;
                    if (baseResponse != null && (data = baseResponse.getData()) != null) {
                        deviceId = data.getDeviceId();
                    } else {
                        deviceId = null;
                    }
                    // Mutates the shared ScanResultInfo so the later handleScanResult call sees
                    // the bound device id; a response without data stores null.
                    scanResultInfo.setDeviceID(deviceId);
                    DebugLog.log(LocalText.resolve("", ""),
                            "" + (baseResponse != null ? baseResponse.getData() : null));
                    DeviceConfigNetService service = DeviceConfigNetService.this;
                    ScanResultInfo info = scanResultInfo;
                    // The handoff needs a live Activity; with no current activity reference, or a
                    // cleared one, it is skipped while the refresh and the id update above still
                    // apply.
                    Reference currentActivity = AppHolder.Companion.getCurrentActivity();
                    if (currentActivity != null) {
                        Activity activity = (Activity) currentActivity.get();
                        if (activity != null) {
                            // runOnUiThread moves routing onto the main thread whatever thread
                            // delivered onSuccess, and runs it immediately if that is already the
                            // main thread.
                            activity.runOnUiThread(() -> openScanResult(service, info));
                        }
                    }
                }

                @Override
                public void onError(String string) {
                }
            });
        }
    }

    /**
     * Suspends until the server answers a post of the id plus the list joined into one string.
     * BindResultObserver resumes with TRUE on success and FALSE on error, so request failures
     * surface as false rather than as an exception.
     */
    @Override
    @Nullable2
    public Object checkConfigStatus(@NonNull2 String string, @NonNull2 List<String> list, @NonNull2 ResultContinuation<? super Boolean> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        // The separator comes from LocalText, so the joined format follows that text.
        CynoroNetClient.createApi(ApiService.class)
                .postIdList(string,
                CollectionUtils.joinToString((Iterable) list, LocalText.resolve("", ""), null, null, 0, null, null, 62, null))
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new BindResultObserver(safeContinuation));
        // Same suspend handshake as requestConfigToken: an immediate value if already resumed,
        // otherwise COROUTINE_SUSPENDED.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public void setLogLevel(int n) {
        ConfigNetServiceDefaults.setLevel(this, n);
    }

    @Override
    public void requestPermissions() {
        ConfigNetServiceDefaults.requestPermissions(this);
    }

    /**
     * Packs the result flag, the string and the three ints into an AddMtDeviceEvent for Bus
     * subscribers; the values are not checked here.
     */
    @Override
    public void notifyConfigResult(boolean bl, @NonNull2 String string, int n, int n2, int n3) {
        Bus.getDefault().post(new AddMtDeviceEvent(bl, string, n, n2, n3));
    }

    @Override
    public void queryAppInfo(String string, String string2, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.queryAppInfo(this, string, string2, resultReceiver);
    }

    @Override
    public void refreshToken() {
        ConfigNetServiceDefaults.refreshToken(this);
    }

    /**
     * Looks up the status for DeviceSession's current MAC, marks it online by setting onlinestate
     * to 1 and returns it as JSON; when no status exists, whatever GsonUtils produces for null is
     * returned.
     */
    @Override
    @NonNull2
    public String getUserId() {
        DeviceSession.Companion store = DeviceSession.Companion;
        DeviceStatus deviceStatus = store.getInstance().findStatus(store.getInstance().getCurrentMac());
        if (deviceStatus != null) {
            deviceStatus.setOnlinestate(1);
        }
        String string = GsonUtils.formatString(deviceStatus);
        return string;
    }

    @Override
    public void exitApp() {
        ConfigNetServiceDefaults.exitApp(this);
    }

    @Override
    public void clearAllData() {
        ConfigNetServiceDefaults.clearAllData(this);
    }

    @Override
    public boolean check(Context context, String string) {
        return ConfigNetServiceDefaults.isAppInstalled(this, context, string);
    }

    @Override
    public void showPermissionDialog(boolean bl, String string, String string2, String string3, String string4) {
        ConfigNetServiceDefaults.showPermissionDialog(this, bl, string, string2, string3, string4);
    }

    @Override
    public void showUpdateDialog(AppUpdateInfo appUpdateInfo) {
        ConfigNetServiceDefaults.onAppUpdate(this, appUpdateInfo);
    }

    @Override
    public void setStatusLevel(int n) {
        ConfigNetServiceDefaults.setStatusLevel(this, n);
    }

    /**
     * Replaces the saved device list for the family key string: string2 is parsed as a JSON array
     * of HomeDevice, while null or empty text saves null. DeviceListChangeEvent is posted in both
     * cases, after saving, so subscribers read the new list.
     */
    @Override
    public void sendBroadcastAction(@Nullable2 String string, @Nullable2 String string2) {
        if (!TextUtils.isEmpty(string2)) {
            // HomeDeviceListType supplies the generic List type the parser needs; the cast assumes
            // getArrayList returns an ArrayList.
            Object object = GsonUtils.getArrayList(string2, new HomeDeviceListType().getType());
            ArrayList arrayList = (ArrayList) object;
            UserSession.getInstance().saveFamilyDevices(string, arrayList);
        } else {
            UserSession.getInstance().saveFamilyDevices(string, null);
        }
        Bus.getDefault().post(new DeviceListChangeEvent());
    }

    @Override
    public void removeAccount(String string) {
        ConfigNetServiceDefaults.removeAccount(this, string);
    }

    @Override
    public boolean isFeatureEnabled(String string) {
        return ConfigNetServiceDefaults.isFeatureEnabled(this, string);
    }

    @Override
    public String getLanguageCode() {
        return ConfigNetServiceDefaults.getLanguageCode(this);
    }

    /**
     * Broadcasts a ReloadConfigEvent; any reloading is done by Bus subscribers.
     */
    @Override
    public void reloadConfig() {
        Bus.getDefault().post(new ReloadConfigEvent());
    }

    @Override
    public void openRouteWithArgs(Context context, String string, String string2, String string3, String string4, Bundle bundle) {
        ConfigNetServiceDefaults.openRoute(this, context, string, string2, string3, string4, bundle);
    }

    @Override
    public void openDeepLink(Context context, String string, String string2, boolean bl, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.openDeepLink(this, context, string, string2, bl, resultReceiver);
    }

    @Override
    public void setCountryInfo(CountryInfoWithPinyin countryInfoWithPinyin) {
        ConfigNetServiceDefaults.setCountryInfo(this, countryInfoWithPinyin);
    }

    @Override
    public void onAppResume() {
        ConfigNetServiceDefaults.onAppResume(this);
    }

    /**
     * Posts the int as a WifiStateEvent on the Bus; no orientation is changed here.
     */
    @Override
    public void setScreenOrientation(int n) {
        Bus.getDefault().post(new WifiStateEvent(n));
    }

    @Override
    public void showError(String string) {
        ConfigNetServiceDefaults.showError(this, string);
    }

    @Override
    public void setNetworkAvailable(boolean bl) {
        ConfigNetServiceDefaults.setNetworkAvailable(this, bl);
    }

    @Override
    public void setLanguage3(String string) {
        ConfigNetServiceDefaults.setLanguage3(this, string);
    }

    @Override
    public void setVolume(int n) {
        ConfigNetServiceDefaults.setVolume(this, n);
    }

    @Override
    public void clearTempFiles() {
        ConfigNetServiceDefaults.clearTempFiles(this);
    }

    @Override
    public void cancelConfig(String string) {
        ConfigNetServiceDefaults.cancelConfig(this, string);
    }

    @Override
    public void restoreState(Bundle bundle) {
        ConfigNetServiceDefaults.restoreState(this, bundle);
    }

    /**
     * Stores the Context used by reset, startSync and the routing calls, then initializes
     * FamilyInfoProvider with it; a null Context is stored as is.
     */
    @Override
    public void init(@Nullable2 Context context) {
        this.context = context;
        FamilyInfoProvider.Companion.getInstance().init(this.context);
    }

    @Override
    public void openShareSheet(Context context, String string, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.openShareSheet(this, context, string, resultReceiver);
    }

    @Override
    public void clearUserSession() {
        ConfigNetServiceDefaults.clearUserSession(this);
    }

    @Override
    public void checkUpdate() {
        ConfigNetServiceDefaults.checkUpdate(this);
    }

    /**
     * Hands the caller's continuation straight to FamilyInfoProvider, so its return value,
     * possibly COROUTINE_SUSPENDED, passes through unchanged.
     */
    @Override
    @Nullable2
    public Object queryDeviceList(@NonNull2 Context context, @NonNull2 ResultContinuation<? super List<ListByIdentifierBean>> continuation) {
        return FamilyInfoProvider.Companion.getInstance().queryByIdentifier(context, continuation);
    }

    /**
     * Connects over BLE to DeviceSession's current MAC, and does nothing until a Context has been
     * set.
     */
    @Override
    public void startSync() {
        String string = DeviceSession.Companion.getInstance().getCurrentMac();
        Context context2 = this.context;
        if (context2 != null) {
            BleConfigManager.INSTANCE.connect(context2, string);
        }
    }

    @Override
    public void shareText(String string) {
        ConfigNetServiceDefaults.shareText(this, string);
    }

    @Override
    public void setBadgeCount(String string, int n) {
        ConfigNetServiceDefaults.setBadgeCount(this, string, n);
    }

    @Override
    public void selectDevice(HomeDevice homeDevice) {
        ConfigNetServiceDefaults.selectDevice(this, homeDevice);
    }

    @Override
    public HashMap getExtraParams() {
        return ConfigNetServiceDefaults.getExtraParams(this);
    }

    @Override
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
        ConfigNetServiceDefaults.saveVoiceAuthorization(this, voiceAuthorizationDataBean);
    }

    @Override
    public void setRegion(String string) {
        ConfigNetServiceDefaults.setRegion(this, string);
    }

    @Override
    public void onDeviceSelected(HomeDevice homeDevice) {
        ConfigNetServiceDefaults.onDeviceSelected(this, homeDevice);
    }

    @Override
    public void openExternalUrl(Context context, String string, String string2) {
        ConfigNetServiceDefaults.openExternalUrl(this, context, string, string2);
    }

    @Override
    public void pauseTasks() {
        ConfigNetServiceDefaults.pauseTasks(this);
    }

    @Override
    public String getUserAgent() {
        return ConfigNetServiceDefaults.getSessionId(this);
    }

    @Override
    public void resumeTasks() {
        ConfigNetServiceDefaults.resumeTasks(this);
    }

    @Override
    public boolean hasPermission(String string) {
        return ConfigNetServiceDefaults.hasPermission(this, string);
    }

    @Override
    public void fetchRemoteConfig(String string, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.fetchRemoteConfig(this, string, resultReceiver);
    }

    @Override
    public void setPrivacyAccepted(boolean bl) {
        ConfigNetServiceDefaults.setPrivacyAccepted(this, bl);
    }

    @Override
    public void openMiniApp(Context context, HashMap hashMap, ResultReceiver resultReceiver) {
        ConfigNetServiceDefaults.openMiniApp(this, context, hashMap, resultReceiver);
    }
}
