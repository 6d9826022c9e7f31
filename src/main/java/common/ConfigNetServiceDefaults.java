/*
 * Gives IConfigNetService implementations static fallback bodies. Each takes the service as its
 * first argument and reads neither it nor any other argument, so no result depends on what is
 * passed in. Calls that carry a ResultReceiver never send it a result, so a caller waiting on one
 * gets no answer, and calls that carry a Context never start anything with it.
 */
package common;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.IConfigNetService;

import java.util.HashMap;
import java.util.List;

/**
 * The default bodies of IConfigNetService: the config-net module serves none of these, so each does nothing and a
 * query answers empty (no text, false, an empty map, no device).
 */
public final class ConfigNetServiceDefaults {
    /**
     * Private so the class only holds static methods and is never instantiated.
     */
    private ConfigNetServiceDefaults() {
    }

    public static void setUserToken(IConfigNetService service, String string) {
    }

    /**
     * Returns an empty string, not null. A caller that checks for a token must test for emptiness,
     * because a null check alone would treat this as a present token.
     */
    public static String getAccessToken(IConfigNetService service) {
        return "";
    }

    public static void clearLoginInfo(IConfigNetService service) {
    }

    /**
     * Gives the same empty-string answer as getAccessToken, so callers that join this into a
     * request get an empty field.
     */
    public static String getCountryCode(IConfigNetService service) {
        return "";
    }

    public static void logout(IConfigNetService service) {
    }

    public static void setLanguage(IConfigNetService service, String string) {
    }

    public static HomeDevice getSelectedDevice(IConfigNetService service) {
        // Null is the only device answer here, so every caller must null-check before reading a
        // HomeDevice field.
        return null;
    }

    public static void dismissLoading(IConfigNetService service) {
    }

    /**
     * The ResultReceiver is never invoked, so the mini program result a caller waits for never
     * arrives.
     */
    public static void openMiniProgram(IConfigNetService service, Context context, String string, String string2, Bundle bundle, boolean bl, ResultReceiver resultReceiver) {
    }

    public static void setDeviceFavorite(IConfigNetService service, Boolean bl, HomeDevice homeDevice) {
    }

    public static void openNativePage(IConfigNetService service, Context context, boolean bl, String string, String string2, Bundle bundle) {
    }

    public static void saveSetting(IConfigNetService service, String string, String string2) {
    }

    public static void reportEvent(IConfigNetService service) {
    }

    public static void setTabIndex(IConfigNetService service, int n) {
    }

    public static void openWebView(IConfigNetService service, Context context, String string, String string2) {
    }

    public static void putString(IConfigNetService service, String string, String string2) {
    }

    /**
     * The scan result is dropped and resultReceiver gets no callback, so a scan flow that relies
     * on it stops here.
     */
    public static void handleScanResult(IConfigNetService service, Context context, ScanResultInfo scanResultInfo, boolean bl, ResultReceiver resultReceiver) {
    }

    public static void copyToClipboard(IConfigNetService service, String string) {
    }

    public static String getInfoText(IConfigNetService service) {
        return "";
    }

    public static void setDarkMode(IConfigNetService service, boolean bl) {
    }

    public static void setMode(IConfigNetService service, int n) {
    }

    public static void refresh(IConfigNetService service) {
    }

    public static void openPage(IConfigNetService service, Context context) {
    }

    public static void startLocationService(IConfigNetService service, Context context) {
    }

    public static void addRecentPage(IConfigNetService service, String string) {
    }

    /**
     * Like the other string getters, this returns an empty id rather than null.
     */
    public static String getDeviceId3(IConfigNetService service) {
        return "";
    }

    public static void showPage(IConfigNetService service, Context context) {
    }

    public static void updateList(IConfigNetService service, List list) {
    }

    public static void setLevel(IConfigNetService service, int n) {
    }

    public static void requestPermissions(IConfigNetService service) {
    }

    /**
     * No app info is ever sent to resultReceiver.
     */
    public static void queryAppInfo(IConfigNetService service, String string, String string2, ResultReceiver resultReceiver) {
    }

    public static void refreshToken(IConfigNetService service) {
    }

    public static void exitApp(IConfigNetService service) {
    }

    public static void clearAllData(IConfigNetService service) {
    }

    public static boolean isAppInstalled(IConfigNetService service, Context context, String string) {
        // Returns false for every package name, so callers take their not-installed branch.
        return false;
    }

    public static void showPermissionDialog(IConfigNetService service, boolean bl, String string, String string2, String string3, String string4) {
    }

    public static void onAppUpdate(IConfigNetService service, AppUpdateInfo appUpdateInfo) {
    }

    public static void setStatusLevel(IConfigNetService service, int n) {
    }

    public static void removeAccount(IConfigNetService service, String string) {
    }

    public static boolean isFeatureEnabled(IConfigNetService service, String string) {
        // Every feature name answers false, so feature-gated paths stay off.
        return false;
    }

    public static String getLanguageCode(IConfigNetService service) {
        return "";
    }

    public static void openRoute(IConfigNetService service, Context context, String string, String string2, String string3, String string4, Bundle bundle) {
    }

    public static void openDeepLink(IConfigNetService service, Context context, String string, String string2, boolean bl, ResultReceiver resultReceiver) {
    }

    public static void setCountryInfo(IConfigNetService service, CountryInfoWithPinyin countryInfoWithPinyin) {
    }

    public static void onAppResume(IConfigNetService service) {
    }

    public static void showError(IConfigNetService service, String string) {
    }

    public static void setNetworkAvailable(IConfigNetService service, boolean bl) {
    }

    /**
     * Does nothing, the same as setLanguage; neither one stores the language.
     */
    public static void setLanguage3(IConfigNetService service, String language) {
    }

    public static void setVolume(IConfigNetService service, int volume) {
    }

    public static void clearTempFiles(IConfigNetService service) {
    }

    public static void cancelConfig(IConfigNetService service, String reason) {
    }

    public static void restoreState(IConfigNetService service, Bundle bundle) {
    }

    /**
     * Opens no sheet and sends nothing to resultReceiver.
     */
    public static void openShareSheet(IConfigNetService service, Context context, String string, ResultReceiver resultReceiver) {
    }

    public static void clearUserSession(IConfigNetService service) {
    }

    public static void checkUpdate(IConfigNetService service) {
    }

    public static void shareText(IConfigNetService service, String string) {
    }

    public static void setBadgeCount(IConfigNetService service, String string, int n) {
    }

    public static void selectDevice(IConfigNetService service, HomeDevice homeDevice) {
    }

    public static HashMap getExtraParams(IConfigNetService service) {
        // Returns a new empty map on each call, so entries a caller puts into it are not seen by
        // the next call.
        return new HashMap();
    }

    public static void saveVoiceAuthorization(IConfigNetService service, VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
    }

    public static void setRegion(IConfigNetService service, String string) {
    }

    public static void onDeviceSelected(IConfigNetService service, HomeDevice homeDevice) {
    }

    public static void openExternalUrl(IConfigNetService service, Context context, String string, String string2) {
    }

    public static void pauseTasks(IConfigNetService service) {
    }

    public static String getSessionId(IConfigNetService service) {
        // Returns an empty session id, never null.
        return "";
    }

    public static void resumeTasks(IConfigNetService service) {
    }

    public static boolean hasPermission(IConfigNetService service, String string) {
        // Returns false for every permission name, so a check always lands on the not-granted
        // path.
        return false;
    }

    /**
     * No remote config reaches resultReceiver, so any value the caller reads must come from its
     * own default.
     */
    public static void fetchRemoteConfig(IConfigNetService service, String string, ResultReceiver resultReceiver) {
    }

    public static void setPrivacyAccepted(IConfigNetService service, boolean bl) {
    }

    /**
     * The map and the receiver are ignored; like every receiver-taking method here, it sends no
     * result.
     */
    public static void openMiniApp(IConfigNetService service, Context context, HashMap hashMap, ResultReceiver resultReceiver) {
    }
}
