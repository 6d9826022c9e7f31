/*
 * Exposes the scene module's ISceneService under the ARouter path /cynoRoScene/SceneService, so
 * other modules obtain it through the router instead of depending on this class directly. Most
 * methods forward their arguments unchanged to a static helper in SceneServiceDefaults, passing
 * this as the first argument. The remaining methods either post events on the app's EventBus for
 * subscribers to act on, or hand off to the SceneRepository singleton, whose answers return
 * asynchronously through a ResultReceiver or a Transformer2 callback. The class declares no
 * fields, so any state lives in the helpers, the repository or the event subscribers.
 */
package app.devicenet;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import cn.com.cynoro.arouter.bean.DeviceOnLineEvent;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.ISceneService;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.core.Transformer2;
import app.core.SceneRepository;
import app.core.Unit;
import app.core.HomeFamilyChangedEvent;
import app.core.Intrinsics;
import app.core.RefreshListEvent;
import app.core.MapLocationData;
import app.core.EventBus;
import app.core.NonNull2;
import app.core.Nullable2;
import app.core.SceneRefreshEvent;
import app.core.DeviceRemoveEvent;
import app.core.SceneServiceDefaults;
import core.ExecutionSceneEvent;
import core.RecommendationSceneEvent;
import core.RemoteDataEvent;
import app.core.SceneRenameEvent;

import java.util.HashMap;
import java.util.List;

/**
 * 场景提供类
 *
 */
@Route(path = "/cynoRoScene/SceneService")
public final class SceneServiceImpl implements ISceneService {
    //_________________________________________接口实现__________________________________________


    @Override
    public void putString(String key, String value) {
        // Forwards to SceneServiceDefaults with this as the receiver. The same pattern repeats for
        // every method below that only delegates, so changes in behavior belong in the helper, not
        // here.
        SceneServiceDefaults.putString(this, key, value);
    }

    @Override
    public void copyToClipboard(String text) {
        SceneServiceDefaults.copyToClipboard(this, text);
    }

    @Override
    public void showError(String message) {
        SceneServiceDefaults.showError(this, message);
    }

    @Override
    public void addRecentPage(String page) {
        SceneServiceDefaults.addRecentPage(this, page);
    }

    @Override
    public void showToast(Context context, String message) {
        SceneServiceDefaults.showToast(this, context, message);
    }

    @Override
    public void removeAccount(String account) {
        SceneServiceDefaults.removeAccount(this, account);
    }

    @Override
    public void openMiniProgram(Context context, String path, String name, Bundle extras, boolean flag, ResultReceiver receiver) {
        // The ResultReceiver is passed through untouched. Any reply to the caller is sent from
        // inside the helper.
        SceneServiceDefaults.openMiniProgram(this, context, path, name, extras, flag, receiver);
    }

    @Override
    public void setPageTitle(String title) {
        SceneServiceDefaults.setPageTitle(this, title);
    }

    @Override
    public void showPermissionDialog(boolean flag, @Nullable2 String first, @Nullable2 String second, @Nullable2 String third, @Nullable2 String fourth) {
        // The four nullable strings are packed, in the order given, into a MapLocationData and
        // posted. Nulls are not checked here, so subscribers must handle them.
        EventBus.getDefault().post(new MapLocationData(first, second, third, fourth));
    }

    @Override
    public void openDeepLink(Context context, String link, String name, boolean flag, ResultReceiver receiver) {
        SceneServiceDefaults.openDeepLink(this, context, link, name, flag, receiver);
    }

    @Override
    public void exitApp() {
        // Uses postSticky, unlike the other event-posting methods in this class, which call post.
        EventBus.getDefault().postSticky(new HomeFamilyChangedEvent());
    }

    @Override
    public void logout() {
        SceneServiceDefaults.logout(this);
    }

    @Override
    public void openExternalUrl(Context context, String url, String title) {
        SceneServiceDefaults.openExternalUrl(this, context, url, title);
    }

    @Override
    public void openNativePage(Context context, boolean flag, String path, String name, Bundle extras) {
        SceneServiceDefaults.openNativePage(this, context, flag, path, name, extras);
    }

    @Override
    public void shareText(String text) {
        SceneServiceDefaults.shareText(this, text);
    }

    @Override
    public void setBadgeCount(String key, int count) {
        SceneServiceDefaults.setBadgeCount(this, key, count);
    }

    @Override
    public void setTabIndex(int index) {
        SceneServiceDefaults.setTabIndex(this, index);
    }

    @Override
    public void openRouteWithArgs(Context context, String route, String first, String second, String third, Bundle extras) {
        SceneServiceDefaults.openRouteWithArgs(this, context, route, first, second, third, extras);
    }

    @Override
    public void clearUserSession() {
        SceneServiceDefaults.clearUserSession(this);
    }

    @Override
    public void openShareSheet(Context context, String text, ResultReceiver receiver) {
        SceneServiceDefaults.openShareSheet(this, context, text, receiver);
    }

    @Override
    public void queryAppInfo(@Nullable2 String key, @Nullable2 String value, @Nullable2 ResultReceiver receiver) {
        // key is annotated nullable yet goes through Intrinsics.checkNotNull before the repository
        // call; value and receiver pass on unchecked.
        Intrinsics.checkNotNull(key);
        // Unlike fetchRemoteConfig, the raw receiver goes to the repository without a
        // ReceiverCallback wrapper, so result codes are chosen inside SceneRepository.
        SceneRepository.INSTANCE.queryAppInfo(key, value, receiver);
    }

    @Override
    public void restoreState(Bundle state) {
        SceneServiceDefaults.restoreState(this, state);
    }

    @Override
    public void setUserToken(String token) {
        SceneServiceDefaults.setUserToken(this, token);
    }

    @Override
    public void selectDevice(HomeDevice device) {
        SceneServiceDefaults.selectDevice(this, device);
    }

    @Override
    public void fetchRemoteConfig(@NonNull2 String key, @NonNull2 ResultReceiver receiver) {
        // Wraps the receiver in a new ReceiverCallback. A success then arrives as code 1 with the
        // data as JSON in the Bundle, and an error as code -1 with no Bundle.
        SceneRepository.INSTANCE.fetchRemoteConfig(key, new ReceiverCallback(receiver));
    }

    @Override
    public void saveScene(@NonNull2 SceneBean scene) {
        // Nothing is stored here. The scene is handed to whichever subscriber handles
        // ExecutionSceneEvent.
        EventBus.getDefault().post(new ExecutionSceneEvent(scene));
    }

    @Override
    public void renameScene(@NonNull2 String first, @NonNull2 String second) {
        // Both strings go into SceneRenameEvent in the order they arrive, so callers and the
        // subscriber must agree on which is which.
        EventBus.getDefault().post(new SceneRenameEvent(first, second));
    }

    @Override
    public void checkUpdate() {
        SceneServiceDefaults.checkUpdate(this);
    }

    @Override
    public void setCountryInfo(CountryInfoWithPinyin countryInfo) {
        SceneServiceDefaults.setCountryInfo(this, countryInfo);
    }

    @Override
    public void setScreenOrientation(int orientation) {
        SceneServiceDefaults.setScreenOrientation(this, orientation);
    }

    @Override
    public void setDeviceFavorite(@Nullable2 Boolean online, @Nullable2 HomeDevice device) {
        // A null online flag becomes false before unboxing, so the ternary cannot throw; the
        // device may still be null. Example: setDeviceFavorite(null, d) posts
        // DeviceOnLineEvent(false, d).
        EventBus.getDefault().post(new DeviceOnLineEvent(online == null ? false : online, device));
    }

    @Override
    public void setLanguage(String language) {
        SceneServiceDefaults.setLanguage(this, language);
    }

    @Override
    public void setLanguage3(String language) {
        SceneServiceDefaults.setLanguage3(this, language);
    }

    @Override
    public void setStatusLevel(int level) {
        SceneServiceDefaults.setStatusLevel(this, level);
    }

    @Override
    public boolean check(Context context, String packageName) {
        // check and isFeatureEnabled both reach isAppInstalled. This one uses the overload that
        // also takes the Context.
        return SceneServiceDefaults.isAppInstalled(this, context, packageName);
    }

    @Override
    public void syncScenes(List devices) {
        // The raw List is passed unchanged to setDeviceList, and no element type is checked here.
        SceneServiceDefaults.setDeviceList(this, devices);
    }

    @Override
    public void dismissLoading() {
        // Posts two events in sequence: RefreshListEvent first, then SceneRefreshEvent.
        EventBus.getDefault().post(new RefreshListEvent());
        EventBus.getDefault().post(new SceneRefreshEvent());
    }

    @Override
    public void sendBroadcastAction(String action, String data) {
        SceneServiceDefaults.sendBroadcastAction(this, action, data);
    }

    @Override
    public void startLocationService(Context context) {
        SceneServiceDefaults.startLocationService(this, context);
    }

    @Override
    public void setDarkMode(boolean enabled) {
        SceneServiceDefaults.setDarkMode(this, enabled);
    }

    @Override
    public void setNetworkAvailable(boolean available) {
        SceneServiceDefaults.setNetworkAvailable(this, available);
    }

    @Override
    public void openMiniApp(Context context, HashMap params, ResultReceiver receiver) {
        SceneServiceDefaults.openMiniApp(this, context, params, receiver);
    }

    @Override
    public void handleScanResult(Context context, ScanResultInfo scanResult, boolean flag, ResultReceiver receiver) {
        SceneServiceDefaults.handleScanResult(this, context, scanResult, flag, receiver);
    }

    @Override
    public void requestPermissions() {
        // Posts RecommendationSceneEvent, then the same SceneRefreshEvent that dismissLoading
        // posts, so scene refresh subscribers run after either method.
        EventBus.getDefault().post(new RecommendationSceneEvent());
        EventBus.getDefault().post(new SceneRefreshEvent());
    }


    @Override
    public void refresh() {
        SceneServiceDefaults.refresh(this);
    }

    @Override
    public void removeSceneDevice(@NonNull2 HomeDevice device) {
        // Only an event is posted. No device list is changed in this class.
        EventBus.getDefault().post(new DeviceRemoveEvent(device));
    }

    @Override
    public void reloadConfig() {
        SceneServiceDefaults.reloadConfig(this);
    }

    @Override
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean authorization) {
        SceneServiceDefaults.saveVoiceAuthorization(this, authorization);
    }

    @Override
    public void setPrivacyAccepted(boolean accepted) {
        SceneServiceDefaults.setPrivacyAccepted(this, accepted);
    }

    @Override
    public void resumeTasks() {
        SceneServiceDefaults.resumeTasks(this);
    }

    @Override
    public void clearAllData() {
        SceneServiceDefaults.clearAllData(this);
    }

    @Override
    public void release() {
        // Delegates to SceneServiceDefaults.stopPlayback.
        SceneServiceDefaults.stopPlayback(this);
    }

    @Override
    public void setRegion(@Nullable2 String region) {
        // The region, possibly null, becomes the payload of RemoteDataEvent.
        EventBus.getDefault().post(new RemoteDataEvent(region));
    }

    @Override
    public void pauseTasks() {
        SceneServiceDefaults.pauseTasks(this);
    }

    @Override
    public void clearLoginInfo() {
        SceneServiceDefaults.clearLoginInfo(this);
    }

    @Override
    public void setVolume(int mode) {
        // The int is forwarded as the mode argument of SceneServiceDefaults.setMuteMode.
        SceneServiceDefaults.setMuteMode(this, mode);
    }

    @Override
    public void onAppResume() {
        SceneServiceDefaults.onAppResume(this);
    }

    @Override
    public void clearTempFiles() {
        // Delegates to SceneServiceDefaults.pausePlayback.
        SceneServiceDefaults.pausePlayback(this);
    }

    @Override
    public void loadSceneList(@NonNull2 String uaDeviceId, @NonNull2 Transformer2<? super List<SceneBean>, Unit> onResult) {
        // The scene list comes back through onResult, a Transformer2 that takes the list and
        // returns Unit, not through a return value; when it is invoked is up to SceneRepository.
        SceneRepository.INSTANCE.loadSceneList(uaDeviceId, onResult);
    }

    @Override
    public String getCountryCode() {
        return SceneServiceDefaults.getCountryCode(this);
    }

    @Override
    public void startSync() {
        SceneServiceDefaults.startSync(this);
    }

    @Override
    public String getUserId() {
        return SceneServiceDefaults.getUserId(this);
    }

    @Override
    public String getUserAgent() {
        // The returned string is whatever SceneServiceDefaults.getServerUrl yields.
        return SceneServiceDefaults.getServerUrl(this);
    }

    @Override
    public String getDeviceList() {
        // The returned string is whatever SceneServiceDefaults.getSessionId yields.
        return SceneServiceDefaults.getSessionId(this);
    }

    @Override
    public String getAccessToken() {
        return SceneServiceDefaults.getAccessToken(this);
    }

    @Override
    public String getLanguageCode() {
        return SceneServiceDefaults.getLanguageCode(this);
    }

    @Override
    public String getDeviceId3() {
        return SceneServiceDefaults.getDeviceId3(this);
    }

    @Override
    public void showUpdateDialog(AppUpdateInfo updateInfo) {
        // Forwards the update info to SceneServiceDefaults.applyUpdate.
        SceneServiceDefaults.applyUpdate(this, updateInfo);
    }

    @Override
    public void reportEvent() {
        SceneServiceDefaults.reportEvent(this);
    }

    @Override
    public void registerReceivers(Context context) {
        // Forwards the Context to SceneServiceDefaults.startBluetoothScan.
        SceneServiceDefaults.startBluetoothScan(this, context);
    }

    @Override
    public void unregisterReceivers(Context context) {
        // Forwards the Context to SceneServiceDefaults.registerDevice.
        SceneServiceDefaults.registerDevice(this, context);
    }

    @Override
    public void setValue(String key, String value) {
        // Forwards the pair to SceneServiceDefaults.saveSetting; putString above goes to a
        // different helper, SceneServiceDefaults.putString.
        SceneServiceDefaults.saveSetting(this, key, value);
    }

    @Override
    public boolean hasPermission(String permission) {
        return SceneServiceDefaults.hasPermission(this, permission);
    }

    @Override
    public String getBundleName() {
        return SceneServiceDefaults.getBundleName(this);
    }

    @Override
    public void openWebView(Context context, String url, String title) {
        SceneServiceDefaults.openWebView(this, context, url, title);
    }

    @Override
    public HomeDevice getSelectedDevice() {
        return SceneServiceDefaults.getSelectedDevice(this);
    }

    @Override
    public void setLogLevel(int level) {
        SceneServiceDefaults.setLogLevel(this, level);
    }

    @Override
    public HashMap getExtraParams() {
        return SceneServiceDefaults.getExtraParams(this);
    }

    @Override
    public void init(Context context) {
        // The Context goes to the helper's init, and this class keeps no reference to it.
        SceneServiceDefaults.init(this, context);
    }

    @Override
    public boolean isFeatureEnabled(String packageName) {
        // Uses the isAppInstalled overload without a Context, so the argument is handled as a
        // package name, as in check.
        return SceneServiceDefaults.isAppInstalled(this, packageName);
    }

    @Override
    public void onDeviceSelected(HomeDevice device) {
        SceneServiceDefaults.onDeviceSelected(this, device);
    }

    @Override
    public void refreshToken() {
        // Delegates to SceneServiceDefaults.removePassword.
        SceneServiceDefaults.removePassword(this);
    }
}
