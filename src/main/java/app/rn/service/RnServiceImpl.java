/*
 * Implements IRnService and registers it as an ARouter service under a route path, so other
 * modules reach panel loading and account and device operations through it. Most methods forward
 * to a static CynoRoServiceCalls method and pass this instance along. The rest post events on the
 * default Bus, set state on the ReactBundleManager singleton, or build React Native maps for
 * callbacks held in static fields of DeviceBridgeModule2. openExternalUrl, openDeepLink,
 * handleScanResult, openNativePage and openRouteWithArgs each build a fresh RnModuleHelper per
 * call, optionally configure it, then preload or start it. Callers get results back only through a
 * ResultReceiver, when one is passed and the path uses it. The class keeps no fields of its own.
 */
package app.rn.service;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;

import app.device.common.PanelType;

import app.device.RnModuleHelper;
import app.device.DeviceBridgeModule2;

import app.device3.ReactBundleManager;

import cn.com.cynoro.arouter.bean.DeviceOnLineEvent;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationBean;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationResult;
import cn.com.cynoro.arouter.service.IRnService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.utils.AppConfig;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.DeviceInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import app.core.DeviceInfoUpdateEvent;
import app.core.SelectedIndexEvent;
import app.core.CountryInfoEvent;
import app.core.DeviceConnectStatusEvent;
import app.core.PushDeviceRemovedEvent;
import app.core.RemoveDeviceEvent;
import app.core.RnPaths2;
import app.core.CynoRoServiceCalls;

import app.core.Bus;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;

import java.util.HashMap;
import java.util.List;

/**
 * ARouter looks this service up by this path. If it changes, lookups that still use the old path
 * no longer find this class.
 */
@Route(path = "/cynoRoRN/RnUsacentService")
@SourceDebugExtension("")
public final class RnServiceImpl implements IRnService {
    @Override
    public void setCountryInfo(@Nullable CountryInfoWithPinyin countryInfoWithPinyin) {
        // The country info, possibly null, goes straight to Bus subscribers; nothing is stored
        // here.
        Bus.getDefault().post(new CountryInfoEvent(countryInfoWithPinyin));
    }

    @Override
    public void init(@Nullable Context context) {
        // Account login is started before the language is set. The language comes from the region
        // code DeviceInfo reports at the moment of the call.
        CynoRoServiceCalls.startAccountLogin(this, context);
        ReactBundleManager.Companion.getInstance().setLanguage(DeviceInfo.companion.getRegionCode());
    }

    @Override
    public void openMiniApp(Context context, HashMap hashMap, ResultReceiver resultReceiver) {
        // Like most methods here, this does its work in a static CynoRoServiceCalls method that
        // receives this instance first. Read the called method, not this method's name, to see
        // what runs.
        CynoRoServiceCalls.sendDeviceMap(this, context, hashMap, resultReceiver);
    }

    @Override
    public void openExternalUrl(@Nullable Context context, @Nullable String str, @Nullable String str2) {
        RnModuleHelper rnModuleHelper = null;
        // If any argument is null, the helper stays null and the method returns without doing
        // anything or reporting back.
        if (context != null && str != null && str2 != null) {
            rnModuleHelper = new RnModuleHelper(context, str, str2, null);
        }
        if (rnModuleHelper == null) {
            return;
        }
        RnModuleHelper rnModuleHelper2 = rnModuleHelper;
        // The preload starts with a plain RemoteUpdateCallback (flag true) and no receiver, so the
        // caller gets no result. The trailing true differs from openRouteWithArgs, which passes
        // false.
        rnModuleHelper2.startPreloadWithoutReceiver(new RnModuleHelper.RemoteUpdateCallback(rnModuleHelper2, true), true);
    }

    @Override
    public void openDeepLink(@Nullable Context context, @Nullable String str, @Nullable String str2, boolean z, @Nullable ResultReceiver resultReceiver) {
        int i = RnModuleHelper.count;
        RnModuleHelper rnModuleHelper = new RnModuleHelper(context, str, str2, null);
        // The caller's receiver goes to startPreload, with ControlPanelListener as the update
        // callback.
        rnModuleHelper.startPreload(new ControlPanelListener(rnModuleHelper), resultReceiver, true);
    }

    @Override
    public void openWebView(Context context, String str, String str2) {
        CynoRoServiceCalls.loginWithCode(this, context, str, str2);
    }

    @Override
    public void openShareSheet(Context context, String str, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.requestAuthCode(this, context, str, resultReceiver);
    }

    @Override
    public void setScreenOrientation(int i) {
        CynoRoServiceCalls.setVolume(this, i);
    }

    @Override
    public void openMiniProgram(@Nullable Context context, @Nullable String str, @Nullable String str2, @Nullable Bundle bundle, boolean z, @Nullable ResultReceiver resultReceiver) {
        // The panel start waits until the current thread's message queue has no pending messages.
        // The calling thread must have a Looper, because Looper.myQueue needs one.
        Looper.myQueue().addIdleHandler(() -> {
            return startPanel(str, str2, context, bundle, z, resultReceiver);
        });
    }

    // Always returns false so the idle handler runs only once.
    public static final boolean startPanel(String str, String str2, Context context, Bundle bundle, boolean z, ResultReceiver resultReceiver) {
        // Without both names nothing starts, and the caller's receiver is never notified.
        if (str == null || str2 == null) {
            return false;
        }
        RnModuleHelper.Companion companion = RnModuleHelper.companion;
        // context is cast to Activity, so callers must pass an Activity or null. The bundle, the
        // flag and the receiver go through unchanged.
        companion.preloadWithActivity((Activity) context, str, str2, bundle, z, resultReceiver);
        return false;
    }

    @Override
    public void setBadgeCount(@Nullable String deviceId, int count) {
        // A null deviceId posts null instead of an event; count is forwarded as given.
        Bus.getDefault().post(deviceId != null ? new PushDeviceRemovedEvent(deviceId, count) : null);
    }

    @Override
    public void startLocationService(Context context) {
        CynoRoServiceCalls.initSdk(this, context);
    }

    @Override
    public void onDeviceSelected(HomeDevice homeDevice) {
        CynoRoServiceCalls.selectDevice(this, homeDevice);
    }

    @Override
    public void setStatusLevel(int i) {
        CynoRoServiceCalls.setScanMode(this, i);
    }

    @Override
    public void setRegion(String str) {
        CynoRoServiceCalls.setRegion(this, str);
    }

    @Override
    public void dismissLoading() {
        CynoRoServiceCalls.startPlayback(this);
    }

    @Override
    public void showToast(Context context, String str) {
        CynoRoServiceCalls.openUrl(this, context, str);
    }

    @Override
    public void showError(String str) {
        CynoRoServiceCalls.showError(this, str);
    }

    @Override
    public String getDeviceId3() {
        return CynoRoServiceCalls.getDeviceId3(this);
    }

    @Override
    public void setNetworkAvailable(boolean z) {
        CynoRoServiceCalls.setNotificationEnabled(this, z);
    }

    @Override
    public void setLogLevel(int i) {
        CynoRoServiceCalls.setLogLevel(this, i);
    }

    @Override
    public void onAppResume() {
        CynoRoServiceCalls.connectService(this);
    }

    @Override
    public void pauseTasks() {
        CynoRoServiceCalls.startService(this);
    }

    @Override
    public void resumeTasks() {
        CynoRoServiceCalls.cancelOperation(this);
    }

    @Override
    public void restoreState(@Nullable Bundle bundle) {
        // The panel is launched with the application context from AppHolder. If that context or
        // the bundle is null, nothing happens.
        Application appContext = AppHolder.Companion.getAppContext();
        if (appContext == null || bundle == null) {
            return;
        }
        ReactBundleManager.Companion.launchPanel(appContext, bundle);
    }

    @Override
    public void handleScanResult(@Nullable Context context, @Nullable ScanResultInfo scanResultInfo, boolean z, @Nullable ResultReceiver resultReceiver) {
        // The bundle carries the client id, the scanned device id, the product id and the security
        // id, under keys from RnPaths2. The device and product entries are null when
        // scanResultInfo is null.
        Bundle bundle = new Bundle();
        String key = RnPaths2.decode("", "");
        AppConfig2.Companion companion = AppConfig2.companion;
        bundle.putString(key, AppConfig.clientId);
        bundle.putString(RnPaths2.decode("", ""), scanResultInfo != null ? scanResultInfo.getDeviceID() : null);
        bundle.putString(RnPaths2.decode("", ""), scanResultInfo != null ? scanResultInfo.getProductId() : null);
        bundle.putString(RnPaths2.decode("", ""), AppConfig.securityId);
        // z picks the preview panel type; false gives the normal device panel.
        PanelType panelType = z ? PanelType.ProductPreviewDevicePanel : PanelType.ProductDevicePanel;
        // With a null context no helper exists, every later step is skipped and resultReceiver is
        // never called.
        RnModuleHelper rnModuleHelper2 = context != null ? new RnModuleHelper(context, RnPaths2.decode("", ""), RnPaths2.decode("", ""), bundle) : null;
        if (rnModuleHelper2 != null) {
            String productId = scanResultInfo != null ? scanResultInfo.getProductId() : null;
            if (productId == null) {
                productId = "";
            }
            String deviceID = scanResultInfo != null ? scanResultInfo.getDeviceID() : null;
            // Missing product or device ids become empty strings, but the version is turned into
            // text from a nullable Integer. A version of 3 gives "3", while a null scanResultInfo
            // gives the text "null".
            rnModuleHelper2.configure(panelType, productId, deviceID == null ? "" : deviceID, String.valueOf(scanResultInfo != null ? Integer.valueOf(scanResultInfo.getVersion()) : null), null);
        }
        if (rnModuleHelper2 != null) {
            String standardControlPanelId = scanResultInfo != null ? scanResultInfo.getStandardControlPanelId() : null;
            rnModuleHelper2.setExtra(standardControlPanelId == null ? "" : standardControlPanelId);
        }
        if (rnModuleHelper2 != null) {
            // ReceiverCallback maps the preload outcome onto resultReceiver codes 1, 2 and 3. It
            // is set before start(true), so it is already in place when the helper begins.
            rnModuleHelper2.setDefaultListener(new ReceiverCallback(rnModuleHelper2, resultReceiver));
        }
        if (rnModuleHelper2 != null) {
            rnModuleHelper2.start(true);
        }
    }

    @Override
    public boolean hasPermission(@Nullable String str) {
        // A null id counts as not ready, without asking the helper.
        return str != null && RnModuleHelper.companion.isAssetsReady(str);
    }

    @Override
    public void clearTempFiles() {
        CynoRoServiceCalls.stopService(this);
    }

    @Override
    public void showPermissionDialog(boolean z, @Nullable String str, @Nullable String str2, @Nullable String str3, @Nullable String str4) {
        // Does nothing unless z is true and DeviceBridgeModule2 holds a location callback. The
        // four strings go into the map as given, nulls included.
        if (!z || DeviceBridgeModule2.sLocationInfoCallback == null) {
            return;
        }
        WritableMap createMap = Arguments.createMap();
        createMap.putString(RnPaths2.decode("", ""), str);
        createMap.putString(RnPaths2.decode("", ""), str2);
        createMap.putString(RnPaths2.decode("", ""), str3);
        createMap.putString(RnPaths2.decode("", ""), str4);
        DeviceBridgeModule2.sLocationInfoCallback.invoke(createMap);
    }

    @Override
    public boolean check(@Nullable Context context, @Nullable String str) {
        RnModuleHelper.Companion companion = RnModuleHelper.companion;
        // The context argument is ignored; only str decides, through the helper's pending check.
        return companion.isPending(str);
    }

    @Override
    public HashMap getExtraParams() {
        return CynoRoServiceCalls.getExtraParams(this);
    }

    @Override
    public void openNativePage(@NonNull Context context, boolean z, @NonNull String str, @NonNull String str2, @Nullable Bundle bundle) {
        HomeDevice homeDevice;
        RnModuleHelper rnModuleHelper = new RnModuleHelper(context, str, str2, bundle);
        RnModuleHelper rnModuleHelper2 = rnModuleHelper;
        // The bundle entry under this key must be a HomeDevice or absent, because it is read as a
        // Serializable and cast. A missing bundle gives a null device.
        if (bundle != null) {
            homeDevice = (HomeDevice) bundle.getSerializable(RnPaths2.decode("", ""));
        } else {
            homeDevice = null;
        }
        rnModuleHelper2.setDevice(homeDevice);
        // z is passed through as the start flag, whereas handleScanResult always passes true.
        rnModuleHelper2.start(z);
    }

    @Override
    public void copyToClipboard(String str) {
        CynoRoServiceCalls.setDeviceName(this, str);
    }

    @Override
    public String getAccessToken() {
        return CynoRoServiceCalls.getDeviceId(this);
    }

    @Override
    public String getUserId() {
        return CynoRoServiceCalls.getUserToken(this);
    }

    @Override
    public String getCountryCode() {
        return CynoRoServiceCalls.getCountryCode(this);
    }

    @Override
    public String getDeviceList() {
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override
    public String getLanguageCode() {
        return CynoRoServiceCalls.getAccessToken(this);
    }

    @Override
    public boolean isFeatureEnabled(String str) {
        return CynoRoServiceCalls.isDeviceOnline(this, str);
    }

    @Override
    public void clearUserSession() {
        CynoRoServiceCalls.clearCache(this);
    }

    @Override
    public void refreshToken() {
        CynoRoServiceCalls.refreshToken(this);
    }

    @Override
    public void removeAccount(String str) {
        CynoRoServiceCalls.setPassword(this, str);
    }

    @Override
    public void logout() {
        CynoRoServiceCalls.logout(this);
    }

    @Override
    public void startSync() {
        CynoRoServiceCalls.startOta(this);
    }

    @Override
    public void setTabIndex(int i) {
        Bus.getDefault().post(new SelectedIndexEvent(i));
    }

    @Override
    public void setLanguage(String str) {
        CynoRoServiceCalls.renameDevice(this, str);
    }

    @Override
    public void clearAllData() {
        CynoRoServiceCalls.stopVoiceRecognition(this);
    }

    @Override
    public void setDeviceFavorite(@Nullable Boolean bool, @Nullable HomeDevice homeDevice) {
        // A null Boolean counts as false; homeDevice may be null and goes into the event as it is.
        Bus.getDefault().post(new DeviceOnLineEvent(bool != null ? bool.booleanValue() : false, homeDevice));
    }

    @Override
    public void sendBroadcastAction(String str, String str2) {
        CynoRoServiceCalls.bindDevice(this, str, str2);
    }

    @Override
    public void setLanguage3(String language) {
        CynoRoServiceCalls.setUserName(this, language);
    }

    @Override
    public void shareText(String str) {
        // setLanguage3 and shareText both forward to the same setUserName call.
        CynoRoServiceCalls.setUserName(this, str);
    }

    @Override
    public void setVolume(int i) {
        // The value is logged first, even when no link callback is registered.
        ULog.d("alexa 绑定成功返回：" + i);
        // The callback gets an outer map with one fixed string entry and a nested map holding
        // DeviceBridgeModule2.voiceType and i. voiceType is read from that static field at the
        // moment of the call.
        if (DeviceBridgeModule2.alexaLinkCallback != null) {
            WritableMap createMap = Arguments.createMap();
            createMap.putString(RnPaths2.decode("", ""), RnPaths2.decode("", ""));
            WritableMap createMap2 = Arguments.createMap();
            createMap2.putString(RnPaths2.decode("", ""), DeviceBridgeModule2.voiceType);
            createMap2.putInt(RnPaths2.decode("", ""), i);
            createMap.putMap(RnPaths2.decode("", ""), createMap2);
            // The map becomes a HashMap only for this JSON log line; the callback receives the
            // WritableMap itself.
            ULog.d("发送alexa data to Rn：" + GsonUtils.formatString(createMap.toHashMap()));
            DeviceBridgeModule2.alexaLinkCallback.invoke(createMap);
        }
    }

    @Override
    public void saveVoiceAuthorization(@Nullable VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
        VoiceAuthorizationBean data;
        VoiceAuthorizationResult result;
        VoiceAuthorizationBean data2;
        VoiceAuthorizationResult result2;
        VoiceAuthorizationBean data3;
        VoiceAuthorizationResult result3;
        VoiceAuthorizationBean data4;
        // Builds the same outer shape as setVolume, but here the nested map holds a result map and
        // the voice type taken from the bean.
        if (DeviceBridgeModule2.alexaLinkCallback != null) {
            WritableMap createMap = Arguments.createMap();
            createMap.putString(RnPaths2.decode("", ""), RnPaths2.decode("", ""));
            WritableMap createMap2 = Arguments.createMap();
            WritableMap createMap3 = Arguments.createMap();
            String errorKey = RnPaths2.decode("", "");
            // Error, description and state each walk bean, data and result separately, and each
            // becomes an empty string if any link is null. For example, a bean whose data has no
            // result gives three empty strings, while the voice type is still taken from data.
            String error = (voiceAuthorizationDataBean == null || (data3 = voiceAuthorizationDataBean.getData()) == null || (result3 = data3.getResult()) == null) ? null : result3.getError();
            if (error == null) {
                error = "";
            }
            createMap3.putString(errorKey, error);
            String descriptionKey = RnPaths2.decode("", "");
            String error_description = (voiceAuthorizationDataBean == null || (data2 = voiceAuthorizationDataBean.getData()) == null || (result2 = data2.getResult()) == null) ? null : result2.getError_description();
            if (error_description == null) {
                error_description = "";
            }
            createMap3.putString(descriptionKey, error_description);
            String stateKey = RnPaths2.decode("", "");
            String state = (voiceAuthorizationDataBean == null || (data = voiceAuthorizationDataBean.getData()) == null || (result = data.getResult()) == null) ? null : result.getState();
            createMap3.putString(stateKey, state != null ? state : "");
            createMap2.putMap(RnPaths2.decode("", ""), createMap3);
            String voiceTypeKey = RnPaths2.decode("", "");
            String str = null;
            if (voiceAuthorizationDataBean != null && (data4 = voiceAuthorizationDataBean.getData()) != null) {
                str = data4.getVoiceType();
            }
            // Unlike the three result strings, a missing voice type is put as null, not as an
            // empty string.
            createMap2.putString(voiceTypeKey, str);
            createMap.putMap(RnPaths2.decode("", ""), createMap2);
            DeviceBridgeModule2.alexaLinkCallback.invoke(createMap);
        }
    }

    @Override
    public HomeDevice getSelectedDevice() {
        return CynoRoServiceCalls.getCurrentDevice(this);
    }

    @Override
    public void setUserToken(@Nullable String str) {
        // A null token posts null instead of a DeviceConnectStatusEvent.
        Bus.getDefault().post(str != null ? new DeviceConnectStatusEvent(str) : null);
    }

    @Override
    public void reloadConfig() {
        CynoRoServiceCalls.stopVoiceWakeup(this);
    }

    @Override
    public void selectDevice(@Nullable HomeDevice homeDevice) {
        Bus.getDefault().post(new DeviceInfoUpdateEvent(homeDevice));
    }

    @Override
    public void putString(@Nullable String str, @Nullable String str2) {
        // Both values are set on the ReactBundleManager singleton, bundle name first; either may
        // be null.
        ReactBundleManager.Companion.getInstance().setBundleName(str);
        ReactBundleManager.Companion.getInstance().setLastBundleId(str2);
    }

    @Override
    public void setDarkMode(boolean z) {
        CynoRoServiceCalls.setDebugMode(this, z);
    }

    @Override
    public void fetchRemoteConfig(String str, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.requestCountryList(this, str, resultReceiver);
    }

    @Override
    public void setPageTitle(String str) {
        CynoRoServiceCalls.removeAccount(this, str);
    }

    @Override
    public void addRecentPage(String str) {
        CynoRoServiceCalls.deleteAccount(this, str);
    }

    @Override
    public void registerReceivers(Context context) {
        CynoRoServiceCalls.startBluetoothScan(this, context);
    }

    @Override
    public void exitApp() {
        CynoRoServiceCalls.startOtaUpgrade(this);
    }

    @Override
    public void clearLoginInfo() {
        CynoRoServiceCalls.clearLoginInfo(this);
    }

    @Override
    public String getUserAgent() {
        return CynoRoServiceCalls.getVersion(this);
    }

    @Override
    public void reportEvent() {
        // Every call posts the same RemoveDeviceEvent, with no product id, no remove flag and the
        // value 3.
        Bus.getDefault().post(new RemoveDeviceEvent(null, null, 3, null));
    }

    @Override
    public void release() {
        CynoRoServiceCalls.startDeviceScan(this);
    }

    @Override
    public void setPrivacyAccepted(boolean z) {
        CynoRoServiceCalls.setAutoConnect(this, z);
    }

    @Override
    public void syncScenes(List list) {
        CynoRoServiceCalls.setDeviceList(this, list);
    }

    @Override
    public void openRouteWithArgs(@Nullable Context context, @Nullable String str, @Nullable String str2, @NonNull String str3, @Nullable String str4, @Nullable Bundle bundle) {
        HomeDevice homeDevice;
        // A helper is built only when context, str and str2 are all present; otherwise the method
        // ends without doing anything.
        RnModuleHelper rnModuleHelper = (context == null || str == null || str2 == null) ? null : new RnModuleHelper(context, str, str2, bundle);
        if (bundle != null) {
            homeDevice = (HomeDevice) bundle.getSerializable(RnPaths2.decode("", ""));
        } else {
            homeDevice = null;
        }
        // Configuration happens only when str4 is present. It uses the normal device panel, puts
        // str3 and str4 in the product and device id positions that handleScanResult uses, gives
        // an empty version and adds the device from the bundle. Without str4 the helper preloads
        // unconfigured.
        if (str4 != null && rnModuleHelper != null) {
            rnModuleHelper.configure(PanelType.ProductDevicePanel, str3, str4, "", homeDevice);
        }
        RnModuleHelper rnModuleHelper2 = rnModuleHelper;
        if (rnModuleHelper != null) {
            // The caller receives no result from this preload.
            rnModuleHelper2.startPreloadWithoutReceiver(new RnModuleHelper.RemoteUpdateCallback(rnModuleHelper2, true), false);
        }
    }

    @Override
    public void checkUpdate() {
        CynoRoServiceCalls.stopPlayback(this);
    }

    @Override
    public void onDeviceRemoved(@NonNull String productId, @Nullable Boolean remove) {
        // remove may be null and is passed on unchanged.
        Bus.getDefault().post(new RemoveDeviceEvent(productId, remove));
    }

    @Override
    public void unregisterReceivers(Context context) {
        CynoRoServiceCalls.bindRemoteService(this, context);
    }

    @Override
    public void onDeviceChanged(@NonNull HomeDevice device) {
    }

    @Override
    public void refresh() {
        CynoRoServiceCalls.pausePlayback(this);
    }

    @Override
    public void showUpdateDialog(AppUpdateInfo data) {
        CynoRoServiceCalls.applyUpdate(this, data);
    }

    @Override
    public void queryAppInfo(String appId, String deviceId, ResultReceiver resultReceiver) {
        CynoRoServiceCalls.queryDeviceStatus(this, appId, deviceId, resultReceiver);
    }

    @Override
    public String getBundleName() {
        return CynoRoServiceCalls.getServerUrl(this);
    }

    @Override
    public void setValue(@Nullable String str, @Nullable String str2) {
    }
}
