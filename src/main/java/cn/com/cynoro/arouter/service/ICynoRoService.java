package cn.com.cynoro.arouter.service;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.List;

/**
 * app对外提供的各个模块的SDK的接口，需要继承自{@link IProvider}
 */
public interface ICynoRoService extends IProvider {
    /**
     * Each module service extends IProvider, so ARouter creates it once and calls init(Context)
     * before returning it; keep setup here, not in constructors.
     */
    @Override
    void init(Context context);

    /**
     * None of these methods has a body, so every added method must be implemented by every module
     * service that extends this interface.
     */
    void showToast(Context context, String message);

    /**
     * 获取国家代码
     */
    String getCountryCode();

    /**
     * 设置区域
     */
    void setRegion(String region);


    /**
     * 设置系统语言
     */
    void setLanguage(String language);
    String getLanguageCode();

    void clearAllData();

    void setPageTitle(String string);

    void setTabIndex(int base);

    void setVolume(int base);

    HomeDevice getSelectedDevice();

    HashMap<String, Object> getExtraParams();

    /**
     * 获取设备列表
     */
    String getDeviceList();

    void clearUserSession();

    void syncScenes(List<SceneBean> value);

    void refreshToken();

    /**
     * Separate from setLanguage above; the two setters are independent methods.
     */
    void setLanguage3(String language);

    void selectDevice(HomeDevice device);

    void clearLoginInfo();

    void addRecentPage(String pageId);

    String getDeviceId3();

    void showUpdateDialog(AppUpdateInfo info);

    void exitApp();

    void checkUpdate();

    /**
     * These void methods that take a ResultReceiver report back through it instead of a return
     * value.
     */
    void openShareSheet(Context context, String text, ResultReceiver callback);

    void logout();

    void handleScanResult(Context context, ScanResultInfo result, boolean spontaneously, ResultReceiver callback);

    void fetchRemoteConfig(String url, ResultReceiver callback);

    void clearTempFiles();

    void queryAppInfo(String packageName, String versionName, ResultReceiver callback);

    String getUserId();

    void openNativePage(Context context, boolean result, String pageName, String className, Bundle bundle);

    String getUserAgent();

    void showError(String title);

    void setPrivacyAccepted(boolean enabled);

    void reportEvent();

    void setStatusLevel(int level);

    void startSync();

    void copyToClipboard(String label);

    void openExternalUrl(Context context, String url, String type);

    void restoreState(Bundle savedInstanceState);

    boolean hasPermission(String permission);

    void shareText(String text);

    void setLogLevel(int base);

    void dismissLoading();

    void onDeviceSelected(HomeDevice device);

    void openWebView(Context context, String title, String url);

    void resumeTasks();

    void putString(String key, String value);

    String getAccessToken();

    void removeAccount(String accountId);

    void setDarkMode(boolean enabled);

    /**
     * Five String parameters follow in a row, and the compiler cannot catch swapped arguments, so
     * keep the declared order.
     */
    void openRouteWithArgs(Context context, String key, String string, String key2, String page, Bundle route);

    boolean isFeatureEnabled(String featureKey);

    /**
     * favorite is a boxed Boolean, so null can be passed as well as true and false.
     */
    void setDeviceFavorite(Boolean favorite, HomeDevice value);

    void registerReceivers(Context controller);

    void onAppResume();

    String getBundleName();

    void unregisterReceivers(Context controller);

    void setBadgeCount(String label, int base);

    void sendBroadcastAction(String action, String feature);

    void startLocationService(Context context);

    void openMiniProgram(Context context, String appId, String path, Bundle variables, boolean result, ResultReceiver version);

    void setScreenOrientation(int orientation);

    void pauseTasks();

    void setNetworkAvailable(boolean result);

    void setCountryInfo(CountryInfoWithPinyin countryInfo);

    void openDeepLink(Context context, String scheme, String key, boolean parse, ResultReceiver value);

    void saveVoiceAuthorization(VoiceAuthorizationDataBean data);

    void openMiniApp(Context context, HashMap<String, Object> keyAndValue, ResultReceiver listener);

    void showPermissionDialog(boolean base, String action, String resultCode, String msg, String cmd);

    void reloadConfig();

    void refresh();

    void release();

    void setValue(String key, String value);

    boolean check(Context context, String value);

    /** Hands a token (the push of a family names its id) to the service; a service that takes none ignores it. */
    default void setUserToken(String token) {
    }

    /** A push notification arrived; a service that shows none ignores it. */
    default void onPushNotification() {
    }

    /** The signed-in user, handed on before a device panel opens; a service that needs none ignores it. */
    default void setSessionInfo(UserInfo userInfo) {
    }

    /** A scene was changed in a device panel; a service that shows no scenes ignores it. */
    default void requestPermissions() {
    }

    /** The MAC of the device whose panel opens; a service that needs none ignores it. */
    default void setDeviceMac(String mac) {
    }

    /** A device panel sets the app's mode (e.g. after a scene or device change); a service without modes ignores it. */
    default void setMode(int mode) {
    }

    /** A device panel starts the Alexa account link; a service that links none ignores it. */
    default void startAlexaAuthorization(Context context) {
    }

    /** A device panel changed the signed-in user's info; a service that keeps none ignores it. */
    default void onUserChanged(Context context) {
    }

    /** The code of the user's organization, which names the folder of the panel bundles; a service without one has none. */
    default String getOrganizationCode() {
        return null;
    }
}
