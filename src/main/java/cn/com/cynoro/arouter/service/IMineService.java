/*
 * Declares the calls other code makes into the mine module: extending IProvider lets ARouter find
 * an implementation by this interface type, so callers never touch the module's classes. The
 * interface holds no state and fixes no order of calls; whether one call, such as binding or
 * connecting, must come before another rests with the implementing class. Methods that take a
 * ResultReceiver return nothing and hand their outcome back through that receiver instead.
 */
package cn.com.cynoro.arouter.service;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.List;

/**
 * The service of the "mine" module, found through ARouter: the host hands it the unread-message and
 * feedback states, app updates and log-outs that the mine tab shows. Its other members have defaults in
 * app.core.MineServiceDefaults that the module leaves as they are.
 */
public interface IMineService extends IProvider {
    void stopVoiceWakeup();
    void startService();
    void bindRemoteService(Context context);
    void resetState();
    void stopService();
    void connectService();
    void setLogLevel(int i2);
    String getServerUrl();
    void setCountry(CountryInfoWithPinyin countryInfoWithPinyin);
    void setFlag(boolean z);
    String getRegion();
    /**
     * The country list is not returned; it comes back through resultReceiver, so the caller gets
     * it asynchronously.
     */
    void requestCountryList(String str, ResultReceiver resultReceiver);
    void loginWithCode(Context context, String str, String str2);
    void startDeviceScan();
    void sendCommand(String str, String str2);
    void setLanguage(String str);
    boolean hasPermission(Context context, String str);
    void reportEvent(boolean z, String str, String str2, String str3, String str4);
    void selectDevice(HomeDevice homeDevice);
    /**
     * Has no return value; its outcome reaches the caller through resultReceiver, with the Bundle
     * and flag z passed along as given.
     */
    void startOpenApi(Context context, String str, String str2, Bundle bundle, boolean z, ResultReceiver resultReceiver);
    void bindDevice(String str, String str2);
    /**
     * Overloaded with the two-string setDeviceName, so a call with one String always resolves to
     * this form.
     */
    void setDeviceName(String str);
    void resetDevices();
    /**
     * Takes a raw HashMap, so the compiler checks neither key nor value types; any result comes
     * back through resultReceiver.
     */
    void sendDeviceMap(Context context, HashMap hashMap, ResultReceiver resultReceiver);
    void startOtaUpgrade();
    void renameDevice(String str);
    void clearCache();
    void setDeviceProperty(String str, int i2);
    void sendBundleCommand(Bundle bundle);
    /**
     * Raw List parameter: the element type is not checked at compile time.
     */
    void setDeviceList(List list);
    String getDeviceName();
    String getVersion();
    String getDeviceId();
    /**
     * The two-argument overload; with two Strings, Java picks this form rather than the
     * single-String one.
     */
    void setDeviceName(String str, String str2);
    void startPairing(Context context, boolean z, String str, String str2, Bundle bundle);
    void deleteAccount(String str);
    void setUserName(String str);
    String getAccountName();
    void setNotificationEnabled(boolean z);
    void setAccountName(String str);
    void requestVerificationCode(Context context, String str, String str2, boolean z, ResultReceiver resultReceiver);
    void setMessageState(boolean z);
    String getAccessToken();
    /**
     * The connection result is delivered through resultReceiver, not returned.
     */
    void connectScannedDevice(Context context, ScanResultInfo scanResultInfo, boolean z, ResultReceiver resultReceiver);
    void clearLogout();
    void postAppUpdate(AppUpdateInfo info);
    void disconnectDevice();
    void setScanMode(int mode);
    void setMuteMode(int mode);
    /**
     * The status is delivered through resultReceiver rather than returned, so callers must not
     * expect it on return.
     */
    void queryDeviceStatus(String str, String str2, ResultReceiver resultReceiver);
    String getUserToken();
    boolean isSupported(String str);
    void startBluetoothScan(Context context);
    void setCurrentDevice(HomeDevice homeDevice);
    void postToggle();
    void startOta();
    void startPlayback();
    void unbindDevice(String str);
    void requestAuthCode(Context context, String str, ResultReceiver resultReceiver);
    void pausePlayback();
    void setPassword(String str);
    /**
     * Returns a raw HashMap, so callers must cast its keys and values themselves.
     */
    HashMap getDeviceStatusMap();
    void setPlayMode(int mode);
    void startAccountLogin(Context context);
    void removeAccount(String str);
    void setVolume(int i2);
    void postReload();
    void saveVoiceAuthorization(VoiceAuthorizationDataBean voiceAuthorizationDataBean);
    void startLogin(Context context, String str, String str2, String str3, String str4, Bundle bundle);
    /**
     * Takes a boxed Boolean, so bool may be null, which a primitive parameter would not allow.
     */
    void updateDeviceState(Boolean bool, HomeDevice homeDevice);
    boolean isDeviceOnline(String str);
    void stopVoiceRecognition();
    HomeDevice getCurrentDevice();
    void openPage(Context context, String str);
    void openPageWithParam(Context context, String str, String str2);
}
