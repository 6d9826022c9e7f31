/*
 * Serves as the host app's side of the IHostService contract, registered as a router provider so
 * other modules can look it up and call back into the app. Most methods do one of three things:
 * post an event object carrying their arguments onto AppEventBus, forward to a static helper in
 * CynoRoServiceCalls with this as the first argument, or update shared state in DeviceRepository,
 * AppUpdateManager or MainApplication. The class keeps no mutable state of its own. showError is
 * the one multi-step path: it either hands a push payload to the open main screen as an event, or
 * parses it and launches an activity carrying it. getSelectedDevice looks up an IHostService
 * through the router and delegates to it.
 */
package app.host;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;

import clza.MainApplication;

import app.blank.MainActivity;

import app.splash.SplashActivity;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterResponseBean;
import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.chip.chiptool.manager.MatterUdpClient;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.AppConfig2;

import com.alibaba.android.arouter.facade.annotation.Route;

import core.AppEventBus;
import app.core.AppInfoUtils;
import app.core.AppPaths4;
import app.core.AppUpdateManager;
import app.core.ArouterHelper;
import app.core.AuthManager;
import core.Checks;
import app.core.ClassRef;
import app.core.ClearEvent;
import app.core.DataEvent;
import app.core.DeviceEvent2;
import app.core.DeviceFlagEvent;
import app.core.DeviceIndexEvent;
import app.core.DeviceInitEvent;
import core.DeviceRepository;
import app.core.DeviceSelectEvent;
import app.core.IntValueEvent;
import app.core.JsonEvent;
import app.core.LogoutEvent2;
import app.core.MatterResponseEvent;
import core.MessageEvent;
import app.core.NameEvent;
import app.core.NonNull2;
import core.Nullable2;
import app.core.PushEvent;
import app.core.PushInfoParser;
import app.core.RefreshEvent;
import app.core.ResetEvent;
import app.core.SceneTriggerEvent;
import app.core.SelectedIndexEvent;
import app.core.SessionEvent;
import app.core.ShareEvent;
import app.core.StatusRefreshEvent;
import app.core.ToggleEvent;
import app.core.TokenEvent;
import app.core.CynoRoServiceCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The route annotation is how the router finds this class. Callers obtain it through that path
 * rather than constructing it, so the implicit no-argument constructor is the only one it needs.
 */
@Route(path = "/cynoRoHost/CynoRoHostService")
public final class HostServiceImpl implements IHostService {
    /**
     * The tag is the fully qualified class name, used as the log tag when setNetworkAvailable
     * resets the UDP client.
     */
    public final String logTag = HostServiceImpl.class.getName();

    @Override
    public void shareText(@Nullable2 String str) {
        // TextUtils.isEmpty treats null and "" alike, so both clear the stored family info instead
        // of attempting a parse.
        if (TextUtils.isEmpty(str)) {
            DeviceRepository.Companion.setFamilyInfo(null);
        } else {
            // The JSON is parsed into a FamilyInfo and stored as returned by GsonUtils, with no
            // extra check here.
            DeviceRepository.Companion.setFamilyInfo((FamilyInfo) GsonUtils.getObject(str, FamilyInfo.class));
        }
    }

    @Override
    public void onMatterResponse(long j, @NonNull2 MatterResponseBean matterResponseBean) {
        // This is the pattern for the event-posting methods: guard the non-null parameter, then
        // post one event object wrapping the arguments unchanged. Subscribers on AppEventBus
        // decide what happens next.
        Checks.checkNotNullParameter(matterResponseBean, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new MatterResponseEvent(j, matterResponseBean));
    }

    @Override
    public void onDeviceEvent(long j, @NonNull2 String str) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        // The long id and the string travel together in one SessionEvent, so a subscriber gets
        // both in a single delivery.
        AppEventBus.getDefault().post(new SessionEvent(j, str));
    }

    @Override
    public void onShowGlobalDialogDeviceRemoved(@NonNull2 HomeDevice homeDevice, @Nullable2 Boolean bool) {
        Checks.checkNotNullParameter(homeDevice, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new DeviceFlagEvent(homeDevice, bool));
    }

    @Override
    public void setTabIndex(int i) {
        AppEventBus.getDefault().post(new SelectedIndexEvent(i));
    }

    @Override
    public void setSwitchEnabled(@NonNull2 String str, boolean z) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new ShareEvent(str, z));
    }

    @Override
    public void setScreenOrientation(int i) {
        // This is the delegating pattern used by many methods below: the call is forwarded with
        // this as the first argument, and whatever happens depends entirely on that helper.
        CynoRoServiceCalls.setVolume(this, i);
    }

    @Override
    public void openRouteWithArgs(Context context, String str, String str2, String str3, String str4, Bundle bundle) {
        CynoRoServiceCalls.startLogin(this, context, str, str2, str3, str4, bundle);
    }

    @Override
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
        CynoRoServiceCalls.saveVoiceAuthorization(this, voiceAuthorizationDataBean);
    }

    @Override
    public void restoreState(Bundle bundle) {
        CynoRoServiceCalls.sendBundleCommand(this, bundle);
    }

    @Override
    public void setStatusLevel(int i) {
        // The primitive is boxed because IntValueEvent is built from an Integer.
        AppEventBus.getDefault().post(new IntValueEvent(Integer.valueOf(i)));
    }

    @Override
    public void putString(String str, String str2) {
        CynoRoServiceCalls.updateDeviceName(this, str, str2);
    }

    @Override
    public void onAppResume() {
        // Uses the same AppUpdateManager singleton that pauseTasks initialises and applyAppUpdate
        // feeds, so all three act on one shared update state.
        AppUpdateManager.instance.requestUpdateInfo();
    }

    @Override
    public void setRegion(String str) {
        CynoRoServiceCalls.setRegion(this, str);
    }

    @Override
    public void refreshToken() {
        CynoRoServiceCalls.resetDevice(this);
    }

    @Override
    public void setCountryInfo(CountryInfoWithPinyin countryInfoWithPinyin) {
        CynoRoServiceCalls.setCountry(this, countryInfoWithPinyin);
    }

    @Override
    public boolean isFeatureEnabled(String str) {
        return CynoRoServiceCalls.isDeviceOnline(this, str);
    }

    @Override
    public void init(Context context) {
        CynoRoServiceCalls.startAccountLogin(this, context);
    }

    @Override
    public void updateDeviceStatus(@NonNull2 HomeDevice homeDevice, int i) {
        Checks.checkNotNullParameter(homeDevice, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new DeviceEvent2(homeDevice, i));
    }

    @Override
    public void onDeviceUpdated(@NonNull2 HomeDevice homeDevice, int i) {
        Checks.checkNotNullParameter(homeDevice, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new DeviceIndexEvent(homeDevice, i));
    }

    @Override
    public void openDevicePanel(@NonNull2 HomeDevice homeDevice) {
        Checks.checkNotNullParameter(homeDevice, AppPaths4.resolve("", ""));
        try {
            // The repository is updated before the event is posted, so any subscriber that reads
            // the current device while handling DeviceInitEvent sees this device. Any exception
            // from either step is printed and swallowed, so the caller gets no failure signal.
            DeviceRepository.Companion.setCurrentDevice(homeDevice);
            AppEventBus.getDefault().post(new DeviceInitEvent(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerReceivers(@Nullable2 Context context) {
    }

    @Override
    public void onDeviceRemoved(@NonNull2 String str, @Nullable2 Boolean bool) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new TokenEvent(str, bool));
    }

    @Override
    public void queryAppInfo(String str, String str2, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.queryDeviceStatus(this, str, str2, resultReceiver);
    }

    @Override
    public void clearLoginInfo() {
        CynoRoServiceCalls.startDeviceScan(this);
    }

    @Override
    public void clearTempFiles() {
        CynoRoServiceCalls.stopService(this);
    }

    @Override
    public void sendBroadcastAction(String str, String str2) {
        CynoRoServiceCalls.bindDevice(this, str, str2);
    }

    @Override
    public void jumpToUniAppByAppId(@NonNull2 String str, @Nullable2 Map<String, ? extends Object> map, @Nullable2 HomeDevice homeDevice) {
        // Kotlin's synthetic defaults helper takes a bitmask after the arguments: 8 is 1 << 3,
        // marking the fourth parameter (the string after homeDevice) as defaulted. The null passed
        // in that slot is therefore ignored. The trailing null is the unused marker argument of
        // the same convention.
        IHostService.HostServiceDefaultsKt.jumpToUniAppByAppIdDefaults(this, str, map, homeDevice, null, 8, null);
    }

    @Override
    public void setToastVisible(@NonNull2 String str, boolean z) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new NameEvent(str, z));
    }

    @Override
    public void syncScenes(List list) {
        CynoRoServiceCalls.setDeviceList(this, list);
    }

    @Override
    public String getUserId() {
        // Returns CynoRoServiceCalls.getUserToken's result unchanged; nothing is cached here.
        return CynoRoServiceCalls.getUserToken(this);
    }

    @Override
    public void setDarkMode(boolean z) {
        CynoRoServiceCalls.setDebugMode(this, z);
    }

    @Override
    public void reportEvent() {
        // startSync forwards to the same helper, so both methods have identical effects.
        CynoRoServiceCalls.startOta(this);
    }

    @Override
    public void setVolume(int i) {
        CynoRoServiceCalls.setMuteMode(this, i);
    }

    @Override
    public void openDeepLink(Context context, String str, String str2, boolean z, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.loginWithPhone(this, context, str, str2, z, resultReceiver);
    }

    @Override
    public void openMiniApp(Context context, HashMap hashMap, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.sendDeviceMap(this, context, hashMap, resultReceiver);
    }

    @Override
    public void dismissLoading() {
        CynoRoServiceCalls.startPlayback(this);
    }

    @Override
    public void openShareSheet(Context context, String str, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.requestAuthCode(this, context, str, resultReceiver);
    }

    @Override
    public void exitApp() {
        CynoRoServiceCalls.startOtaUpgrade(this);
    }

    @Override
    public void release() {
        CynoRoServiceCalls.stopAllTasks(this);
    }

    @Override
    @NonNull2
    public HashMap<String, Object> getExtraParams() {
        // Returns the map AppInfoUtils supplies directly, so callers share whatever object that
        // companion hands out.
        return AppInfoUtils.Companion.getInfoMap();
    }

    @Override
    public void logout() {
        CynoRoServiceCalls.stopDeviceScan(this);
    }

    @Override
    public void reloadConfig() {
        CynoRoServiceCalls.stopVoiceWakeup(this);
    }

    @Override
    public void copyToClipboard(String str) {
        CynoRoServiceCalls.setDeviceName(this, str);
    }

    @Override
    public void pauseTasks() {
        AppUpdateManager.instance.init();
    }

    @Override
    public void setStatusBarStyle(int i) {
        AppEventBus.getDefault().post(new LogoutEvent2(i));
    }

    @Override
    public void showError(@Nullable2 String str) {
        try {
            // While the main screen is open, displayable pushes are handled in place.
            if (isMainActivityVisible()) {
                // A payload that parses to null ends the method silently; the launch path below is
                // not tried.
                PushInfo pushInfo = (PushInfo) GsonUtils.getObject(str, PushInfo.class);
                if (pushInfo == null) {
                    return;
                }
                // A push that is not displayable falls through to the activity-launch path even
                // while the main screen is open, and the JSON is parsed a second time below.
                if (PushInfoParser.isDisplayable(pushInfo)) {
                    AppEventBus.getDefault().post(new PushEvent(pushInfo));
                    return;
                }
            }
            PushInfo pushInfo2 = (PushInfo) GsonUtils.getObject(str, PushInfo.class);
            if (pushInfo2 == null) {
                return;
            }
            MainApplication instance = MainApplication.getInstance();
            // A null current activity cannot reach startActivity. Whatever the guard throws, or
            // the NullPointerException from isFinishing, lands in the catch below.
            Activity currentActivity = instance != null ? instance.getCurrentActivity() : null;
            Checks.checkNotNull(currentActivity);
            // If the current activity is already finishing, the splash screen is launched instead
            // of the main screen.
            Intent intent = new Intent(currentActivity, currentActivity.isFinishing() ? SplashActivity.class : MainActivity.class);
            Bundle bundle = new Bundle();
            // Looks up an ICynoRoService through the router. A missing route or a result of
            // another type both leave iCynoRoService null.
            Object navigateToObject = ArouterHelper.Companion.getInstance().navigateToObject(currentActivity, AppPaths4.resolve("", ""));
            ICynoRoService iCynoRoService = (ICynoRoService) (navigateToObject instanceof ICynoRoService ? navigateToObject : null);
            // The raw JSON string, not the parsed object, is what gets checked. The push info is
            // attached when the service is absent or the check passes. When the check fails, the
            // activity still starts, only without the payload.
            if (iCynoRoService == null || iCynoRoService.isFeatureEnabled(str)) {
                bundle.putSerializable(AppPaths4.resolve("", ""), pushInfo2);
            }
            intent.putExtras(bundle);
            // 335544320 is 0x14000000, that is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000) combined
            // with FLAG_ACTIVITY_CLEAR_TOP (0x04000000). The existing target activity is brought
            // forward with those above it cleared, instead of being stacked again.
            intent.setFlags(335544320);
            currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refresh() {
        AppEventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void handleScanResult(Context context, ScanResultInfo scanResultInfo, boolean z, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.connectScannedDevice(this, context, scanResultInfo, z, resultReceiver);
    }

    @Override
    public void jumpToUniAppByAppId(@NonNull2 String str, @Nullable2 Map<String, ? extends Object> map, @Nullable2 HomeDevice homeDevice, @Nullable2 String str2) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        // This overload does not forward to the three-argument one. It posts a SceneTriggerEvent
        // carrying all four values, including a null map, device or string.
        AppEventBus.getDefault().post(new SceneTriggerEvent(str, map, homeDevice, str2));
    }

    @Override
    public void openWebPage(@NonNull2 String str) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new MessageEvent(str));
    }

    @Override
    public String getUserAgent() {
        return CynoRoServiceCalls.getVersion(this);
    }

    @Override
    public void resumeTasks() {
        CynoRoServiceCalls.cancelOperation(this);
    }

    @Override
    public void callJsonMethod(@NonNull2 JSONObject jSONObject) {
        Checks.checkNotNullParameter(jSONObject, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new JsonEvent(jSONObject));
    }

    @Override
    public void showPermissionDialog(boolean z, String str, String str2, String str3, String str4) {
        CynoRoServiceCalls.reportEvent(this, z, str, str2, str3, str4);
    }

    @Override
    public void clearUserSession() {
        CynoRoServiceCalls.clearCache(this);
    }

    @Override
    public void openNativePage(Context context, boolean z, String str, String str2, Bundle bundle) {
        CynoRoServiceCalls.startPairing(this, context, z, str, str2, bundle);
    }

    @Override
    public void checkUpdate() {
        AppEventBus.getDefault().post(new ClearEvent());
    }

    @Override
    public void setLogLevel(int i) {
        CynoRoServiceCalls.setLogLevel(this, i);
    }

    @Override
    public String getDeviceList() {
        // Shares its helper with getCountryCode, so both return the same value.
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override
    public void writeBleData(@NonNull2 String str, @NonNull2 byte[] bArr) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        Checks.checkNotNullParameter(bArr, AppPaths4.resolve("", ""));
        // The byte array goes into the event by reference, so a caller that reuses the buffer
        // after this call changes what subscribers read.
        AppEventBus.getDefault().post(new DataEvent(str, bArr));
    }

    @Override
    public void clearDeviceCache() {
        AppEventBus.getDefault().post(new ResetEvent());
    }

    @Override
    public void startSync() {
        CynoRoServiceCalls.startOta(this);
    }

    @Override
    public boolean check(Context context, String str) {
        return CynoRoServiceCalls.hasPermission(this, context, str);
    }

    @Override
    public void selectDevice(HomeDevice homeDevice) {
        // onDeviceSelected forwards to the same helper with the same argument.
        CynoRoServiceCalls.selectDevice(this, homeDevice);
    }

    @Override
    public void setDeviceFavorite(Boolean bool, HomeDevice homeDevice) {
        CynoRoServiceCalls.updateDeviceState(this, bool, homeDevice);
    }

    @Override
    public void onDeviceUnbound(@NonNull2 HomeDevice homeDevice) {
        Checks.checkNotNullParameter(homeDevice, AppPaths4.resolve("", ""));
        AppEventBus.getDefault().post(new DeviceSelectEvent(homeDevice));
    }

    @Override
    public void setLanguage3(String str) {
        CynoRoServiceCalls.setUserName(this, str);
    }

    @Override
    public void openExternalUrl(Context context, String str, String str2) {
        CynoRoServiceCalls.registerDevice(this, context, str, str2);
    }

    @Override
    public void openWebView(Context context, String str, String str2) {
        CynoRoServiceCalls.loginWithCode(this, context, str, str2);
    }

    @Override
    public void setBadgeCount(String str, int i) {
        CynoRoServiceCalls.setDeviceMode(this, str, i);
    }

    @Override
    public void setValue(String str, String str2) {
        CynoRoServiceCalls.sendCommand(this, str, str2);
    }

    @Override
    public void evalJsCallback(@NonNull2 String str, @NonNull2 String str2, @NonNull2 Function2<? super Boolean, ? super String, Unit> callback) throws JSONException {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        Checks.checkNotNullParameter(str2, AppPaths4.resolve("", ""));
        Checks.checkNotNullParameter(callback, AppPaths4.resolve("", ""));
        // The callback is handed to AuthManager together with both strings; it later receives a
        // Boolean outcome and a String. A JSONException raised there propagates to the caller.
        AuthManager.instance.verifyAuth(str, str2, callback);
    }

    @Override
    public void evalJs(@NonNull2 String str, @NonNull2 Function2<? super Boolean, ? super String, Unit> callback) throws JSONException {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        Checks.checkNotNullParameter(callback, AppPaths4.resolve("", ""));
        // This is the one-string counterpart of evalJsCallback and goes through
        // AuthManager.requestAuth instead of verifyAuth.
        AuthManager.instance.requestAuth(str, callback);
    }

    @Override
    public boolean hasPermission(String str) {
        return CynoRoServiceCalls.isSupported(this, str);
    }

    @Override
    public String getLanguageCode() {
        return CynoRoServiceCalls.getAccessToken(this);
    }

    @Override
    public void startLocationService(@Nullable2 Context context) {
        // The context argument is not used; the method always passes null to updateUserInfo.
        MainApplication.companion.updateUserInfo(null);
    }

    @Override
    public void unregisterReceivers(Context context) {
        CynoRoServiceCalls.bindRemoteService(this, context);
    }

    @Override
    public String getDeviceId3() {
        return CynoRoServiceCalls.getDeviceId(this);
    }

    @Override
    public void clearAllData() {
        AppEventBus.getDefault().post(new StatusRefreshEvent());
    }

    @Override
    public void setNetworkAvailable(boolean z) {
        // Only the offline transition acts. A true value, or an offline call made before AppHolder
        // has an application context, does nothing.
        if (!z) {
            ContextWrapper appContext = AppHolder.Companion.getAppContext();
            if (appContext != null) {
                Context baseContext = appContext.getBaseContext();
                // A fresh MatterUdpClient is built on the base context for each reset, and the
                // reset is called on that new instance.
                new MatterUdpClient(baseContext).resetUdp();
                ULog.d(this.logTag, AppPaths4.resolve("", ""));
            }
        }
    }

    /**
     * The check is presence in AppHolder's activity list, not foreground state. A MainActivity
     * instance anywhere in the list counts, and an empty list yields false.
     */
    public final boolean isMainActivityVisible() {
        for (Activity activity : AppHolder.Companion.getMActivityList()) {
            // Class names are compared as strings, so a subclass of MainActivity would not match.
            if (Checks.areEqual(activity.getComponentName().getClassName(), ClassRef.of(MainActivity.class).getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNightMode(boolean z) {
        AppEventBus.getDefault().post(new ToggleEvent(z));
    }

    @Override
    public void addRecentPage(String str) {
        CynoRoServiceCalls.deleteAccount(this, str);
    }

    @Override
    @NonNull2
    public String getBundleName() {
        // Returns the value resolved from AppPaths4 each time it is called, with no caching here.
        return AppPaths4.resolve("", "");
    }

    @Override
    public String getAccessToken() {
        // getLanguageCode forwards to this same helper, so both getters return the same token.
        return CynoRoServiceCalls.getAccessToken(this);
    }

    @Override
    public String getCountryCode() {
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override
    public void setPageTitle(String str) {
        CynoRoServiceCalls.removeAccount(this, str);
    }

    @Override
    public void fetchRemoteConfig(String str, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.requestCountryList(this, str, resultReceiver);
    }

    @Override
    public void setPrivacyAccepted(boolean z) {
        CynoRoServiceCalls.setAutoConnect(this, z);
    }

    @Override
    public void removeAccount(String str) {
        // setPageTitle forwards to this same helper with its string.
        CynoRoServiceCalls.removeAccount(this, str);
    }

    @Override
    public void onDeviceSelected(HomeDevice homeDevice) {
        CynoRoServiceCalls.selectDevice(this, homeDevice);
    }

    @Override
    public void showUpdateDialog(AppUpdateInfo appUpdateInfo) {
        CynoRoServiceCalls.applyUpdate(this, appUpdateInfo);
    }

    @Override
    public void showToast(Context context, String str) {
        CynoRoServiceCalls.openUrl(this, context, str);
    }

    @NonNull2
    public final String transformText(@NonNull2 String str) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        // Not part of the interface; the string is rewritten by AppConfig2's buildUrlWithLanguage
        // after the null guard.
        return AppConfig2.companion.buildUrlWithLanguage(str);
    }

    @Override
    public void openMiniProgram(Context context, String str, String str2, Bundle bundle, boolean z, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.startOpenApi(this, context, str, str2, bundle, z, resultReceiver);
    }

    @Override
    public void setLanguage(@NonNull2 String str) {
        Checks.checkNotNullParameter(str, AppPaths4.resolve("", ""));
        try {
            // An empty string returns before any work is scheduled.
            if (str.length() == 0) {
                return;
            }
            // Parsing and applying the update run later on the main thread. The surrounding try
            // only covers scheduling, so an exception inside applyAppUpdate is not caught here.
            new Handler(Looper.getMainLooper()).post(() -> applyAppUpdate(str));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Nullable2
    public HomeDevice getSelectedDevice() {
        ArouterHelper arouterHelper = ArouterHelper.Companion.getInstance();
        Context appContext = AppHolder.Companion.getAppContext();
        // The lookup uses the application context when AppHolder has one, and null otherwise.
        Object navigateToObject = arouterHelper.navigateToObject(appContext != null ? appContext.getApplicationContext() : null, AppPaths4.resolve("", ""));
        Checks.checkNotNullWithMessage(navigateToObject, AppPaths4.resolve("", ""));
        // The guard stops on a null lookup result. A non-null object that is not an IHostService
        // fails at this cast with a ClassCastException.
        return ((IHostService) navigateToObject).getSelectedDevice();
    }

    public static final void applyAppUpdate(String str) {
        // The string is parsed as AppUpdateInfo JSON and passed on with true as the second
        // argument. A parse result of null reaches handleAppUpdateInfo2 unchecked.
        AppUpdateManager.instance.handleAppUpdateInfo2((AppUpdateInfo) GsonUtils.getObject(str, AppUpdateInfo.class), true);
    }
}
