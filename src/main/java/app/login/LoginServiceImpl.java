/*
 * A routed login service that lets other modules reach account, device and app actions through one
 * interface. Many of its methods only pass `this` and their arguments to a static helper in
 * CynoRoServiceCalls and return what that helper gives back. A few do their own work.
 * getApplication finds the Application through reflection, and getContext and getUserInfo build on
 * it. registerReceivers fetches the user profile over the network, stores it, and asks up to three
 * routed services to refresh their token. openMiniApp and openWebView start an activity-result
 * flow or a signed request. The only instance state is the immutable className, which serves as a
 * log tag.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import ixlafen.AccountManager;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.PushInfo;
import cn.com.cynoro.arouter.bean.ScanResultInfo;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.callback.CountryInfoWithPinyin;
import cn.com.cynoro.arouter.callback.VoiceAuthorizationDataBean;
import cn.com.cynoro.arouter.service.ILoginService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.core.ArouterHelper;
import app.core.PushInfoParser;
import app.core.StringDecoder;
import app.core.CynoRoServiceCalls;
import app.core.UriFileUtils;
import app.core.UserApi;
import app.core.ValueHolder;

import app.core.Bus;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered under a route path so the routing library can create this service by path. Since it
 * holds no mutable fields, every call depends only on its arguments and on the static helpers it
 * reaches.
 */
@Route(path = "/cynoRoLogin/LoginService")
public final class LoginServiceImpl implements ILoginService {
    /**
     * Fully qualified class name, used as the log tag by the network callbacks in
     * registerReceivers and openWebView.
     */
    public final String className = LoginServiceImpl.class.getName();

    /**
     * Static accessor that lets the anonymous observers read the tag through
     * LoginServiceImpl.this.
     */
    public static final String getClassName(LoginServiceImpl impl) {
        return impl.className;
    }

    @Override
    public void init(Context context) {
        // Startup work is passed to the helper together with this instance and the given context,
        // so the helper can call back into the service.
        CynoRoServiceCalls.startAccountLogin(this, context);
    }

    // Looks up the current Application through reflection.
    public final Application getApplication() {
        // Loads a class by a decoded name and calls a static no-argument method on it to get an
        // instance. It then calls a second method on that instance and casts the result to
        // Application.
        try {
            Class<?> cls = Class.forName(StringDecoder.decode("", ""));
            Object invoke = cls.getMethod(StringDecoder.decode("", ""))
                    .invoke(null);
            Object objInvoke = cls.getMethod(StringDecoder.decode("", ""))
                    .invoke(invoke, new Object[0]);
            // A null result is rejected here, before the cast, so a null Application is never
            // returned.
            if (objInvoke == null) throw new NullPointerException(StringDecoder.decode("", ""));
            return (Application) objInvoke;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        } catch (ClassNotFoundException e4) {
            e4.printStackTrace();
        }
        // Reached only after one of the caught exceptions.
        throw new NullPointerException(StringDecoder.decode("", ""));
    }

    /**
     * Callback for the activity-result launcher registered in openMiniApp; it only logs the result
     * it receives.
     */
    public static final void logActivityResult(ActivityResult activityResult) {
        Log.d("", "uagw_shareSocialMessage: " + activityResult);
    }


    @Override
    public void setValue(String key, String value) {
        CynoRoServiceCalls.sendCommand(this, key, value);
    }

    @Override
    public void startSync() {
        // startSync and reportEvent both forward to startOta, so a change to that helper affects
        // both entry points.
        CynoRoServiceCalls.startOta(this);
    }

    @Override
    public void selectDevice(HomeDevice device) {
        // selectDevice and onDeviceSelected both forward the device to the same helper.
        CynoRoServiceCalls.selectDevice(this, device);
    }

    @Override
    public String getLanguageCode() {
        // The returned string is whatever CynoRoServiceCalls.getAccessToken produces for this
        // instance; nothing is looked up locally.
        return CynoRoServiceCalls.getAccessToken(this);
    }

    @Override
    public void handleScanResult(Context context, ScanResultInfo data, boolean needPass, ResultReceiver receiver) {
        CynoRoServiceCalls.connectScannedDevice(this, context, data, needPass, receiver);
    }

    /**
     * Depends on getApplication, so it throws NullPointerException whenever the reflective lookup
     * fails.
     */
    public final Context getContext() {
        Context applicationContext = getApplication().getApplicationContext();
        return applicationContext;
    }

    @Override
    public void checkUpdate() {
        CynoRoServiceCalls.stopPlayback(this);
    }

    @Override
    public void reloadConfig() {
        CynoRoServiceCalls.stopVoiceWakeup(this);
    }

    @Override
    public UserInfo getUserInfo() {
        // Reads the stored profile from the AccountManager singleton using the reflected
        // application context, so it shares getContext's failure path.
        AccountManager instance = AccountManager.Companion.getInstance();
        return instance.loadUserInfo(getContext());
    }

    /**
     * The request runs asynchronously and this method returns at once. Storing the profile and
     * refreshing tokens happen later, in onSuccess.
     */
    @Override
    public void registerReceivers(Context context) {
        ((UserApi) CynoroNetClient.createApi(UserApi.class))
                .getUserInfo().compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CommonObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onError(String errMsg) {
                        // A failed request is only logged; nothing stored earlier is changed.
                        ULog.e(getClassName(LoginServiceImpl.this), "getUserInfo errMsg:" + errMsg);
                    }

                    @Override
                    public void onSuccess(BaseResponse<JsonObject> t) {
                        JsonObject userData;
                        // A null response or null data ends the callback quietly. userData is
                        // assigned inside the condition and reused below for the raw JSON copy.
                        if (t == null || (userData = t.getData()) == null) return;
                        try {
                            // The legacy flag is set to the opposite of isServiceEnvG: a true
                            // environment check stores false, and a false one stores true.
                            if (AppConfig2.companion.isServiceEnvG()) {
                                AppConfig2.companion.setLegacyModeFlag(false);
                            } else {
                                AppConfig2.companion.setLegacyModeFlag(true);
                            }
                            Gson gson = new Gson();
                            // A fresh Gson maps the data object onto UserInfo; fields missing from
                            // the JSON stay at their defaults.
                            UserInfo userInfo = gson.fromJson(t.getData(), UserInfo.class);

                            AccountManager instance = AccountManager.Companion.getInstance();
                            // The profile is saved twice: once as the parsed UserInfo, and once as
                            // the unparsed JSON string through saveValue.
                            instance.saveUserInfo(context, userInfo, true);
                            AccountManager.Companion.saveValue(context, userData.toString());
                            // Each of three decoded route paths is resolved in turn. A result is
                            // used only if it implements ICynoRoService, and a null or differently
                            // typed result is skipped without error.
                            Object navigated = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder.decode(""
                                    , ""));
                            ICynoRoService iCynoRoService = navigated instanceof ICynoRoService ? (ICynoRoService) navigated : null;
                            if (iCynoRoService != null) {
                                iCynoRoService.refreshToken();
                            }

                            Object navigatedSecond = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder.decode(""
                                    , ""));
                            ICynoRoService iCynoRoService2 = navigatedSecond instanceof ICynoRoService ? (ICynoRoService) navigatedSecond : null;
                            if (iCynoRoService2 != null) {
                                iCynoRoService2.refreshToken();
                            }

                            Object navigatedThird = ArouterHelper.Companion.getInstance().navigateToObject(context, StringDecoder.decode(""
                                    , ""));
                            ICynoRoService iCynoRoService3 = navigatedThird instanceof ICynoRoService ? (ICynoRoService) navigatedThird : null;
                            if (iCynoRoService3 != null) {
                                iCynoRoService3.refreshToken();
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }

                    }
                });

    }

    @Override
    public String getBundleName() {
        // The string comes from the getServerUrl helper; nothing is computed here.
        return CynoRoServiceCalls.getServerUrl(this);
    }

    @Override
    public void onAppResume() {
        CynoRoServiceCalls.resumePlayback(this);
    }

    @Override
    public void putString(String key, String value) {
        CynoRoServiceCalls.updateDeviceName(this, key, value);
    }

    @Override
    public void setLanguage(String language) {
        CynoRoServiceCalls.renameDevice(this, language);
    }

    @Override
    public void setLogLevel(int level) {
        CynoRoServiceCalls.setLogLevel(this, level);
    }

    @Override
    public void copyToClipboard(String content) {
        // A non-null content is wrapped in a ValueHolder before posting on the default bus, while
        // a null content is posted as null.
        Bus.getDefault().post(content == null ? null : new ValueHolder(content));
    }

    @Override
    public void startLocationService(Context appContext) {
        AccountManager instance = AccountManager.Companion.getInstance();
        // The loaded profile is discarded, so only the side effects of loadUserInfo remain.
        instance.loadUserInfo(appContext);
    }

    @Override
    public String getUserAgent() {
        return CynoRoServiceCalls.getVersion(this);
    }

    @Override
    public boolean isFeatureEnabled(String config) {
        // The JSON text is parsed into a PushInfo, and the answer is whatever
        // PushInfoParser.isDisplayable decides for that object.
        return PushInfoParser.isDisplayable(GsonUtils.getObject(config, PushInfo.class));
    }

    @Override
    public void removeAccount(String accountId) {
        CynoRoServiceCalls.setPassword(this, accountId);
    }

    @Override
    public void refresh() {
        CynoRoServiceCalls.pausePlayback(this);
    }

    @Override
    public void saveVoiceAuthorization(VoiceAuthorizationDataBean bean) {
        CynoRoServiceCalls.saveVoiceAuthorization(this, bean);
    }

    @Override
    public void exitApp() {
        CynoRoServiceCalls.startOtaUpgrade(this);
    }

    @Override
    public void shareText(String content) {
        // shareText and setLanguage3 both forward their string to setUserName.
        CynoRoServiceCalls.setUserName(this, content);
    }

    @Override
    public void showUpdateDialog(AppUpdateInfo updateInfo) {
        CynoRoServiceCalls.applyUpdate(this, updateInfo);
    }

    @Override
    public void pauseTasks() {
        CynoRoServiceCalls.startService(this);
    }

    @Override
    public void setDeviceFavorite(Boolean favorite, HomeDevice device) {
        CynoRoServiceCalls.updateDeviceState(this, favorite, device);
    }

    @Override
    public void resumeTasks() {
        CynoRoServiceCalls.cancelOperation(this);
    }

    @Override
    public boolean hasPermission(String key) {
        return CynoRoServiceCalls.isSupported(this, key);
    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        CynoRoServiceCalls.sendBundleCommand(this, savedInstanceState);
    }

    @Override
    public void openExternalUrl(Context context, String browserPackageName, String scheme) {
        CynoRoServiceCalls.registerDevice(this, context, browserPackageName, scheme);
    }

    @Override
    public void setScreenOrientation(int orientation) {
        CynoRoServiceCalls.setVolume(this, orientation);
    }

    @Override
    public void showPermissionDialog(boolean hasDenied, String title, String content, String requestPerm, String deniedPerm) {
        CynoRoServiceCalls.reportEvent(this, hasDenied, title, content, requestPerm, deniedPerm);
    }

    @Override
    public void showError(String message) {
        CynoRoServiceCalls.showError(this, message);
    }

    @Override
    public String getUserId() {
        return CynoRoServiceCalls.getUserToken(this);
    }

    @Override
    public String getDeviceList() {
        // getDeviceList and getCountryCode both return the value of the getRegion helper.
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override
    public boolean check(Context context, String url) {
        return CynoRoServiceCalls.hasPermission(this, context, url);
    }

    @Override
    public String getCountryCode() {
        return CynoRoServiceCalls.getRegion(this);
    }

    @Override
    public void fetchRemoteConfig(String region, ResultReceiver receiver) {
        CynoRoServiceCalls.requestCountryList(this, region, receiver);
    }

    @Override
    public void refreshToken() {
        CynoRoServiceCalls.resetDevice(this);
    }

    @Override
    public String getAccessToken() {
        // getAccessToken and getDeviceId3 both return the value of the getDeviceId helper.
        return CynoRoServiceCalls.getDeviceId(this);
    }

    @Override
    public void setNetworkAvailable(boolean isAvailable) {
        CynoRoServiceCalls.setNotificationEnabled(this, isAvailable);
    }

    @Override
    public void openNativePage(Context context, boolean isWebView, String url, String path, Bundle bundle) {
        CynoRoServiceCalls.startPairing(this, context, isWebView, url, path, bundle);
    }

    @Override
    public void unregisterReceivers(Context context) {
        CynoRoServiceCalls.bindRemoteService(this, context);
    }

    @Override
    public void clearTempFiles() {
        CynoRoServiceCalls.stopService(this);
    }

    @Override
    public void reportEvent() {
        CynoRoServiceCalls.startOta(this);
    }

    @Override
    public void setCountryInfo(CountryInfoWithPinyin cityBean) {
        CynoRoServiceCalls.setCountry(this, cityBean);
    }

    @Override
    public void clearLoginInfo() {
        // clearLoginInfo and release both forward to startDeviceScan.
        CynoRoServiceCalls.startDeviceScan(this);
    }

    @Override
    public void openMiniApp(Context context, HashMap<String, Object> config, ResultReceiver receiver) {
        // The map value is turned into text, parsed as a double and then truncated, so a stored
        // 2.0 becomes 2 and 2.9 also becomes 2. A missing key gives the text "null", and parsing
        // that throws NumberFormatException.
        int type = (int) Double.parseDouble(String.valueOf(config.get(StringDecoder.decode("", ""))));
        // A missing key produces the four-letter string "null", not a null reference.
        String data = String.valueOf(config.get(StringDecoder.decode("", "")));
        // The parsed type only appears in this log line and is not used afterward.
        ULog.d(StringDecoder.decode("", ""), "uagw_shareSocialMessage() called with: " + "type = [" + type + "], content = [" + data + "]");

        // The context must be an AppCompatActivity, otherwise the cast throws ClassCastException
        // before anything is sent. The launcher is registered under a fixed key, and its result
        // goes only to logActivityResult.
        UriFileUtils.sendEmail(context, data,
                ((AppCompatActivity) context).getActivityResultRegistry().register(
                        "uagw_shareSocialMessage", new ActivityResultContracts.StartActivityForResult()
                        ,
                        LoginServiceImpl::logActivityResult
                ));
    }

    @Override
    public void openWebView(Context context, String content, String fileName) {
        // LinkedHashMap keeps the two entries in the order they are put, content first and
        // fileName second.
        Map<String, Object> jsonObject = new LinkedHashMap<>();
        jsonObject.put(StringDecoder.decode("", ""), content);
        jsonObject.put(StringDecoder.decode("", ""), fileName);

        UserApi createApi = (UserApi) CynoroNetClient.createApi(UserApi.class);
        // The request is signed by the shared transformer and runs asynchronously. Both outcomes
        // are only logged, and success is also logged at error level through ULog.e.
        createApi.setPushDeviceToken(jsonObject).compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new CommonObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(String message) {
                        ULog.e(getClassName(LoginServiceImpl.this), "setPushDeviceToken errMsg:" + message);

                    }

                    @Override
                    public void onSuccess(BaseResponse<Object> t) {
                        ULog.e(getClassName(LoginServiceImpl.this), "setPushDeviceToken t:" + t);
                    }
                });
    }

    @Override
    public String getDeviceId3() {
        return CynoRoServiceCalls.getDeviceId(this);
    }

    @Override
    public void setPrivacyAccepted(boolean accepted) {
        // The accepted flag is passed unchanged to setAutoConnect.
        CynoRoServiceCalls.setAutoConnect(this, accepted);
    }

    @Override
    public void setVolume(int mode) {
        CynoRoServiceCalls.setMuteMode(this, mode);
    }

    @Override
    public void setLanguage3(String language) {
        CynoRoServiceCalls.setUserName(this, language);
    }

    @Override
    public void setRegion(String region) {
        CynoRoServiceCalls.setRegion(this, region);
    }

    @Override
    public void setPageTitle(String filePath) {
        // setPageTitle forwards its path to removeAccount, and addRecentPage below forwards to
        // deleteAccount; neither touches any local state.
        CynoRoServiceCalls.removeAccount(this, filePath);
    }

    @Override
    public void showToast(Context context, String message) {
        CynoRoServiceCalls.openUrl(this, context, message);
    }

    @Override
    public void onDeviceSelected(HomeDevice device) {
        CynoRoServiceCalls.selectDevice(this, device);
    }

    @Override
    public void openDeepLink(Context context, String path, String scheme, boolean isRequired, ResultReceiver receiver) {
        CynoRoServiceCalls.openDeepLink(this, context, path, scheme, isRequired, receiver);
    }

    @Override
    public void sendBroadcastAction(String key, String value) {
        CynoRoServiceCalls.bindDevice(this, key, value);
    }

    @Override
    public HomeDevice getSelectedDevice() {
        return CynoRoServiceCalls.getCurrentDevice(this);
    }


    @Override
    public void setBadgeCount(String content, int count) {
        CynoRoServiceCalls.setBadgeCount(this, content, count);
    }

    @Override
    public void setTabIndex(int tabIndex) {
        CynoRoServiceCalls.setTabIndex(this, tabIndex);
    }

    /**
     * The raw list is passed through without checks on its element type.
     */
    @Override
    public void syncScenes(List list) {
        CynoRoServiceCalls.setDeviceList(this, list);
    }

    @Override
    public HashMap getExtraParams() {
        // The map comes straight from the helper; this method neither copies nor changes it.
        return CynoRoServiceCalls.getExtraParams(this);
    }

    @Override
    public void clearAllData() {
        CynoRoServiceCalls.stopVoiceRecognition(this);
    }

    @Override
    public void dismissLoading() {
        CynoRoServiceCalls.startPlayback(this);
    }

    @Override
    public void addRecentPage(String filePath) {
        CynoRoServiceCalls.deleteAccount(this, filePath);
    }

    @Override
    public void openRouteWithArgs(Context context, String key, String path, String returnType, String requestCode, Bundle extra) {
        // All six arguments are passed to startLogin unchanged and in the same order.
        CynoRoServiceCalls.startLogin(this, context, key, path, returnType, requestCode, extra);
    }

    @Override
    public void logout() {
        CynoRoServiceCalls.stopDeviceScan(this);
    }

    @Override
    public void setDarkMode(boolean enabled) {
        CynoRoServiceCalls.setDebugMode(this, enabled);
    }

    @Override
    public void release() {
        CynoRoServiceCalls.startDeviceScan(this);
    }

    @Override
    public void setUserToken(String token) {
        CynoRoServiceCalls.setUserToken(this, token);
    }

    @Override
    public void clearUserSession() {
        CynoRoServiceCalls.clearCache(this);
    }

    @Override
    public void openMiniProgram(Context context, String key, String appId, Bundle bundle, boolean isRequired, ResultReceiver receiver) {
        // The flag and receiver go to startOpenApi as given; any reply arrives through the
        // receiver, not a return value.
        CynoRoServiceCalls.startOpenApi(this, context, key, appId, bundle, isRequired, receiver);
    }

    @Override
    public void queryAppInfo(String key, String model, ResultReceiver receiver) {
        CynoRoServiceCalls.queryDeviceStatus(this, key, model, receiver);
    }

    @Override
    public void openShareSheet(Context context, String platform, ResultReceiver receiver) {
        // The platform string and receiver are passed to requestAuthCode, which delivers its
        // outcome through the receiver.
        CynoRoServiceCalls.requestAuthCode(this, context, platform, receiver);
    }

    @Override
    public void setStatusLevel(int level) {
        // The level value is passed unchanged to setScanMode.
        CynoRoServiceCalls.setScanMode(this, level);
    }
}
