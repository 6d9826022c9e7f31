/*
 * Implements IMineService and is registered under the path in @Route, so callers can look the
 * service up by that path. Nearly every method forwards its arguments, plus this instance, to the
 * MineServiceDefaults static method of the same name and returns that result unchanged. The
 * exceptions write to MineDataStore or post events on EventHub: setFlag and setMessageState update
 * the data store, while clearLogout, postToggle, postReload and postAppUpdate each post a new
 * event object. The class has no fields, so all state lives in those collaborators.
 */
package zalravo;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import gallavia.MessageHolder;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.IMineService;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.AppUpdateEvent;
import app.core.EventHub;
import app.core.LogoutEvent;
import app.core.MineDataStore;
import app.core.MineServiceDefaults;
import app.core.Nullable2;
import app.core.ReloadEvent;
import app.core.ToggleEventTask;

import java.util.HashMap;
import java.util.List;

/**
 * The path string is the lookup key, so changing it breaks any caller that fetches the service by
 * the old path.
 */
@Route(path = "/cynoRoMine/MineService")
public final class MineServiceImpl implements IMineService {

    @Override
    public void stopVoiceWakeup() {
        // Each forwarded call passes this as the first argument, followed by the caller's
        // arguments in their original order.
        MineServiceDefaults.stopVoiceWakeup(this);
    }

    @Override
    public void init(Context context) {
        MineServiceDefaults.init(this, context);
    }

    @Override
    public void startService() {
        MineServiceDefaults.startService(this);
    }

    @Override
    public void bindRemoteService(Context context) {
        MineServiceDefaults.bindRemoteService(this, context);
    }

    @Override
    public void resetState() {
        MineServiceDefaults.resetState(this);
    }

    @Override
    public void stopService() {
        MineServiceDefaults.stopService(this);
    }

    @Override
    public void connectService() {
        MineServiceDefaults.connectService(this);
    }

    @Override
    public void setLogLevel(int i2) {
        // The int is passed on as given. No range is checked here.
        MineServiceDefaults.setLogLevel(this, i2);
    }

    @Override
    public String getServerUrl() {
        // Getters like this one return the MineServiceDefaults value directly, so any null
        // handling happens there.
        return MineServiceDefaults.getServerUrl(this);
    }

    @Override
    public void setCountry(CountryInfoWithPinyin countryInfoWithPinyin) {
        MineServiceDefaults.setCountry(this, countryInfoWithPinyin);
    }

    @Override
    public void setFlag(boolean z) {
        // Unlike the forwarded calls, this writes straight to the MineDataStore singleton obtained
        // through getInstance.
        MineDataStore.Companion.getInstance().setFlag(z);
    }

    @Override
    public String getRegion() {
        return MineServiceDefaults.getRegion(this);
    }

    @Override
    public void requestCountryList(String str, ResultReceiver resultReceiver) {
        // The ResultReceiver is only handed on. Nothing in this class sends results to it, so any
        // reply depends on MineServiceDefaults.
        MineServiceDefaults.requestCountryList(this, str, resultReceiver);
    }

    @Override
    public void loginWithCode(Context context, String str, String str2) {
        MineServiceDefaults.loginWithCode(this, context, str, str2);
    }

    @Override
    public void startDeviceScan() {
        MineServiceDefaults.startDeviceScan(this);
    }

    @Override
    public void sendCommand(String str, String str2) {
        MineServiceDefaults.sendCommand(this, str, str2);
    }

    @Override
    public void setLanguage(String str) {
        MineServiceDefaults.setLanguage(this, str);
    }

    @Override
    public boolean hasPermission(Context context, String str) {
        // The boolean result comes straight from MineServiceDefaults, and this class caches
        // nothing.
        return MineServiceDefaults.hasPermission(this, context, str);
    }

    @Override
    public void reportEvent(boolean z, String str, String str2, String str3, String str4) {
        MineServiceDefaults.reportEvent(this, z, str, str2, str3, str4);
    }

    @Override
    public void selectDevice(HomeDevice homeDevice) {
        MineServiceDefaults.selectDevice(this, homeDevice);
    }

    @Override
    public void startOpenApi(Context context, String str, String str2, Bundle bundle, boolean z, ResultReceiver resultReceiver) {
        MineServiceDefaults.startOpenApi(this, context, str, str2, bundle, z, resultReceiver);
    }

    @Override
    public void bindDevice(String str, String str2) {
        MineServiceDefaults.bindDevice(this, str, str2);
    }

    /**
     * There are two setDeviceName overloads. The one-argument form forwards to the one-argument
     * default, and the two-argument form forwards to its own matching default.
     */
    @Override
    public void setDeviceName(String str) {
        MineServiceDefaults.setDeviceName(this, str);
    }

    @Override
    public void resetDevices() {
        MineServiceDefaults.resetDevices(this);
    }

    /**
     * The raw HashMap is passed through without type checks or copying.
     */
    @Override
    public void sendDeviceMap(Context context, HashMap hashMap, ResultReceiver resultReceiver) {
        MineServiceDefaults.sendDeviceMap(this, context, hashMap, resultReceiver);
    }

    @Override
    public void startOtaUpgrade() {
        MineServiceDefaults.startOtaUpgrade(this);
    }

    @Override
    public void renameDevice(String str) {
        MineServiceDefaults.renameDevice(this, str);
    }

    @Override
    public void clearCache() {
        MineServiceDefaults.clearCache(this);
    }

    @Override
    public void setDeviceProperty(String str, int i2) {
        MineServiceDefaults.setDeviceProperty(this, str, i2);
    }

    @Override
    public void sendBundleCommand(Bundle bundle) {
        MineServiceDefaults.sendBundleCommand(this, bundle);
    }

    @Override
    public void setDeviceList(List list) {
        MineServiceDefaults.setDeviceList(this, list);
    }

    @Override
    public String getDeviceName() {
        return MineServiceDefaults.getDeviceName(this);
    }

    @Override
    public String getVersion() {
        return MineServiceDefaults.getVersion(this);
    }

    @Override
    public String getDeviceId() {

        return MineServiceDefaults.getDeviceId(this);
    }

    @Override
    public void setDeviceName(String str, String str2) {
        MineServiceDefaults.setDeviceName(this, str, str2);
    }

    @Override
    public void startPairing(Context context, boolean z, String str, String str2, Bundle bundle) {
        MineServiceDefaults.startPairing(this, context, z, str, str2, bundle);
    }

    @Override
    public void deleteAccount(String str) {
        // Account-changing calls such as this one and removeAccount forward the identifier string
        // without checking it.
        MineServiceDefaults.deleteAccount(this, str);
    }

    @Override
    public void setUserName(String str) {
        MineServiceDefaults.setUserName(this, str);
    }

    @Override
    public String getAccountName() {
        return MineServiceDefaults.getAccountName(this);
    }

    @Override
    public void setNotificationEnabled(boolean z) {
        MineServiceDefaults.setNotificationEnabled(this, z);
    }

    @Override
    public void setAccountName(String str) {
        MineServiceDefaults.setAccountName(this, str);
    }

    @Override
    public void requestVerificationCode(Context context, String str, String str2, boolean z, ResultReceiver resultReceiver) {
        MineServiceDefaults.requestVerificationCode(this, context, str, str2, z, resultReceiver);
    }

    @Override
    public void setMessageState(boolean z) {
        // Boolean.valueOf never returns null, so holders created here always carry true or false,
        // never the empty state that MessageHolder allows.
        MineDataStore.Companion.getInstance().updateMessage(new MessageHolder(Boolean.valueOf(z)));
    }

    @Override
    public String getAccessToken() {
        return MineServiceDefaults.getAccessToken(this);
    }

    @Override
    public void connectScannedDevice(Context context, ScanResultInfo scanResultInfo, boolean z, ResultReceiver resultReceiver) {
        MineServiceDefaults.connectScannedDevice(this, context, scanResultInfo, z, resultReceiver);
    }

    @Override
    public void clearLogout() {
        // Each call posts a new LogoutEvent using postSticky, whereas postReload and postAppUpdate
        // use plain post.
        EventHub.getDefault().postSticky(new LogoutEvent());
    }

    @Override
    public void postAppUpdate(@Nullable2 AppUpdateInfo info) {
        // info may be null and is wrapped into the event without a check, so the event carries
        // whatever the caller passed, including null.
        EventHub.getDefault().post(new AppUpdateEvent(info));
    }

    @Override
    public void disconnectDevice() {
        MineServiceDefaults.disconnectDevice(this);
    }

    @Override
    public void setScanMode(int mode) {
        // Mode ints for scan, mute and play are forwarded with no range check in this class.
        MineServiceDefaults.setScanMode(this, mode);
    }

    @Override
    public void setMuteMode(int mode) {
        MineServiceDefaults.setMuteMode(this, mode);
    }

    @Override
    public void queryDeviceStatus(String str, String str2, ResultReceiver resultReceiver) {
        MineServiceDefaults.queryDeviceStatus(this, str, str2, resultReceiver);
    }

    @Override
    public String getUserToken() {
        return MineServiceDefaults.getUserToken(this);
    }

    @Override
    public boolean isSupported(String str) {
        return MineServiceDefaults.isSupported(this, str);
    }

    @Override
    public void startBluetoothScan(Context context) {
        MineServiceDefaults.startBluetoothScan(this, context);
    }

    @Override
    public void setCurrentDevice(HomeDevice homeDevice) {
        MineServiceDefaults.setCurrentDevice(this, homeDevice);
    }

    @Override
    public void postToggle() {
        // Like clearLogout, this uses postSticky, each time with a new ToggleEventTask.
        EventHub.getDefault().postSticky(new ToggleEventTask());
    }

    @Override
    public void startOta() {
        MineServiceDefaults.startOta(this);
    }

    @Override
    public void startPlayback() {
        MineServiceDefaults.startPlayback(this);
    }

    @Override
    public void unbindDevice(String str) {
        MineServiceDefaults.unbindDevice(this, str);
    }

    @Override
    public void requestAuthCode(Context context, String str, ResultReceiver resultReceiver) {
        MineServiceDefaults.requestAuthCode(this, context, str, resultReceiver);
    }

    @Override
    public void pausePlayback() {
        MineServiceDefaults.pausePlayback(this);
    }

    @Override
    public void setPassword(String str) {
        // The password string is forwarded as received, with no validation here.
        MineServiceDefaults.setPassword(this, str);
    }

    @Override
    public HashMap getDeviceStatusMap() {
        // Returns the map produced by MineServiceDefaults as it is. This method adds no copy or
        // wrapping.
        return MineServiceDefaults.getDeviceStatusMap(this);
    }

    @Override
    public void setPlayMode(int mode) {
        MineServiceDefaults.setPlayMode(this, mode);
    }

    @Override
    public void startAccountLogin(Context context) {
        MineServiceDefaults.startAccountLogin(this, context);
    }

    @Override
    public void removeAccount(String str) {
        MineServiceDefaults.removeAccount(this, str);
    }

    @Override
    public void setVolume(int i2) {
        MineServiceDefaults.setVolume(this, i2);
    }

    @Override
    public void postReload() {
        // A new ReloadEvent is built for each call and posted with plain post.
        EventHub.getDefault().post(new ReloadEvent());
    }

    @Override
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean voiceAuthorizationDataBean) {
        // The bean is passed on unchanged, and this class keeps no reference to it.
        MineServiceDefaults.saveVoiceAuthorization(this, voiceAuthorizationDataBean);
    }

    @Override
    public void startLogin(Context context, String str, String str2, String str3, String str4, Bundle bundle) {
        MineServiceDefaults.startLogin(this, context, str, str2, str3, str4, bundle);
    }

    @Override
    public void updateDeviceState(Boolean bool, HomeDevice homeDevice) {
        // The Boolean is forwarded as given, with no null check in this method.
        MineServiceDefaults.updateDeviceState(this, bool, homeDevice);
    }

    @Override
    public boolean isDeviceOnline(String str) {
        return MineServiceDefaults.isDeviceOnline(this, str);
    }

    @Override
    public void stopVoiceRecognition() {
        MineServiceDefaults.stopVoiceRecognition(this);
    }

    @Override
    public HomeDevice getCurrentDevice() {
        // Returns whatever MineServiceDefaults reports as the current device. selectDevice and
        // setCurrentDevice here only forward and store nothing locally.
        return MineServiceDefaults.getCurrentDevice(this);
    }

    @Override
    public void openPage(Context context, String str) {
        MineServiceDefaults.openPage(this, context, str);
    }

    @Override
    public void openPageWithParam(Context context, String str, String str2) {
        // Differs from openPage only by the extra string, which is forwarded as the last argument.
        MineServiceDefaults.openPageWithParam(this, context, str, str2);
    }
}
