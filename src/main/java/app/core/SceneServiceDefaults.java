/*
 * Static helpers that each take the ISceneService as their first argument and ignore it, so an
 * implementation can route an interface method here in one line. No field exists and nothing is
 * stored, so calls need no order and one call never changes what another returns. The
 * value-returning ones give a fixed answer: empty text for each String getter, false for each
 * boolean check, null for the selected device and a new empty map for the extra parameters.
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
import cn.com.cynoro.arouter.service.ISceneService;

import java.util.HashMap;
import java.util.List;

/**
 * The default bodies of ISceneService: the scene module serves none of these, so each does nothing and a
 * query answers empty (no text, false, an empty map, no device).
 */
public final class SceneServiceDefaults {
    /**
     * Private, so the class is only used through its static methods.
     */
    private SceneServiceDefaults() {
    }

    /**
     * The key and value are dropped; a later read through this class still answers empty.
     */
    public static void putString(ISceneService service, String key, String value) {
    }

    public static void copyToClipboard(ISceneService service, String text) {
    }

    public static void showError(ISceneService service, String message) {
    }

    public static void addRecentPage(ISceneService service, String page) {
    }

    public static void showToast(ISceneService service, Context context, String message) {
    }

    public static void removeAccount(ISceneService service, String account) {
    }

    /**
     * The ResultReceiver is never sent a result here, so a caller waiting on it gets no answer
     * from this body.
     */
    public static void openMiniProgram(ISceneService service, Context context, String path, String name, Bundle extras, boolean flag, ResultReceiver receiver) {
    }

    public static void setPageTitle(ISceneService service, String title) {
    }

    /**
     * As with openMiniProgram, the receiver gets nothing back.
     */
    public static void openDeepLink(ISceneService service, Context context, String link, String name, boolean flag, ResultReceiver receiver) {
    }

    /**
     * Does nothing, so no session data is cleared here.
     */
    public static void logout(ISceneService service) {
    }

    public static void openExternalUrl(ISceneService service, Context context, String url, String title) {
    }

    public static void openNativePage(ISceneService service, Context context, boolean flag, String path, String name, Bundle extras) {
    }

    public static void shareText(ISceneService service, String text) {
    }

    public static void setBadgeCount(ISceneService service, String key, int count) {
    }

    public static void setTabIndex(ISceneService service, int index) {
    }

    public static void openRouteWithArgs(ISceneService service, Context context, String route, String first, String second, String third, Bundle extras) {
    }

    public static void clearUserSession(ISceneService service) {
    }

    /**
     * The receiver is not called, so no share result comes back.
     */
    public static void openShareSheet(ISceneService service, Context context, String text, ResultReceiver receiver) {
    }

    public static void restoreState(ISceneService service, Bundle state) {
    }

    /**
     * The token is not kept; getAccessToken still answers empty text.
     */
    public static void setUserToken(ISceneService service, String token) {
    }

    /**
     * Selecting a device stores nothing, so getSelectedDevice still answers null afterwards.
     */
    public static void selectDevice(ISceneService service, HomeDevice device) {
    }

    public static void checkUpdate(ISceneService service) {
    }

    public static void setCountryInfo(ISceneService service, CountryInfoWithPinyin countryInfo) {
    }

    public static void setScreenOrientation(ISceneService service, int orientation) {
    }

    /**
     * Ignored like setLanguage3 below; getLanguageCode stays empty.
     */
    public static void setLanguage(ISceneService service, String language) {
    }

    public static void setStatusLevel(ISceneService service, int level) {
    }

    /**
     * False for any package, so a caller branching on it takes the not-installed path.
     */
    public static boolean isAppInstalled(ISceneService service, Context context, String packageName) {
        return false;
    }

    /**
     * The raw list is not read, so null or empty input makes no difference.
     */
    public static void setDeviceList(ISceneService service, List devices) {
    }

    public static void sendBroadcastAction(ISceneService service, String action, String data) {
    }

    public static void startLocationService(ISceneService service, Context context) {
    }

    public static void setDarkMode(ISceneService service, boolean enabled) {
    }

    public static void setNetworkAvailable(ISceneService service, boolean available) {
    }

    /**
     * The params map is neither read nor kept, and the receiver is not called.
     */
    public static void openMiniApp(ISceneService service, Context context, HashMap params, ResultReceiver receiver) {
    }

    /**
     * The scan result is dropped and the receiver hears nothing.
     */
    public static void handleScanResult(ISceneService service, Context context, ScanResultInfo scanResult, boolean flag, ResultReceiver receiver) {
    }

    public static void reloadConfig(ISceneService service) {
    }

    public static void saveVoiceAuthorization(ISceneService service, VoiceAuthorizationDataBean authorization) {
    }

    public static void setPrivacyAccepted(ISceneService service, boolean accepted) {
    }

    public static void resumeTasks(ISceneService service) {
    }

    public static void clearAllData(ISceneService service) {
    }

    public static void stopPlayback(ISceneService service) {
    }

    public static void pauseTasks(ISceneService service) {
    }

    public static void clearLoginInfo(ISceneService service) {
    }

    public static void setMuteMode(ISceneService service, int mode) {
    }

    public static void onAppResume(ISceneService service) {
    }

    public static void pausePlayback(ISceneService service) {
    }

    /**
     * The empty literal rather than null, so callers can call methods on the result without a null
     * check; the other String getters below do the same.
     */
    public static String getCountryCode(ISceneService service) {
        return "";
    }

    public static void startSync(ISceneService service) {
    }

    public static String getUserId(ISceneService service) {
        return "";
    }

    public static String getServerUrl(ISceneService service) {
        return "";
    }

    public static String getSessionId(ISceneService service) {
        return "";
    }

    public static String getAccessToken(ISceneService service) {
        return "";
    }

    public static String getLanguageCode(ISceneService service) {
        return "";
    }

    public static String getDeviceId3(ISceneService service) {
        return "";
    }

    public static void applyUpdate(ISceneService service, AppUpdateInfo updateInfo) {
    }

    public static void reportEvent(ISceneService service) {
    }

    public static void startBluetoothScan(ISceneService service, Context context) {
    }

    public static void registerDevice(ISceneService service, Context context) {
    }

    /**
     * Like putString, nothing is written.
     */
    public static void saveSetting(ISceneService service, String key, String value) {
    }

    /**
     * False for every permission name.
     */
    public static boolean hasPermission(ISceneService service, String permission) {
        return false;
    }

    public static String getBundleName(ISceneService service) {
        return "";
    }

    public static void openWebView(ISceneService service, Context context, String url, String title) {
    }

    /**
     * Unlike the String getters this answers null, so callers must check before use.
     */
    public static HomeDevice getSelectedDevice(ISceneService service) {
        return null;
    }

    public static void setLogLevel(ISceneService service, int level) {
    }

    /**
     * A fresh map on each call, so entries a caller adds never show up in a later call.
     */
    public static HashMap getExtraParams(ISceneService service) {
        return new HashMap();
    }

    /**
     * The context is not retained.
     */
    public static void init(ISceneService service, Context context) {
    }

    /**
     * The overload without a Context agrees with the one above: false.
     */
    public static boolean isAppInstalled(ISceneService service, String packageName) {
        return false;
    }

    /**
     * Same as selectDevice: the device is ignored.
     */
    public static void onDeviceSelected(ISceneService service, HomeDevice device) {
    }

    public static void removePassword(ISceneService service) {
    }

    public static void setLanguage3(ISceneService service, String language) {
    }

    public static void refresh(ISceneService service) {
    }
}
