/*
 * Implements IHomeService as an ARouter-routed service that other modules call into. Nearly every
 * method either posts an event object to the Bus singleton or forwards to a static
 * CynoRoServiceCalls helper, passing this instance. The rest read or write the UserSession
 * singleton, converting its families and devices to and from JSON with GsonUtils. The context
 * field, set by init, lets restoreFamilyInfo fall back to the family saved in preferences when the
 * session has no selection, and getCountryCode repeats that fallback before reading.
 * requestHomeName bridges a network request into a Kotlin-style continuation and returns the
 * suspension marker until the observer resumes it.
 */
package app.home3;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;

import app.device.model.AvailableState;
import app.device.model.BaseUrlState;
import app.device.model.EmptyStub;

import app.device4.DeviceArgs;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.DownloadStateInfo;
import cn.com.cynoro.arouter.callback.GetMatterDeviceQRDetailsCallback;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.IHomeService;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.AddMtDeviceEvent;
import app.core.Bus;
import app.core.Checks;
import app.core.ClearCacheEvent;
import app.core.ClearLoginEvent;
import app.core.CollectionUtils;
import app.core.DeviceApi3;
import app.core.DeviceEvent3;
import app.core.DeviceHolder;
import app.core.DeviceIdEvent;
import app.core.DeviceInfoChangedEvent;
import app.core.DeviceOnlineEvent;
import app.core.DeviceResetEvent;
import app.core.FamilyApi;
import app.core.FamilyKeys;
import app.core.HomeDeviceEntry;
import app.core.LocationServiceEvent;
import app.core.LogoutEvent;
import app.core.MatterDeviceUpdateEvent;
import app.core.NotNull;
import app.core.Nullable;
import app.core.RefreshTokenEvent;
import app.core.ReportEvent;
import app.core.SceneListEvent;
import app.core.SelectDeviceEvent;
import app.core.SourceDebugExtension;
import app.core.StringDecoder2;
import app.core.SyncStateEvent;
import app.core.CynoRoServiceCalls;
import app.core.UserSession;
import app.core.UserTokenEvent;
import app.core.ResultContinuation;
import core.JumpDevicePageEvent;
import core.PrefsHelper;
import core.RefreshDeviceListEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

import org.json.JSONObject;

/**
 * APP与智能家居的外部接口具体实现
 */
@Route(name = "", path = "/cynoRoHome/HomeService")
@SourceDebugExtension("")
public final class HomeServiceImpl implements IHomeService {
    /**
     * Log tag built from the class name; QrDetailsCallbackAdapter and the error path of
     * requestHomeName read it through getTag.
     */
    public final String tag = HomeServiceImpl.class.getName();

    /**
     * Set by init or setContext and read by restoreFamilyInfo to reach preferences; while it is
     * null the preference fallback is skipped.
     */
    @Nullable
    public Context context;

    /**
     * Static accessor so the adapter class and the anonymous observer can read the tag of a given
     * service instance.
     */
    public static final String getTag(HomeServiceImpl service) {
        return service.tag;
    }

    @Override
    public void reportEvent() {
        Bus.getDefault().post(new ReportEvent());
    }

    @Override
    public void clearTempFiles() {
        CynoRoServiceCalls.pausePlayback(this);
    }

    @Override
    public void resumeTasks() {
        CynoRoServiceCalls.resumePlayback(this);
    }

    /**
     * The device is wrapped in a DeviceHolder, so subscribers receive it under that event type
     * rather than as a bare HomeDevice.
     */
    @Override
    public void bindDevice(@NotNull HomeDevice device) {
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        Bus.getDefault().post(new DeviceHolder(device));
    }

    @Override
    public void notifyStateChanged(boolean register, @NotNull String productKey, int index, int status, int opt) {
        Checks.checkNotNullParameter(productKey, StringDecoder2.decode("", ""));
        // All five arguments go unchanged into one AddMtDeviceEvent; index, status and opt are not
        // range-checked here.
        Bus.getDefault().post(new AddMtDeviceEvent(register, productKey, index, status, opt));
    }

    @Override
    public void openExternalUrl(Context context, String url, String extraData) {
        CynoRoServiceCalls.openExternalUrl(this, context, url, extraData);
    }

    @Override
    public void onDeviceSelected(@NotNull HomeDevice device) {
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        Bus.getDefault().post(new SelectDeviceEvent(device));
    }

    /**
     * Unlike most methods here, no wrapper event is built: subscribers match on the
     * DownloadStateInfo type itself.
     */
    @Override
    public void onDownloadState(@NotNull DownloadStateInfo downloadStateInfo) {
        Checks.checkNotNullParameter(downloadStateInfo, StringDecoder2.decode("", ""));
        Bus.getDefault().post(downloadStateInfo);
    }

    /**
     * pushInfo may be null and is carried as is, so the event holds a device with or without push
     * details.
     */
    @Override
    public void jumpDevicePage(@NotNull HomeDevice device, @Nullable PushInfo pushInfo) {
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        Bus.getDefault().post(new JumpDevicePageEvent(device, pushInfo));
    }

    @Override
    public void refresh() {
        CynoRoServiceCalls.startDeviceScan(this);
    }

    @Override
    public void setDarkMode(boolean settingId) {
        CynoRoServiceCalls.setDebugMode(this, settingId);
    }

    @Override
    public boolean check(Context context, String extraData) {
        return CynoRoServiceCalls.hasPermission(this, context, extraData);
    }

    /**
     * Together with setContext, this lets callers replace the context after init; setting null
     * disables the preference fallback in restoreFamilyInfo.
     */
    @Nullable
    public final Context getContext() {
        return context;
    }

    public final void setContext(@Nullable Context context) {
        this.context = context;
    }

    @Override
    public void startSync() {
        CynoRoServiceCalls.startOta(this);
    }

    /**
     * A null list is accepted and travels inside the event, so subscribers must handle it.
     */
    @Override
    public void syncScenes(@Nullable List<SceneBean> sceneBeans) {
        Bus.getDefault().post(new SceneListEvent(sceneBeans));
    }

    @Override
    public void openRouteWithArgs(Context context, String query, String fragmentClass, String fragmentName, String callbackStr, Bundle callbackData) {
        CynoRoServiceCalls.startLogin(this, context, query, fragmentClass, fragmentName, callbackStr, callbackData);
    }

    @Override
    public void openShareSheet(@NotNull Context context, @Nullable String didList, @Nullable ResultReceiver extraData) {
        Checks.checkNotNullParameter(context, StringDecoder2.decode("", ""));
        // With a null didList nothing is fetched and extraData never receives a result; otherwise
        // ReceiverCallback reports success or failure to extraData.
        if (didList != null) {
            DeviceApi3.instance.fetchDeviceInfo(context, didList, new ReceiverCallback(extraData));
        }
    }

    /**
     * Null or empty input stores a null family list; any other text, even "[]", is handed to the
     * parser with the element type from FamilyInfoListType.
     */
    @Override
    public void removeAccount(@Nullable String deviceList) {
        if (TextUtils.isEmpty(deviceList)) {
            UserSession.getInstance().setFamilyList(null);
        } else {
            UserSession.getInstance().setFamilyList((ArrayList) GsonUtils.getArrayList(deviceList, new FamilyInfoListType().getType()));
        }
    }

    @Override
    public void setBadgeCount(String menuId, int count) {
        CynoRoServiceCalls.setBadgeCount(this, menuId, count);
    }

    @Override
    public void openWebView(Context context, String path, String isFullScreen) {
        CynoRoServiceCalls.loginWithCode(this, context, path, isFullScreen);
    }

    /**
     * Returns the whole current user info from UserSession serialized to JSON; the not-null check
     * guards the declared non-null return.
     */
    @Override
    @NotNull
    public String getAccessToken() {
        String jsonFamily = GsonUtils.formatString(UserSession.getInstance().getUserInfo());
        Checks.checkNotNullExpressionValue(jsonFamily, StringDecoder2.decode("", ""));
        return jsonFamily;
    }

    @Override
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean voiceAuthorizationData) {
        CynoRoServiceCalls.saveVoiceAuthorization(this, voiceAuthorizationData);
    }

    @Override
    public void clearCache() {
        Bus.getDefault().post(new ClearCacheEvent());
    }

    @Override
    public void setLogLevel(int mode) {
        CynoRoServiceCalls.setScanMode(this, mode);
    }

    /**
     * The deletion reaches subscribers as a MatterDeviceUpdateEvent carrying the whole device.
     */
    @Override
    public void deleteDevice(@NotNull HomeDevice device) {
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        Bus.getDefault().post(new MatterDeviceUpdateEvent(device));
    }

    @Override
    public void setRegion(String name) {
        CynoRoServiceCalls.setDeviceName(this, name);
    }

    /**
     * Both key and value may be null and travel unchecked inside DeviceEvent3.
     */
    @Override
    public void putString(@Nullable String key, @Nullable String values) {
        Bus.getDefault().post(new DeviceEvent3(key, values));
    }

    @Override
    public void setLanguage(String language) {
        CynoRoServiceCalls.renameDevice(this, language);
    }

    /**
     * The context must be stored before restoreFamilyInfo runs, because the fallback reads
     * preferences through it; reload runs first, so the fallback only fills in a family that the
     * reloaded session lacks.
     */
    @Override
    public void init(@Nullable Context context) {
        this.context = context;
        UserSession.getInstance().reload();
        restoreFamilyInfo();
    }

    @Override
    public void refreshToken() {
        Bus.getDefault().post(new RefreshTokenEvent());
    }

    @Override
    public void showUpdateDialog(AppUpdateInfo updateInfo) {
        CynoRoServiceCalls.applyUpdate(this, updateInfo);
    }

    /**
     * The adapter turns the device bean into a JSON string before calling callback, and keeps this
     * only for its log tag.
     */
    @Override
    public void getMatterDeviceQrDetails(@NotNull Context context, @NotNull MatterExtBluetoothDevice device, @NotNull GetMatterDeviceQRDetailsCallback callback) {
        Checks.checkNotNullParameter(context, StringDecoder2.decode("", ""));
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        Checks.checkNotNullParameter(callback, StringDecoder2.decode("", ""));
        DeviceApi3.instance.getMatterDeviceQRDetails(context, device, new QrDetailsCallbackAdapter(callback, this));
    }

    @Override
    public void updateDeviceState(long scanResult, boolean addDevice, int errorCode) {
        Bus.getDefault().post(new SyncStateEvent(scanResult, addDevice, errorCode));
    }

    @Override
    public void setTabIndex(int index) {
        CynoRoServiceCalls.setTabIndex(this, index);
    }

    @Override
    public void copyToClipboard(String text) {
        CynoRoServiceCalls.copyToClipboard(this, text);
    }

    @Override
    public void exitApp() {
        CynoRoServiceCalls.startOtaUpgrade(this);
    }

    @Override
    public void clearAllData() {
        CynoRoServiceCalls.stopVoiceRecognition(this);
    }

    @Override
    public void sendBroadcastAction(String key, String action) {
        CynoRoServiceCalls.bindDevice(this, key, action);
    }

    @Override
    public void setPrivacyAccepted(boolean userAccessToken) {
        CynoRoServiceCalls.setAutoConnect(this, userAccessToken);
    }

    @Override
    public void release() {
        CynoRoServiceCalls.stopService(this);
    }

    @Override
    public void openDeepLink(Context context, String title, String desc, boolean callback, ResultReceiver showCancel) {
        CynoRoServiceCalls.openDeepLink(this, context, title, desc, callback, showCancel);
    }

    @Override
    @Nullable
    public HomeDevice getSelectedDevice() {
        HomeDevice deviceBean = UserSession.getInstance().getCurrentDevice();
        return deviceBean;
    }

    /**
     * Saves the list under the current family's id, or under a null id when no family is selected;
     * null or empty input saves a null list instead of a parsed one.
     */
    @Override
    public void addRecentPage(@Nullable String familyListStr) {
        if (TextUtils.isEmpty(familyListStr)) {
            UserSession.getInstance().saveFamilyDevices(UserSession.getInstance().getCurrentFamily() != null ? UserSession.getInstance().getCurrentFamily().getId() : null, null);
        } else {
            UserSession.getInstance().saveFamilyDevices(UserSession.getInstance().getCurrentFamily() != null ? UserSession.getInstance().getCurrentFamily().getId() : null, (List) GsonUtils.getArrayList(familyListStr, new HomeDeviceListType().getType()));
        }
    }

    /**
     * Serializes the devices stored for the current family, looked up by a null id when none is
     * selected; unlike getLanguageCode, it does not special-case an empty or missing list.
     */
    @Override
    @NotNull
    public String getDeviceId3() {
        String raw = GsonUtils.formatString(UserSession.getInstance().getHomeDevices(UserSession.getInstance().getCurrentFamily() != null ? UserSession.getInstance().getCurrentFamily().getId() : null));
        Checks.checkNotNullExpressionValue(raw, StringDecoder2.decode("", ""));
        return raw;
    }

    @Override
    public boolean hasPermission(String context) {
        return CynoRoServiceCalls.isDeviceOnline(this, context);
    }

    @Override
    public void setNetworkAvailable(boolean networkInfo) {
        Bus.getDefault().post(new AvailableState(networkInfo));
    }

    @Override
    public void handleScanResult(Context context, ScanResultInfo scanResultInfo, boolean isMiniProgram, ResultReceiver params) {
        CynoRoServiceCalls.connectScannedDevice(this, context, scanResultInfo, isMiniProgram, params);
    }

    @Override
    public void dismissLoading() {
        CynoRoServiceCalls.startPlayback(this);
    }

    @Override
    public void setPageTitle(String extraData) {
        CynoRoServiceCalls.removeAccount(this, extraData);
    }

    @Override
    public void setUserToken(@Nullable String token) {
        Bus.getDefault().post(token != null ? new UserTokenEvent(token) : null);
    }

    @Override
    public void clearLoginInfo() {
        Bus.getDefault().post(new ClearLoginEvent());
    }

    @Override
    @Nullable
    public Object requestHomeName(@NotNull String deviceId, @NotNull ResultContinuation<? super String> continuation) {
        // Wraps the intercepted continuation so the network callbacks can resume it; the same
        // object is read after subscribing to decide whether the call suspended.
        SafeContinuation resumable = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        SafeContinuation resumable2 = resumable;
        Map<String, Object> params = new HashMap<>();
        // The request carries a single parameter: deviceId under a fixed key.
        params.put(StringDecoder2.decode("", ""), deviceId);
        // The request passes through the default signature transformer before subscription; the
        // observer resumes the continuation on both success and error.
        CynoroNetClient.createApi(FamilyApi.class).getMatterDeviceDetail(params).compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CustomCommonObserver<BaseResponse<MatterDeviceBean>>(null, null, 3, null) {
            @Override
            public void onSuccess(BaseResponse<MatterDeviceBean> response) {
                try {
                    String json2;
                    // A missing response or missing data resumes with an empty string, so only the
                    // error path produces null.
                    if ((response != null ? (MatterDeviceBean) response.getData() : null) == null) {
                        json2 = "";
                    } else {
                        // The Gson output is re-parsed by JSONObject and written back out as text;
                        // output that is not a JSON object throws and reaches the catch.
                        json2 = new JSONObject(GsonUtils.formatString(response.getData())).toString();
                        Checks.checkNotNull(json2);
                    }
                    resumable2.resumeWith(json2);
                } catch (Throwable thrown) {
                    // A parsing exception is rethrown unchecked from inside the observer callback
                    // instead of being passed into the continuation.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onError(String errorMsg) {
                ULog.e(HomeServiceImpl.getTag(HomeServiceImpl.this), "getRemoteMatterDeviceInfo errorMsg:" + errorMsg);
                // Resumes with null, so the caller sees failure as a null result; the error text
                // is only logged.
                resumable2.resumeWith(null);
            }

            // Rethrows checked exceptions without declaring them.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // getOrThrow returns the value directly if a callback has already resumed synchronously;
        // otherwise it returns the COROUTINE_SUSPENDED marker, which this method returns so that
        // the caller suspends.
        Object result = resumable.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    @Override
    public void registerReceivers(Context context) {
        CynoRoServiceCalls.startBluetoothScan(this, context);
    }

    @Override
    public void unregisterReceivers(Context context) {
        CynoRoServiceCalls.launchPage(this, context);
    }

    @Override
    public void showToast(Context context, String message) {
        CynoRoServiceCalls.openUrl(this, context, message);
    }

    @Override
    public void openMiniApp(Context context, HashMap attributes, ResultReceiver deviceTypeId) {
        CynoRoServiceCalls.sendDeviceMap(this, context, attributes, deviceTypeId);
    }

    @Override
    public void restoreState(@Nullable Bundle savedInstanceState) {
        Bus.getDefault().post(savedInstanceState != null ? new DeviceArgs(savedInstanceState, true) : null);
    }

    @Override
    public void checkUpdate() {
        CynoRoServiceCalls.checkUpdate(this);
    }

    /**
     * Converts the session's home ids into a List through CollectionUtils.
     */
    @Override
    @NotNull
    public List<String> getDeviceIds() {
        return CollectionUtils.toList(UserSession.getInstance().getHomeIds());
    }

    @Override
    @NotNull
    public String getCountryCode() {
        // Runs the preference fallback first, so a family saved earlier becomes current before the
        // current family is serialized.
        restoreFamilyInfo();
        String jsonFamily = GsonUtils.formatString(UserSession.getInstance().getCurrentFamily());
        Checks.checkNotNullExpressionValue(jsonFamily, StringDecoder2.decode("", ""));
        return jsonFamily;
    }

    @Override
    @NotNull
    public HashMap<String, List<HomeDevice>> getDeviceMap() {
        HashMap<String, List<HomeDevice>> deviceMap = UserSession.getInstance().getDeviceMap();
        return deviceMap;
    }

    // Falls back to the family saved in preferences when no family with an id is selected.
    public final void restoreFamilyInfo() {
        // Returns early when the current family has a non-empty id, so an existing selection is
        // never overwritten by the saved one.
        FamilyInfo currentFamily = UserSession.getInstance().getCurrentFamily();
        CharSequence charSequence = null;
        CharSequence currentId;
        if (currentFamily != null) {
            currentId = currentFamily.getId();
        } else {
            currentId = null;
        }
        if (currentId != null && currentId.length() != 0) {
            return;
        }
        // Without a context, set by init or setContext, no fallback is attempted and the selection
        // stays empty.
        Context context = this.context;
        if (context != null) {
            Context ctx = context.getApplicationContext();
            if (ctx != null) {
                // A missing key yields the empty default, which the isEmpty check turns into an
                // early return.
                String savedFamily = PrefsHelper.getString(ctx, FamilyKeys.INSTANCE.getSelectedFamilyKey(), "");
                if (TextUtils.isEmpty(savedFamily)) {
                    return;
                }
                FamilyInfo familyInfo = GsonUtils.getObject(savedFamily, FamilyInfo.class);
                if (familyInfo != null) {
                    charSequence = familyInfo.getId();
                }
                // Only a parsed family with a non-empty id is applied; a saved family that has no
                // id is ignored.
                if (charSequence != null && charSequence.length() != 0) {
                    UserSession.getInstance().setCurrentFamily(familyInfo);
                }
            }
        }
    }

    @Override
    public void reloadConfig() {
        CynoRoServiceCalls.stopVoiceWakeup(this);
    }

    /**
     * Null or empty input clears the current family; otherwise the text is parsed as one
     * FamilyInfo object and set as current.
     */
    @Override
    public void shareText(@Nullable String familyInfoStr) {
        if (TextUtils.isEmpty(familyInfoStr)) {
            UserSession.getInstance().setCurrentFamily(null);
        } else {
            UserSession.getInstance().setCurrentFamily(GsonUtils.getObject(familyInfoStr, FamilyInfo.class));
        }
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        Bus.getDefault().post(new BaseUrlState(isRefreshing));
    }

    @Override
    public void showPermissionDialog(boolean isPause, String status, String reason, String category, String adString) {
        CynoRoServiceCalls.reportEvent(this, isPause, status, reason, category, adString);
    }

    @Override
    public void startLocationService(@Nullable Context context) {
        Bus.getDefault().post(new LocationServiceEvent());
    }

    @Override
    public void reloadHomeData() {
        Bus.getDefault().post(new RefreshDeviceListEvent());
    }

    @Override
    public String getDeviceList() {
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override
    public void onAppResume() {
        CynoRoServiceCalls.connectService(this);
    }

    @Override
    public void selectDevice(HomeDevice device) {
        CynoRoServiceCalls.selectDevice(this, device);
    }

    @Override
    public void openMiniProgram(Context context, String fragmentClassName, String configJson, Bundle initialParams, boolean showNavBar, ResultReceiver listener) {
        CynoRoServiceCalls.startOpenApi(this, context, fragmentClassName, configJson, initialParams, showNavBar, listener);
    }

    @Override
    public void setLanguage3(String language) {
        CynoRoServiceCalls.setRegion(this, language);
    }

    @Override
    public void setCountryInfo(CountryInfoWithPinyin countryInfo) {
        CynoRoServiceCalls.setCountry(this, countryInfo);
    }

    @Override
    public void pauseTasks() {
        CynoRoServiceCalls.startService(this);
    }

    @Override
    public void fetchRemoteConfig(String config, ResultReceiver executionResult) {
        CynoRoServiceCalls.fetchRemoteConfig(this, config, executionResult);
    }

    @Override
    public void queryAppInfo(String key, String value, ResultReceiver receiver) {
        CynoRoServiceCalls.sendRequest(this, key, value, receiver);
    }

    /**
     * Relies on the interface's default implementation for selecting a home; this class adds no
     * logic of its own.
     */
    @Override
    public void setCurrentHomeId(@Nullable String homeId) {
        IHomeService.HomeServiceDefaultsKt.selectHomeDefault(this, homeId);
    }

    /**
     * deleteHome and selectHome both take a deviceId and differ only in the event type posted,
     * DeviceResetEvent or DeviceIdEvent.
     */
    @Override
    public void deleteHome(@NotNull String deviceId) {
        Checks.checkNotNullParameter(deviceId, StringDecoder2.decode("", ""));
        Bus.getDefault().post(new DeviceResetEvent(deviceId));
    }

    @Override
    public void selectHome(@NotNull String deviceId) {
        Checks.checkNotNullParameter(deviceId, StringDecoder2.decode("", ""));
        Bus.getDefault().post(new DeviceIdEvent(deviceId));
    }

    @Override
    @NotNull
    public String getLanguageCode() {
        FamilyInfo familyInfo = UserSession.getInstance().getCurrentFamily();
        // Devices are looked up by the current family's id, or by null when no family is selected.
        List<HomeDevice> devicesByFamilyId = UserSession.getInstance().getHomeDevices(familyInfo != null ? familyInfo.getId() : null);
        List list = devicesByFamilyId;
        // A null or empty list returns "" instead of serialized JSON, so a family with no devices
        // yields "".
        if (list != null && !list.isEmpty()) {
            String rawList = GsonUtils.formatString(devicesByFamilyId);
            Checks.checkNotNullExpressionValue(rawList, StringDecoder2.decode("", ""));
            return rawList;
        }
        return "";
    }

    @Override
    public void logout() {
        Bus.getDefault().post(new LogoutEvent());
    }

    @Override
    public void onDeviceRemoved(@NotNull HomeDevice device, int batchId) {
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        // Two events are posted in order: first the device with its batchId, then the same
        // DeviceInfoChangedEvent that refreshHomeList posts.
        Bus.getDefault().post(new HomeDeviceEntry(device, batchId));
        Bus.getDefault().post(new DeviceInfoChangedEvent(null, 1, null));
    }

    @Override
    public String getUserAgent() {
        return CynoRoServiceCalls.getServerUrl(this);
    }

    @Override
    public void refreshHomeList() {
        Bus.getDefault().post(new DeviceInfoChangedEvent(null, 1, null));
    }

    @Override
    public void setVolume(int configJson) {
        CynoRoServiceCalls.setMuteMode(this, configJson);
    }

    @Override
    public void setStatusLevel(int status) {
        // Uses the one-argument DeviceInfoChangedEvent constructor with the boxed status, unlike
        // the three-argument form in refreshHomeList and onDeviceRemoved.
        Bus.getDefault().post(new DeviceInfoChangedEvent(Integer.valueOf(status)));
    }

    @Override
    public void setScreenOrientation(int serviceIds) {
        CynoRoServiceCalls.setVolume(this, serviceIds);
    }

    @Override
    public void showError(String time) {
        CynoRoServiceCalls.showError(this, time);
    }

    @Override
    public void setValue(String url, String interval) {
        CynoRoServiceCalls.sendCommand(this, url, interval);
    }

    @Override
    public void setDeviceFavorite(Boolean isFavorite, HomeDevice deviceBean) {
        CynoRoServiceCalls.updateDeviceState(this, isFavorite, deviceBean);
    }

    @Override
    public HashMap<String, Object> getExtraParams() {
        return CynoRoServiceCalls.getExtraParams(this);
    }

    @Override
    public boolean isFeatureEnabled(String deviceId) {
        return CynoRoServiceCalls.isFeatureEnabled(this, deviceId);
    }

    @Override
    public void setDeviceOnline(@NotNull HomeDevice device, boolean isOnline) {
        Checks.checkNotNullParameter(device, StringDecoder2.decode("", ""));
        // Only the device id, not the device object, is sent along with the online flag.
        Bus.getDefault().post(new DeviceOnlineEvent(device.getDeviceId(), isOnline));
    }

    @Override
    public String getUserId() {
        return CynoRoServiceCalls.getUserToken(this);
    }

    @Override
    public String getBundleName() {
        return CynoRoServiceCalls.getConfigValue(this);
    }

    @Override
    public void openNativePage(Context context, boolean isPause, String status, String reason, Bundle fragment) {
        CynoRoServiceCalls.startPairing(this, context, isPause, status, reason, fragment);
    }

    @Override
    public void clearUserSession() {
        Bus.getDefault().post(new EmptyStub());
    }
}
