/*
 * Gathers static entry points that each take an ICynoRoService as first argument, covering device
 * control, account login and tokens, playback, scanning and pairing, upgrades and page navigation.
 * Every body shown ignores all of its arguments: void methods return at once with no side effect,
 * methods returning String, HomeDevice or HashMap return null, and boolean methods return false.
 * No method calls the service, so a null service raises no exception here. No state is shared
 * between calls and no call order is required.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.ICynoRoService;

import java.util.HashMap;
import java.util.List;

/**
 * Final with only static members, so it is used through the class name; the implicit public
 * constructor still allows instances, but they carry no state.
 */
public final class CynoRoServiceCalls {
    public static void stopVoiceRecognition(ICynoRoService service) {
    }

    /**
     * Returns null rather than an ID, so callers that dereference the result or compare it with
     * getDeviceId must test for null first.
     */
    public static String getDeviceId3(ICynoRoService service) {
        return null;
    }

    public static String getCountryCode(ICynoRoService service) {
        return null;
    }

    public static void refreshToken(ICynoRoService service) {
    }

    public static void logout(ICynoRoService service) {
    }

    public static void clearLoginInfo(ICynoRoService service) {
    }
    
    public static void stopVoiceWakeup(ICynoRoService service) {
    }
    
    public static void setDeviceName(ICynoRoService service, String deviceName) {
    }
    
    public static void setVolume(ICynoRoService service, int volume) {
    }
    
    /**
     * Nothing is bound or connected here, so later calls that expect a bound service see the same
     * null and false results as before.
     */
    public static void bindRemoteService(ICynoRoService service, Context context) {
    }
    
    public static void setDeviceAlias(ICynoRoService service, String alias) {
    }
    
    public static void setMuteMode(ICynoRoService service, int mode) {
    }
    
    /**
     * Returns null, not a HomeDevice; setCurrentDevice and selectDevice keep nothing, so this
     * result stays null after calling them.
     */
    public static HomeDevice getCurrentDevice(ICynoRoService service) {
        return null;
    }
    
    public static void openUrl(ICynoRoService service, Context context, String url) {
    }
    
    public static void startDeviceScan(ICynoRoService service) {
    }
    
    public static String getDeviceId(ICynoRoService service) {
        return null;
    }
    
    public static void startLogin(ICynoRoService service, Context context, String packageName, String action, String data, String type, Bundle extras) {
    }
    
    /**
     * Returns null even after setUserToken, since neither method keeps the token.
     */
    public static String getUserToken(ICynoRoService service) {
        return null;
    }
    
    /**
     * Returns null regardless of any earlier setUserName call.
     */
    public static String getUserName(ICynoRoService service) {
        return null;
    }
    
    public static void resumePlayback(ICynoRoService service) {
    }
    
    public static void sendBundleCommand(ICynoRoService service, Bundle bundle) {
    }
    
    /**
     * The ResultReceiver is never sent a result, so code that waits for it to continue will not
     * resume from this call.
     */
    public static void queryDeviceStatus(ICynoRoService service, String deviceId, String productKey, ResultReceiver callback) {
    }
    
    public static void saveVoiceAuthorization(ICynoRoService service, VoiceAuthorizationDataBean authorization) {
    }
    
    /**
     * As with queryDeviceStatus, the callback receives nothing, so a country list never arrives
     * through it.
     */
    public static void requestCountryList(ICynoRoService service, String countryCode, ResultReceiver callback) {
    }
    
    public static void setRegion(ICynoRoService service, String region) {
    }
    
    public static String getSdkVersion(ICynoRoService service) {
        return null;
    }
    
    public static void setDeviceMode(ICynoRoService service, String deviceId, int mode) {
    }
    
    /**
     * The callback gets no result, so a flow that waits for an auth code here does not move on.
     */
    public static void requestAuthCode(ICynoRoService service, Context context, String code, ResultReceiver callback) {
    }
    
    public static void registerDevice(ICynoRoService service, Context context, String uuid, String key) {
    }
    
    public static void cancelOperation(ICynoRoService service) {
    }
    
    public static void connectService(ICynoRoService service) {
    }
    
    public static void setCurrentDevice(ICynoRoService service, HomeDevice device) {
    }
    
    public static void setDeviceRoom(ICynoRoService service, String room) {
    }
    
    public static void stopDeviceScan(ICynoRoService service) {
    }
    
    /**
     * Neither success nor failure is reported to the callback, so login screens waiting on it need
     * their own timeout.
     */
    public static void loginWithPhone(ICynoRoService service, Context context, String phone, String code, boolean autoRegister, ResultReceiver callback) {
    }
    
    public static void stopAllTasks(ICynoRoService service) {
    }
    
    /**
     * Returns null instead of an empty map, so iterating the result needs a null check;
     * sendDeviceMap does not fill it.
     */
    public static HashMap getDeviceMap(ICynoRoService service) {
        return null;
    }
    
    public static void startOtaUpgrade(ICynoRoService service) {
    }
    
    public static void initSdk(ICynoRoService service, Context context) {
    }
    
    public static void setLogLevel(ICynoRoService service, int level) {
    }
    
    public static void updateDeviceState(ICynoRoService service, Boolean online, HomeDevice device) {
    }
    
    public static void clearCache(ICynoRoService service) {
    }
    
    public static void startAccountLogin(ICynoRoService service, Context context) {
    }
    
    public static void selectDevice(ICynoRoService service, HomeDevice device) {
    }
    
    public static String getAccessToken(ICynoRoService service) {
        return null;
    }

    /**
     * Reports false for every deviceId, null included, and updateDeviceState does not change that
     * answer.
     */
    public static boolean isDeviceOnline(ICynoRoService service, String deviceId) {
        return false;
    }
    
    public static void setNotificationEnabled(ICynoRoService service, boolean enabled) {
    }
    
    public static String getServerUrl(ICynoRoService service) {
        return null;
    }
    
    /**
     * Returns false for any capability, so features gated on it stay off.
     */
    public static boolean isSupported(ICynoRoService service, String capability) {
        return false;
    }
    
    public static void setBrightness(ICynoRoService service, int level) {
    }
    
    /**
     * Returns null even after setRegion or setCountry.
     */
    public static String getRegion(ICynoRoService service) {
        return null;
    }

    public static void startPairing(ICynoRoService service, Context context, boolean pairingMode, String ssid, String password, Bundle extras) {
    }
    
    /**
     * Answers false for every action and context, so callers that guard work on it always take the
     * denied path.
     */
    public static boolean hasPermission(ICynoRoService service, Context context, String action) {
        return false;
    }
    
    public static void sendCommand(ICynoRoService service, String deviceId, String command) {
    }
    
    public static void startOta(ICynoRoService service) {
    }
    
    public static String getVersion(ICynoRoService service) {
        return null;
    }
    
    public static void resetDevice(ICynoRoService service) {
    }
    
    public static void renameDevice(ICynoRoService service, String name) {
    }
    
    public static void bindDevice(ICynoRoService service, String deviceId, String key) {
    }
    
    public static void stopPlayback(ICynoRoService service) {
    }
    
    public static void pausePlayback(ICynoRoService service) {
    }
    
    public static void startPlayback(ICynoRoService service) {
    }
    
    public static void stopService(ICynoRoService service) {
    }
    
    public static void startService(ICynoRoService service) {
    }
    
    /**
     * The callback is never invoked and showLoading has no effect, so any loading state a caller
     * shows must be cleared by the caller.
     */
    public static void startOpenApi(ICynoRoService service, Context context, String url, String clientId, Bundle params, boolean showLoading, ResultReceiver callback) {
    }
    
    public static void reportEvent(ICynoRoService service, boolean success, String category, String action, String label, String value) {
    }
    
    public static void applyUpdate(ICynoRoService service, AppUpdateInfo updateInfo) {
    }
    
    public static void setCountry(ICynoRoService service, CountryInfoWithPinyin country) {
    }
    
    public static void removeAccount(ICynoRoService service, String accountId) {
    }
    
    public static void setUserName(ICynoRoService service, String userName) {
    }
    
    public static void setPassword(ICynoRoService service, String password) {
    }
    
    public static void setDeviceList(ICynoRoService service, List list) {
    }
    
    public static void loginWithCode(ICynoRoService service, Context context, String account, String sessionId) {
    }
    
    public static void setDebugMode(ICynoRoService service, boolean enabled) {
    }
    
    public static void updateDeviceName(ICynoRoService service, String deviceId, String name) {
    }
    
    public static void setAutoConnect(ICynoRoService service, boolean autoConnect) {
    }
    
    public static void deleteAccount(ICynoRoService service, String accountId) {
    }
    
    /**
     * The callback receives nothing and autoReconnect is ignored, so no connection result comes
     * back for the scanned device.
     */
    public static void connectScannedDevice(ICynoRoService service, Context context, ScanResultInfo device, boolean autoReconnect, ResultReceiver callback) {
    }
    
    public static void setScanMode(ICynoRoService service, int mode) {
    }
    
    public static void sendDeviceMap(ICynoRoService service, Context context, HashMap scanResults, ResultReceiver callback) {
    }
    
    public static void startBluetoothScan(ICynoRoService service, Context context) {
    }
    
    public static void setUserToken(ICynoRoService service, String token) {
    }
    
    public static void showError(ICynoRoService service, String message) {
    }
    
    public static void setTabIndex(ICynoRoService service, int index) {
    }
    
    public static void setDisplayMode(ICynoRoService service, int mode) {
    }
    
    /**
     * Returns null rather than an empty map.
     */
    public static HashMap getExtraParams(ICynoRoService service) {
        return null;
    }
    
    public static String getNickname(ICynoRoService service) {
        return null;
    }
    
    public static void openOtaPage(ICynoRoService service, Context context) {
    }

    public static void openExternalUrl(ICynoRoService service, Context context, String url, String type) {
    }

    public static void copyToClipboard(ICynoRoService service, String label) {
    }

    public static void openDeepLink(ICynoRoService service, Context context, String scheme, String key, boolean parse, ResultReceiver receiver) {
    }

    public static void checkUpdate(ICynoRoService service) {
    }

    public static void fetchRemoteConfig(ICynoRoService service, String url, ResultReceiver receiver) {
    }

    /**
     * Returns false for every featureKey, null included.
     */
    public static boolean isFeatureEnabled(ICynoRoService service, String featureKey) {
        return false;
    }

    public static void setBadgeCount(ICynoRoService service, String label, int count) {
    }

    public static void launchPage(ICynoRoService service, Context context) {
    }

    /**
     * Both key and value are dropped and the receiver is never sent a result.
     */
    public static void sendRequest(ICynoRoService service, String key, String value, ResultReceiver receiver) {
    }

    /**
     * Returns null; fetchRemoteConfig stores nothing this could read back.
     */
    public static String getConfigValue(ICynoRoService service) {
        return null;
    }
}
