/*
 * Implements the routed IOtaService. Most calls are forwarded, with this instance as the first
 * argument, to static CynoRoServiceCalls helpers, and a few post event objects on the default Bus.
 * Three methods turn a signed network request into a coroutine suspension: each wraps its
 * continuation in a SafeContinuation, hands it to an observer that resumes it, and returns either
 * the ready value or the suspension marker. For Matter group upgrades, buildGroupMembers,
 * buildRequestParams and buildMatterParams run in that order to assemble the request map. The
 * class has no fields, so calls share no state here.
 */
package app.ota;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import lordero.DeviceGroupMember;

import app.model.SaveType;

import cn.com.cynoro.arouter.bean.DeviceModelAndVendorBean;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.IOtaService;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.DataTypeAdapter;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.Transformer2;
import app.core.DeviceApi;
import app.core.UpgradeProgressEvent;
import app.core.NetworkAvailableEvent;
import app.core.HomeDeviceRepository;
import app.core.GsonBuilderWrapper;
import app.core.PrimitiveBoxingKt;
import app.core.CollectionUtils;
import app.core.CancelUpgradeEvent;
import app.core.DeviceTypeUtils;
import app.core.NonNull2;
import app.core.OtaPaths;
import app.core.Nullable2;
import app.core.CynoRoServiceCalls;

import app.core.Bus;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.function.ToIntFunction;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/**
 * The Route path registers this class with ARouter under that string, so changing it breaks any
 * lookup that still uses the old path.
 */
@Route(path = "/uaScentota/OTAService")
public final class OtaServiceImpl implements IOtaService {
    /**
     * Turns each device in list into a DeviceGroupMember with that device's product id, device id,
     * name and icon, replacing any null with an empty string. The room id always comes from
     * homeDevice, so every member gets the same room. Example: two devices, the second with a null
     * name, give a new two-element list in the same order, and the second member is named "".
     */
    public final List<DeviceGroupMember> buildGroupMembers(HomeDevice homeDevice, List<HomeDevice> list) {
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(new DeviceGroupMember(list.get(i).getProductId() == null ? "" : list.get(i).getProductId(), list.get(i).getDeviceId() == null ? "" : list.get(i).getDeviceId(), list.get(i).getDeviceName() == null ? "" : list.get(i).getDeviceName(), list.get(i).getDeviceIcon() == null ? "" : list.get(i).getDeviceIcon(), homeDevice.getRoomId() == null ? "" : homeDevice.getRoomId()));
        }
        return arrayList;
    }

    /**
     * Forwards both arguments unchanged to CynoRoServiceCalls.updateDeviceState. A null favorite
     * is passed on as is.
     */
    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setDeviceFavorite(Boolean favorite, HomeDevice homeDevice) {
        CynoRoServiceCalls.updateDeviceState(OtaServiceImpl.this, favorite, homeDevice);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void refreshToken() {
        CynoRoServiceCalls.resetDevice(OtaServiceImpl.this);
    }

    /**
     * Posts a NetworkAvailableEvent on the default Bus instead of calling a helper, so the flag
     * reaches only objects subscribed to that event type.
     */
    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setNetworkAvailable(boolean available) {
        Bus.getDefault().post(new NetworkAvailableEvent(available));
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setUserToken(String token) {
        CynoRoServiceCalls.setUserToken(OtaServiceImpl.this, token);
    }

    /**
     * The result is exactly what CynoRoServiceCalls.isDeviceOnline returns for key; nothing is
     * cached here.
     */
    @Override // cn.com.cynoro.arouter.service.IOtaService
    public boolean isFeatureEnabled(String key) {
        return CynoRoServiceCalls.isDeviceOnline(this, key);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void selectDevice(HomeDevice homeDevice) {
        CynoRoServiceCalls.setCurrentDevice(OtaServiceImpl.this, homeDevice);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void showError(String message) {
        CynoRoServiceCalls.showError(this, message);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void startLocationService(Context context) {
        CynoRoServiceCalls.initSdk(this, context);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setStatusLevel(int level) {
        CynoRoServiceCalls.setScanMode(OtaServiceImpl.this, level);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void dismissLoading() {
        // Takes no input of its own and forwards only this service to
        // CynoRoServiceCalls.startPlayback.
        CynoRoServiceCalls.startPlayback(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void showPermissionDialog(boolean flag, String first, String second, String third, String fourth) {
        // The four strings and the flag are passed to CynoRoServiceCalls.reportEvent in the order
        // received.
        CynoRoServiceCalls.reportEvent(this, flag, first, second, third, fourth);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void onDeviceSelected(HomeDevice homeDevice) {
        CynoRoServiceCalls.selectDevice(OtaServiceImpl.this, homeDevice);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void showUpdateDialog(AppUpdateInfo appUpdateInfo) {
        CynoRoServiceCalls.applyUpdate(OtaServiceImpl.this, appUpdateInfo);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getBundleName() {
        // Returns the string from CynoRoServiceCalls.getServerUrl unchanged.
        return CynoRoServiceCalls.getServerUrl(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void addRecentPage(String page) {
        CynoRoServiceCalls.deleteAccount(this, page);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openShareSheet(Context context, String value, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.requestAuthCode(this, context, value, resultReceiver);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void queryAppInfo(String first, String second, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.queryDeviceStatus(this, first, second, resultReceiver);
    }

    /**
     * Sends modifyDeviceName with the three strings through the default signature transformer,
     * then suspends until ObjectResultObserver resumes the coroutine: true on success, false on
     * any error. The other suspend bridges, queryDevicesByHome and startBatchUpgrade, follow the
     * same steps.
     */
    @Override // cn.com.cynoro.arouter.service.IOtaService
    @Nullable2
    public Object checkUpgradeVersion(@NonNull2 String first, @NonNull2 String second, @NonNull2 String third, @NonNull2 Continuation<? super Boolean> $completion) {
        // intercepted wraps the caller's continuation with its interceptor, so a resume from the
        // network callback is dispatched back through the caller's context.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted($completion));
        // compose applies the signed-request transformer before subscribe starts the request. The
        // observer holds the only reference through which safeContinuation gets resumed.
        CynoroNetClient.createApi(DeviceApi.class).modifyDeviceName(first, second, third).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new ObjectResultObserver(safeContinuation));
        // getOrThrow returns the value at once if the observer has already resumed, or
        // COROUTINE_SUSPENDED, which tells the Kotlin caller to wait for the later resume.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Only informs the debug probes of the suspension; the value returned is the same
            // either way.
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void putString(String key, String value) {
        CynoRoServiceCalls.updateDeviceName(OtaServiceImpl.this, key, value);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setScreenOrientation(int orientation) {
        CynoRoServiceCalls.setVolume(this, orientation);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getUserAgent() {
        return CynoRoServiceCalls.getVersion(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    @Nullable2
    public HomeDevice getCurrentDevice() {
        // Reads the current device from HomeDeviceRepository directly, whereas getSelectedDevice
        // asks CynoRoServiceCalls.getCurrentDevice instead.
        return HomeDeviceRepository.INSTANCE.getCurrentHomeDevice();
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public HomeDevice getSelectedDevice() {
        return CynoRoServiceCalls.getCurrentDevice(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void startSync() {
        // Forwards to CynoRoServiceCalls.startOta, which reportEvent also calls, so the two
        // methods run the same helper.
        CynoRoServiceCalls.startOta(this);
    }

    /**
     * Requests listGroupMembers for id and suspends until DeviceListObserver resumes. The result
     * is the device list, with Matter entries carrying parsed feature maps, or null when the
     * request fails. The suspension steps match checkUpgradeVersion.
     */
    @Override // cn.com.cynoro.arouter.service.IOtaService
    @Nullable2
    public Object queryDevicesByHome(@NonNull2 String id, @NonNull2 Continuation<? super List<HomeDevice>> $completion) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted($completion));
        CynoroNetClient.createApi(DeviceApi.class).listGroupMembers(id).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceListObserver(safeContinuation));
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setLanguage3(String language) {
        // Forwards to CynoRoServiceCalls.setUserName, the same helper shareText uses.
        CynoRoServiceCalls.setUserName(this, language);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setLanguage(String language) {
        // Forwards language unchanged to CynoRoServiceCalls.renameDevice.
        CynoRoServiceCalls.renameDevice(OtaServiceImpl.this, language);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public boolean check(Context context, String packageName) {
        // The boolean is whatever CynoRoServiceCalls.hasPermission returns for this context and
        // package name.
        return CynoRoServiceCalls.hasPermission(this, context, packageName);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void clearUserSession() {
        CynoRoServiceCalls.clearCache(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void cancelUpgrade() {
        // Posts a new CancelUpgradeEvent on the default Bus. The event carries no data, so
        // subscribers act only on its arrival.
        Bus.getDefault().post(new CancelUpgradeEvent());
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openDeepLink(Context context, String first, String second, boolean flag, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.loginWithPhone(this, context, first, second, flag, resultReceiver);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setRegion(String region) {
        CynoRoServiceCalls.setRegion(OtaServiceImpl.this, region);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void clearLoginInfo() {
        // Forwards to CynoRoServiceCalls.startDeviceScan, the same helper refresh calls.
        CynoRoServiceCalls.startDeviceScan(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void reportEvent() {
        // Forwards to the same startOta helper as startSync.
        CynoRoServiceCalls.startOta(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setDarkMode(boolean enabled) {
        CynoRoServiceCalls.setDebugMode(this, enabled);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void clearTempFiles() {
        CynoRoServiceCalls.stopService(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void pauseTasks() {
        CynoRoServiceCalls.startService(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void handleScanResult(Context context, ScanResultInfo scanResultInfo, boolean flag, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.connectScannedDevice(this, context, scanResultInfo, flag, resultReceiver);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openMiniApp(Context context, HashMap hashMap, ResultReceiver resultReceiver) {
        // The map is passed on as a raw HashMap, so no key or value types are checked here.
        CynoRoServiceCalls.sendDeviceMap(this, context, hashMap, resultReceiver);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setLogLevel(int level) {
        CynoRoServiceCalls.setLogLevel(OtaServiceImpl.this, level);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openWebView(Context context, String first, String second) {
        CynoRoServiceCalls.loginWithCode(this, context, first, second);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void init(Context context) {
        CynoRoServiceCalls.startAccountLogin(this, context);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void restoreState(Bundle bundle) {
        CynoRoServiceCalls.sendBundleCommand(OtaServiceImpl.this, bundle);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void copyToClipboard(String text) {
        // Forwards text unchanged to CynoRoServiceCalls.setDeviceName.
        CynoRoServiceCalls.setDeviceName(OtaServiceImpl.this, text);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setPrivacyAccepted(boolean accepted) {
        CynoRoServiceCalls.setAutoConnect(this, accepted);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void reloadConfig() {
        CynoRoServiceCalls.stopVoiceWakeup(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getLanguageCode() {
        // Returns the string from CynoRoServiceCalls.getAccessToken unchanged.
        return CynoRoServiceCalls.getAccessToken(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setCountryInfo(CountryInfoWithPinyin countryInfoWithPinyin) {
        CynoRoServiceCalls.setCountry(OtaServiceImpl.this, countryInfoWithPinyin);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void resumeTasks() {
        CynoRoServiceCalls.cancelOperation(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void unregisterReceivers(Context context) {
        CynoRoServiceCalls.bindRemoteService(this, context);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openNativePage(Context context, boolean flag, String first, String second, Bundle bundle) {
        CynoRoServiceCalls.startPairing(this, context, flag, first, second, bundle);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void clearAllData() {
        CynoRoServiceCalls.stopVoiceRecognition(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setTabIndex(int index) {
        CynoRoServiceCalls.setTabIndex(this, index);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setVolume(int mode) {
        CynoRoServiceCalls.setDisplayMode(this, mode);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public HashMap getExtraParams() {
        return CynoRoServiceCalls.getExtraParams(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openExternalUrl(Context context, String first, String second) {
        CynoRoServiceCalls.registerDevice(this, context, first, second);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getUserId() {
        // Returns the string from CynoRoServiceCalls.getUserToken unchanged.
        return CynoRoServiceCalls.getUserToken(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getAccessToken() {
        // Returns the string from CynoRoServiceCalls.getNickname unchanged.
        return CynoRoServiceCalls.getNickname(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setValue(String key, String value) {
        CynoRoServiceCalls.sendCommand(OtaServiceImpl.this, key, value);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openRouteWithArgs(Context context, String first, String second, String third, String fourth, Bundle bundle) {
        // The four strings and the bundle go to CynoRoServiceCalls.startLogin in the order
        // received.
        CynoRoServiceCalls.startLogin(this, context, first, second, third, fourth, bundle);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getDeviceId3() {
        return CynoRoServiceCalls.getDeviceId(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void openMiniProgram(Context context, String first, String second, Bundle bundle, boolean flag, ResultReceiver resultReceiver) {
        // Arguments are passed to CynoRoServiceCalls.startOpenApi in the order received, including
        // the result receiver.
        CynoRoServiceCalls.startOpenApi(this, context, first, second, bundle, flag, resultReceiver);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setBadgeCount(String key, int count) {
        CynoRoServiceCalls.setDeviceMode(OtaServiceImpl.this, key, count);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void shareText(@Nullable2 String text) {
        // Forwards to setUserName like setLanguage3. A null text is passed on as is.
        CynoRoServiceCalls.setUserName(OtaServiceImpl.this, text);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public boolean hasPermission(String permission) {
        return CynoRoServiceCalls.isSupported(OtaServiceImpl.this, permission);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void exitApp() {
        CynoRoServiceCalls.startOtaUpgrade(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void checkUpdate() {
        CynoRoServiceCalls.stopPlayback(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void logout() {
        CynoRoServiceCalls.stopDeviceScan(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getCountryCode() {
        // Returns CynoRoServiceCalls.getRegion, the same value getDeviceList returns.
        return CynoRoServiceCalls.getRegion(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void registerReceivers(Context context) {
        CynoRoServiceCalls.openOtaPage(OtaServiceImpl.this, context);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void showToast(Context context, String text) {
        CynoRoServiceCalls.openUrl(this, context, text);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void onAppResume() {
        CynoRoServiceCalls.connectService(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
        CynoRoServiceCalls.saveVoiceAuthorization(OtaServiceImpl.this, voiceAuthorizationDataBean);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setPageTitle(String title) {
        CynoRoServiceCalls.removeAccount(this, title);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void removeAccount(String account) {
        CynoRoServiceCalls.setPassword(this, account);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void setUpgradeProgress(long progress, boolean flag) {
        // Posts progress and flag together in one UpgradeProgressEvent, so subscribers read both
        // from a single event.
        Bus.getDefault().post(new UpgradeProgressEvent(progress, flag));
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void fetchRemoteConfig(String key, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.requestCountryList(OtaServiceImpl.this, key, resultReceiver);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void release() {
        CynoRoServiceCalls.pausePlayback(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void syncScenes(List list) {
        // The raw list is passed to CynoRoServiceCalls.setDeviceList without any check of its
        // element types.
        CynoRoServiceCalls.setDeviceList(this, list);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    @Nullable2
    public Object queryDeviceModel(int first, int second, @NonNull2 Continuation<? super Pair<Integer, DeviceModelAndVendorBean>> $completion) {
        // Passes the continuation straight to the repository's suspend function, so both the
        // suspension and the Pair result come from HomeDeviceRepository.getDeviceModelAndVendor.
        return HomeDeviceRepository.INSTANCE.getDeviceModelAndVendor(first, second, $completion);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public String getDeviceList() {
        // Returns CynoRoServiceCalls.getRegion, the same value as getCountryCode.
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void refresh() {
        // Forwards to startDeviceScan, as clearLoginInfo does.
        CynoRoServiceCalls.startDeviceScan(OtaServiceImpl.this);
    }

    @Override // cn.com.cynoro.arouter.service.IOtaService
    public void sendBroadcastAction(String first, String second) {
        CynoRoServiceCalls.bindDevice(OtaServiceImpl.this, first, second);
    }

    /**
     * Creates or edits a Matter group from mainDevice and subDevices, then suspends until
     * BooleanResultObserver resumes the coroutine with true on success or false on error. It uses
     * the same suspension steps as checkUpgradeVersion.
     */
    @Override // cn.com.cynoro.arouter.service.IOtaService
    @Nullable2
    public Object startBatchUpgrade(@NonNull2 HomeDevice mainDevice, @NonNull2 List<HomeDevice> subDevices, @NonNull2 Continuation<? super Boolean> $completion) {
        // A null or empty subDevices list returns true at once and sends no request. This also
        // keeps buildMatterParams from reading the first member of an empty list.
        if (subDevices == null || subDevices.isEmpty()) {
            // Boxed because a suspend-style method returns Object, whether it holds a value or the
            // suspension marker.
            return PrimitiveBoxingKt.boxBoolean(true);
        }
        // The params are built before the SafeContinuation exists, so an exception from
        // buildMatterParams reaches the caller before any request is sent.
        HashMap<String, Object> params = buildMatterParams(subDevices, mainDevice);
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted($completion));
        CynoroNetClient.createApi(DeviceApi.class).createOrEditMatterGroup(params).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new BooleanResultObserver(safeContinuation));
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended($completion);
        }
        return result;
    }

    /**
     * Builds the request map. Serialized members, family id, product id, target device id and
     * parent product id are always present, with "" standing in for missing values. The extra id
     * str, the save type and the room id are added only when non-null. saveMode must be non-null
     * because its value is read directly. homeDevice may be null, in which case every device field
     * becomes "" and the room entry is left out. Every key comes from OtaPaths.decode.
     */
    public final HashMap<String, Object> buildRequestParams(List<DeviceGroupMember> list, String str, SaveType saveMode, HomeDevice homeDevice) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put(OtaPaths.decode("", ""), GsonUtils.formatString(list));
        String familyId = homeDevice != null ? homeDevice.getFamilyId() : null;
        hashMap.put(OtaPaths.decode("", ""), familyId != null ? familyId : "");
        String productId = homeDevice != null ? homeDevice.getProductId() : null;
        hashMap.put(OtaPaths.decode("", ""), productId != null ? productId : "");
        String deviceIdKey = OtaPaths.decode("", "");
        String deviceId;
        // A device whose type isMatterGroup accepts targets its own device id. Any other device
        // targets its parent, then its gateway. Example: a non-group device with parent null and
        // gateway "gw1" sends "gw1", and with both null it sends "".
        if (HomeDevice.Companion.isMatterGroup(homeDevice != null ? homeDevice.getDeviceType() : null)) {
            deviceId = homeDevice != null ? homeDevice.getDeviceId() : null;
        } else {
            deviceId = homeDevice != null ? homeDevice.getParentDeviceId() : null;
            // Fall back to the gateway when there is no parent device
            if (deviceId == null && homeDevice != null) {
                deviceId = homeDevice.getGatewayDeviceId();
            }
        }
        hashMap.put(deviceIdKey, deviceId != null ? deviceId : "");
        String parentProductKey = OtaPaths.decode("", "");
        String parentProductId = homeDevice != null ? homeDevice.getParentProductId() : null;
        // The parent product id falls back to the gateway product id for every device type, unlike
        // the device id above, which checks isMatterGroup first.
        if (parentProductId == null && homeDevice != null) {
            parentProductId = homeDevice.getGatewayProductId();
        }
        hashMap.put(parentProductKey, parentProductId != null ? parentProductId : "");
        // When str is null the entry is left out entirely rather than set to "". The save type and
        // room id below follow the same rule.
        if (str != null) {
            hashMap.put(OtaPaths.decode("", ""), str);
        }
        // The save-type entry is written only when saveMode.getValue is non-null, and it is stored
        // as an Integer. buildMatterParams passes SaveType.SaveNoMes.
        Number saveType = saveMode.getValue();
        if (saveType != null) {
            hashMap.put(OtaPaths.decode("", ""), Integer.valueOf(saveType.intValue()));
        }
        if (homeDevice != null) {
            String roomId = homeDevice.getRoomId();
            if (roomId != null) {
                hashMap.put(OtaPaths.decode("", ""), roomId);
            }
        }
        return hashMap;
    }

    /**
     * Starts from buildRequestParams, called with the main device's id and SaveType.SaveNoMes. It
     * then adds the Matter device type, feature map and multiplex support of one reference member
     * chosen from list. On API 24 and above the first member's type is read without a null check,
     * so the list must be non-empty; startBatchUpgrade ensures this.
     */
    public final HashMap<String, Object> buildMatterParams(List<HomeDevice> list, HomeDevice homeDevice) {
        HashMap<String, Object> buildRequestParams = buildRequestParams(buildGroupMembers(homeDevice, list), homeDevice.getId(), SaveType.SaveNoMes, homeDevice);
        // Below API 24 the reference stays the first member. The ranking below uses
        // Comparator.comparingInt, which needs API 24.
        HomeDevice referenceDevice = CollectionUtils.firstOrNull(list);
        if (Build.VERSION.SDK_INT >= 24) {
            // The first member's Matter type alone decides how the whole list is ranked, even when
            // other members have different types.
            if (DeviceTypeUtils.usesFeatureMap(referenceDevice.getMtDeviceType())) {
                Iterable iterable = list;
                // A null feature map counts as 0. Example: maps null, 3 and 7 rank as 0, 3 and 7,
                // so the third device is chosen.
                final Transformer2<HomeDevice, Integer> featureMapOf = new Transformer2<HomeDevice, Integer>() {
                    @Override
                    public final Integer invoke(HomeDevice device) {
                        Integer featureMap = device.getFeatureMap();
                        return Integer.valueOf(featureMap != null ? featureMap.intValue() : 0);
                    }
                };
                Comparator comparingInt = Comparator.comparingInt(new ToIntFunction<HomeDevice>() {
                    @Override
                    public final int applyAsInt(HomeDevice device) {
                        return ((Number) featureMapOf.invoke(device)).intValue();
                    }
                });
                // maxWithOrNull returns the first device with the highest key, so on a tie the
                // earliest member wins; for an empty list it returns null.
                referenceDevice = (HomeDevice) CollectionsKt.maxWithOrNull(iterable, comparingInt);
            } else {
                Iterable iterable2 = list;
                // Otherwise members are ranked by the size of their multiplex support list.
                // Example: "[1]" and "[1,2]" count 1 and 2, so the second device is chosen.
                final Transformer2<HomeDevice, Integer> multiplexCountOf = new Transformer2<HomeDevice, Integer>() {
                    @Override
                    public final Integer invoke(HomeDevice device) {
                        int multiplexCount;
                        multiplexCount = multiplexCount(device);
                        return Integer.valueOf(multiplexCount);
                    }
                };
                Comparator comparingInt2 = Comparator.comparingInt(new ToIntFunction<HomeDevice>() {
                    @Override
                    public final int applyAsInt(HomeDevice device) {
                        return ((Number) multiplexCountOf.invoke(device)).intValue();
                    }
                });
                referenceDevice = (HomeDevice) CollectionsKt.maxWithOrNull(iterable2, comparingInt2);
            }
        }
        // The type and feature map are written only when present, so a reference missing either
        // leaves that key out of the map.
        if (referenceDevice != null) {
            Number mtDeviceType = referenceDevice.getMtDeviceType();
            Integer valueOf = mtDeviceType != null ? Integer.valueOf(mtDeviceType.intValue()) : null;
            if (valueOf != null) {
                buildRequestParams.put(OtaPaths.decode("", ""), Integer.valueOf(valueOf.intValue()));
            }
        }
        if (referenceDevice != null) {
            Number featureMap = referenceDevice.getFeatureMap();
            Integer valueOf2 = featureMap != null ? Integer.valueOf(featureMap.intValue()) : null;
            if (valueOf2 != null) {
                buildRequestParams.put(OtaPaths.decode("", ""), Integer.valueOf(valueOf2.intValue()));
            }
        }
        // Multiplex support is always written: the reference's raw string, or the decoded default
        // when there is no reference or it has no value.
        String multiplexKey = OtaPaths.decode("", "");
        String str;
        if (referenceDevice == null || (str = referenceDevice.getMatterMultiplexSupport()) == null) {
            str = OtaPaths.decode("", "");
        }
        buildRequestParams.put(multiplexKey, str);
        return buildRequestParams;
    }

    // Number of entries in the device's multiplex support JSON list
    public static final int multiplexCount(HomeDevice homeDevice) {
        // A null device and a missing value both fall back to the decoded default string.
        String matterMultiplexSupport = homeDevice != null ? homeDevice.getMatterMultiplexSupport() : null;
        if (matterMultiplexSupport == null) {
            matterMultiplexSupport = OtaPaths.decode("", "");
        }
        // DataTypeAdapter is registered for the FeatureListTypeToken type before the string is
        // parsed as an IntegerListTypeToken list. Only the entry count is returned, so the values
        // themselves never affect the ranking in buildMatterParams.
        Object parsed = new GsonBuilderWrapper().registerTypeAdapter(new FeatureListTypeToken().getType(), new DataTypeAdapter()).create().fromJson(matterMultiplexSupport, new IntegerListTypeToken().getType());
        return ((List) parsed).size();
    }
}
