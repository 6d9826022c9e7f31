/*
 * Gives IMineService's default bodies as static methods that take the service first, and none of
 * them reads the service or any other argument. Each void method returns at once, each String
 * method returns an empty string, each boolean method returns false, getDeviceStatusMap returns a
 * new empty HashMap and getCurrentDevice returns null.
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
import cn.com.cynoro.arouter.service.IMineService;

import java.util.HashMap;
import java.util.List;

/**
 * The default bodies of IMineService: the mine module serves none of these, so each does nothing and a
 * query answers empty (no text, false, an empty map, no device).
 */
public final class MineServiceDefaults {
    /**
     * Private, so the class only serves as a holder of static methods.
     */
    private MineServiceDefaults() {
    }

    public static void stopVoiceWakeup(IMineService service) {
    }

    /**
     * Does no setup, so calling the other methods before or after it makes no difference.
     */
    public static void init(IMineService service, Context context) {
    }

    public static void startService(IMineService service) {
    }

    public static void bindRemoteService(IMineService service, Context context) {
    }

    public static void resetState(IMineService service) {
    }

    public static void stopService(IMineService service) {
    }

    public static void connectService(IMineService service) {
    }

    /**
     * Any level is accepted, including negative or unknown ones, since the value is never read.
     */
    public static void setLogLevel(IMineService service, int i2) {
    }

    /**
     * An empty string rather than null, so a caller can test isEmpty without a null check.
     */
    public static String getServerUrl(IMineService service) {
        return "";
    }

    /**
     * Stores nothing, so getRegion keeps returning an empty string after this call.
     */
    public static void setCountry(IMineService service, CountryInfoWithPinyin countryInfoWithPinyin) {
    }

    public static String getRegion(IMineService service) {
        return "";
    }

    /**
     * The receiver is never called, so a caller waiting on it for the country list gets no answer.
     */
    public static void requestCountryList(IMineService service, String str, ResultReceiver resultReceiver) {
    }

    public static void loginWithCode(IMineService service, Context context, String str, String str2) {
    }

    public static void startDeviceScan(IMineService service) {
    }

    public static void sendCommand(IMineService service, String str, String str2) {
    }

    public static void setLanguage(IMineService service, String str) {
    }

    /**
     * False for every permission, so a caller that gates work on it skips that work.
     */
    public static boolean hasPermission(IMineService service, Context context, String str) {
        return false;
    }

    public static void reportEvent(IMineService service, boolean z, String str, String str2, String str3, String str4) {
    }

    public static void selectDevice(IMineService service, HomeDevice homeDevice) {
    }

    /**
     * The bundle and the receiver are ignored; no result is delivered, whatever the boolean says.
     */
    public static void startOpenApi(IMineService service, Context context, String str, String str2, Bundle bundle, boolean z, ResultReceiver resultReceiver) {
    }

    public static void bindDevice(IMineService service, String str, String str2) {
    }

    public static void setDeviceName(IMineService service, String str) {
    }

    public static void resetDevices(IMineService service) {
    }

    /**
     * The map is neither read nor changed, and the receiver gets no result.
     */
    public static void sendDeviceMap(IMineService service, Context context, HashMap hashMap, ResultReceiver resultReceiver) {
    }

    public static void startOtaUpgrade(IMineService service) {
    }

    public static void renameDevice(IMineService service, String str) {
    }

    public static void clearCache(IMineService service) {
    }

    public static void setDeviceProperty(IMineService service, String str, int i2) {
    }

    public static void sendBundleCommand(IMineService service, Bundle bundle) {
    }

    public static void setDeviceList(IMineService service, List list) {
    }

    public static String getDeviceName(IMineService service) {
        return "";
    }

    public static String getVersion(IMineService service) {
        return "";
    }

    public static String getDeviceId(IMineService service) {
        return "";
    }

    /**
     * Like the one-string overload it stores nothing, so getDeviceName still returns an empty
     * string.
     */
    public static void setDeviceName(IMineService service, String str, String str2) {
    }

    public static void startPairing(IMineService service, Context context, boolean z, String str, String str2, Bundle bundle) {
    }

    public static void deleteAccount(IMineService service, String str) {
    }

    public static void setUserName(IMineService service, String str) {
    }

    public static String getAccountName(IMineService service) {
        return "";
    }

    public static void setNotificationEnabled(IMineService service, boolean z) {
    }

    /**
     * Stores nothing; getAccountName returns an empty string whatever was set.
     */
    public static void setAccountName(IMineService service, String str) {
    }

    /**
     * No code is requested and the receiver is never sent a result.
     */
    public static void requestVerificationCode(IMineService service, Context context, String str, String str2, boolean z, ResultReceiver resultReceiver) {
    }

    public static String getAccessToken(IMineService service) {
        return "";
    }

    public static void connectScannedDevice(IMineService service, Context context, ScanResultInfo scanResultInfo, boolean z, ResultReceiver resultReceiver) {
    }

    public static void disconnectDevice(IMineService service) {
    }

    /**
     * Any mode value, including out-of-range ones, is accepted and dropped.
     */
    public static void setScanMode(IMineService service, int mode) {
    }

    public static void setMuteMode(IMineService service, int mode) {
    }

    /**
     * The receiver gets no status callback.
     */
    public static void queryDeviceStatus(IMineService service, String str, String str2, ResultReceiver resultReceiver) {
    }

    /**
     * Empty like getAccessToken, so the two tokens never differ here.
     */
    public static String getUserToken(IMineService service) {
        return "";
    }

    public static boolean isSupported(IMineService service, String str) {
        return false;
    }

    public static void startBluetoothScan(IMineService service, Context context) {
    }

    public static void setCurrentDevice(IMineService service, HomeDevice homeDevice) {
    }

    public static void startOta(IMineService service) {
    }

    public static void startPlayback(IMineService service) {
    }

    public static void unbindDevice(IMineService service, String str) {
    }

    public static void requestAuthCode(IMineService service, Context context, String str, ResultReceiver resultReceiver) {
    }

    public static void pausePlayback(IMineService service) {
    }

    public static void setPassword(IMineService service, String str) {
    }

    /**
     * A new map on each call, so a caller may add entries without affecting later calls.
     */
    public static HashMap getDeviceStatusMap(IMineService service) {
        return new HashMap();
    }

    /**
     * The mode is accepted and dropped, as in setScanMode.
     */
    public static void setPlayMode(IMineService service, int mode) {
    }

    public static void startAccountLogin(IMineService service, Context context) {
    }

    public static void removeAccount(IMineService service, String str) {
    }

    /**
     * Any volume, negative or above a maximum, is ignored.
     */
    public static void setVolume(IMineService service, int i2) {
    }

    public static void saveVoiceAuthorization(IMineService service, VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
    }

    public static void startLogin(IMineService service, Context context, String str, String str2, String str3, String str4, Bundle bundle) {
    }

    /**
     * A null Boolean is accepted too, since neither argument is read.
     */
    public static void updateDeviceState(IMineService service, Boolean bool, HomeDevice homeDevice) {
    }

    /**
     * Every device counts as offline, whatever id is passed, including null.
     */
    public static boolean isDeviceOnline(IMineService service, String str) {
        return false;
    }

    public static void stopVoiceRecognition(IMineService service) {
    }

    /**
     * Null, not an empty device: a caller that dereferences it without a check gets a
     * NullPointerException.
     */
    public static HomeDevice getCurrentDevice(IMineService service) {
        return null;
    }

    public static void openPage(IMineService service, Context context, String str) {
    }

    /**
     * Opens no page; the route and its parameter are ignored.
     */
    public static void openPageWithParam(IMineService service, Context context, String str, String str2) {
    }
}
