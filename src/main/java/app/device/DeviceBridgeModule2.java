/*
 * Connects the React Native JavaScript layer to native services: each @ReactMethod takes arguments
 * from JS, calls host services looked up by route through ArouterHelper, the native recorder
 * libraries, the HTTP client or the device socket, and answers through a one-shot Callback or not
 * at all. Native code pushes data the other way through sendEvent, sendDeviceSocketReceive,
 * updateDeviceInfoReceive and uagw_viewStateChange, which emit device events only while the React
 * instance is active. Shared state is the HomeDevice given by setHomeDevice, read by the
 * device-info, socket, settings and native-page methods, plus callbacks kept for a later answer:
 * countryListPageCallback for resultToRnCountryInfo, and the static location and voice-linkage
 * callbacks. React calls these methods off the UI thread, so dialogs and some saves are posted to
 * the main looper first.
 */
package app.device;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.device3.ReactBundleManager;
import app.device3.ZipExtractor;
import app.device3.DeviceSocketBridge;

import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.ISceneService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.AppHolder;
import cn.com.cynoro.tool.constants.OpenNativePage;
import cn.com.cynoro.tool.constants.UniAppId;
import cn.com.cynoro.tool.dialog.RequestPermissionDialog;
import cn.com.cynoro.tool.dialog.TestCommonCenterDialog;
import cn.com.cynoro.tool.utils.ToolExt;
import cn.com.cynoro.tool.utils.AppConfig;
import cn.com.cynoro.tool.utils.AppConfig2;
import cn.com.cynoro.tool.utils.PhoneUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;
import cn.com.cynoro.tool.utils.PrefsStore;
import cn.com.cynoro.ui.rn.R;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableNativeMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.feeder.RecorderNative;
import com.feeder.RecorderNativeV2;
import com.google.gson.Gson;

import app.core.Transformer2;
import app.core.ResponseBodyParser;
import app.core.LongParseUtil;
import app.core.RecordingPathConverter;
import app.core.NetApi;
import app.core.PermissionRequestEvent;
import app.core.ArouterHelper;
import app.core.Unit;
import app.core.RequestPermissionTipsEvent;
import app.core.Logger2;
import app.core.MapBundleConverter;
import app.core.ShareSocialEvent;
import app.core.CommonDialogs;
import app.core.CountryInfoEvent;
import app.core.RemoveDeviceEvent;
import app.core.Permissions;
import app.core.EventBus;
import app.core.SessionKeys;
import app.core.RnPaths2;
import app.core.EncryptHelper;
import app.core.DeviceApi2;
import app.core.Md5Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceBridgeModule2 extends ReactContextBaseJavaModule {
    
    /**
     * Log tag passed to most log calls in this class and returned by getTag.
     */
    private static final String TAG = "";
    /**
     * Set by uagw_openCountryListPage and invoked by resultToRnCountryInfo, so a country result
     * can only be delivered after that page was opened from JS; each open replaces the earlier
     * callback.
     */
    private Callback countryListPageCallback;
    /**
     * Type code for which notifyCallback adds the status and message entries; any other type sends
     * an empty map.
     */
    private static final int NOTIFY_CALLBACK_CODE = 1;
    /**
     * Static, so code outside this module instance can answer the map-view request;
     * uagw_showLocationMapView stores it and each later call replaces it.
     */
    public static Callback sLocationInfoCallback;
    /**
     * Stored with voiceType by uagw_voiceLinkageStatus; static for the same reason as
     * sLocationInfoCallback, and overwritten on every call.
     */
    public static Callback alexaLinkCallback;
    public static String voiceType;
    /**
     * The same ReactApplicationContext given to the super constructor; used to emit JS events,
     * resolve routes through ArouterHelper and read string resources.
     */
    private ReactContext mContext;
    /**
     * Device the current screens act on; null until setHomeDevice is called, and methods that need
     * it either return early or fall back to an empty result.
     */
    private HomeDevice mHomeDevice;

    public DeviceBridgeModule2(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    /**
     * Static accessor so anonymous inner classes, such as the settings dialog callback in
     * uagw_permissionDenied, can reach the context through the outer instance.
     */
    public static ReactContext getReactContext(DeviceBridgeModule2 bridgeModule) {
        return bridgeModule.mContext;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Finishes whatever activity AppHolder currently holds, skipping one that is already
     * finishing; the log line first records that activity's class name.
     */
    private void finishPage() {
        Logger2.INSTANCE.d(TAG, RnPaths2.getString("","") + Objects.requireNonNull(AppHolder.Companion.getCurrentActivity().get()).getClass().getName());
        if (AppHolder.Companion.getCurrentActivity() != null && !AppHolder.Companion.getCurrentActivity().get().isFinishing()) {
            AppHolder.Companion.getCurrentActivity().get().finish();
        }
    }

    /**
     * Returns the activity held by AppHolder; callers cast it to FragmentActivity where the helper
     * they call needs a fragment host.
     */
    private Activity getActivity() {
        return AppHolder.Companion.getCurrentActivity().get();
    }

    /**
     * Invokes the callback with (type, map); for type 1 the map carries the status and message,
     * e.g. notifyCallback(cb, 1, 50, "ok") sends (1, map with 50 and "ok"), while type 2 sends (2,
     * empty map). A React Native callback answers only once, so each call consumes it.
     */
    private void notifyCallback(Callback callback, int type, int downloadStatus, String msg) {
        ULog.d(TAG, RnPaths2.getString("","") + callback + RnPaths2.getString("","") + type + RnPaths2.getString("","") + downloadStatus + RnPaths2.getString("","") + msg + RnPaths2.getString("",""));
        WritableMap map = Arguments.createMap();
        if (type == NOTIFY_CALLBACK_CODE) {
            map.putInt(RnPaths2.getString("",""), downloadStatus);
            map.putString(RnPaths2.getString("",""), msg);
        }
        callback.invoke(type, map);
    }


    /**
     * Shared path for HTTP calls from JS: the request is signed by the default signature
     * transformer and limited to 10 seconds; success answers with the body text as the only
     * argument, failure answers (null, message), so JS tells the two apart by a null first
     * argument.
     */
    private void realRequest(Observable<ResponseBody> observable, Callback callback) {
        observable.compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .timeout(10, TimeUnit.SECONDS)
                .subscribe(new CommonObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody responseBody) {
                        String json = ResponseBodyParser.getString(responseBody);
                        callback.invoke(json);
                    }

                    @Override
                    public void onComplete() {
                        // Completion only logs; the answer has already gone out in onSuccess.
                        ULog.d(getTag(), RnPaths2.getString("",""));
                    }

                    @Override
                    public void onError(String errorMsg) {
                        ULog.e(getTag(), RnPaths2.getString("","") + errorMsg);
                        callback.invoke(null, errorMsg);
                    }
                });
    }


    /**
     * Finishes the two most recently added activities in AppHolder's list. With size n, i = 1
     * finishes index n-1 and i = 2 finishes index n-2; the loop stops at i < n, so a list of one
     * finishes nothing, a list of two finishes only the last, and three or more finish exactly the
     * last two.
     */
    public synchronized void closeTwoActivity() {
        if (AppHolder.Companion.getMActivityList().isEmpty()) {
            return;
        }
        for (int i = 1; i < AppHolder.Companion.getMActivityList().size(); i++) {
            if (AppHolder.Companion.getMActivityList().size() - i >= 1) {
                // Limits finishing to the top two entries even when the list is longer.
                if (i <= 2) {
                    AppHolder.Companion.getMActivityList().get(AppHolder.Companion.getMActivityList().size() - i).finish();
                }
            }
        }
    }

    /**
     * Forwards the message text to the host service's showToast; when the route resolves to no
     * service nothing happens.
     */
    @ReactMethod
    public void controlBleDevice(String msg) {
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.showToast(mContext, msg);
        }
    }

    /**
     * Starts a sync on the host service, then answers JS two seconds later. The device list is
     * read before the delay, so the check inside uses that earlier value, not a fresh one.
     */
    @ReactMethod
    public void getDeviceStatus(Callback callback) {
        ULog.d(RnPaths2.getString("",""));
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.startSync();
        }
        // With no host service there is no reply at all, so JS must not wait on this callback
        // indefinitely.
        if (hostService == null) {
            return;
        }
        String deviceList = hostService.getDeviceList();

        // The delayed block runs on a Handler bound to the calling thread's looper; if the
        // captured device list is empty the callback is never invoked.
        new Handler().postDelayed(() -> {
            if (!TextUtils.isEmpty(deviceList)) {
                String userId = hostService.getUserId();
                // An empty user id is itself passed back as the answer instead of the status JSON.
                if (TextUtils.isEmpty(userId)) {
                    ULog.d(RnPaths2.getString("","") + userId);
                    callback.invoke(userId);
                    return;
                }
                // Five-entry status map with fixed values 0, 1 and three nulls, serialized by
                // GsonUtils into the single string JS receives.
                Map<String, Object> map = new HashMap<>();
                map.put(RnPaths2.getString("",""), 0);
                map.put(RnPaths2.getString("",""), 1);
                map.put(RnPaths2.getString("",""), null);
                map.put(RnPaths2.getString("",""), null);
                map.put(RnPaths2.getString("",""), null);
                String result = GsonUtils.formatString(map);
                ULog.d(RnPaths2.getString("",""));
                callback.invoke(result);
            }
        }, 2000);

    }


    /**
     * The name JS uses to find this module among the native modules.
     */
    @NonNull
    @Override
    public String getName() {
        return RnPaths2.getString("","");
    }


    //选择国家回调
    public void resultToRnCountryInfo(CountryInfoEvent event) {
        // Copies the selected country's code, region and nation code into a map and invokes the
        // callback saved by uagw_openCountryListPage; without country data it only logs, so the
        // stored callback stays unused for a later event.
        if (event.getCountryData() != null) {
            WritableMap map = Arguments.createMap();
            map.putString(RnPaths2.getString("",""), event.getCountryData().getCountryInfo().getCode());
            map.putString(RnPaths2.getString("",""), event.getCountryData().getCountryInfo().getCountryRegion());
            map.putString(RnPaths2.getString("",""), event.getCountryData().getCountryInfo().getNationCode());
            countryListPageCallback.invoke(map);
        } else {
            Log.e(TAG, RnPaths2.getString("",""));
        }
    }

    /**
     * Emits the payload to JS listeners under a fixed event name. Without an active React instance
     * the payload is logged and dropped, not queued, so messages sent during a reload are lost.
     */
    public void sendEvent(String payload) {
        if (!mContext.hasActiveReactInstance()) {
            ULog.i(TAG, RnPaths2.getString("",""));
            return;
        }
        ULog.i(TAG, RnPaths2.getString("","") + payload);
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(
                RnPaths2.getString("",""), payload);
    }

    /**
     * Stores the device other methods act on; the object is kept by reference, so changes made by
     * uagw_openReactDeviceSettings are seen by later calls.
     */
    public void setHomeDevice(HomeDevice mHomeDevice) {
        this.mHomeDevice = mHomeDevice;
    }

    /**
     * Public and not assigned in this class; uagw_deviceCancelSubscribe sends whatever value it
     * holds, null included.
     */
    public String timeId;

    /**
     * MD5 over uuid, deviceid and AppConfig.securityId joined in that order, e.g. uuid "123" and
     * deviceid "abc" hash "123abc" followed by the security id.
     */
    public String getSign(String deviceid, String uuid) {
        return Md5Utils.md5Encode(uuid + deviceid + AppConfig.securityId);
    }

    /**
     * 取消订阅设备
     */
    @ReactMethod
    public void uagw_deviceCancelSubscribe(ReadableMap params) {
        // Builds a two-entry message holding a fixed type and timeId, serializes it with GsonUtils
        // and writes it to the device status socket; params is not read and JS gets no reply.
        Logger2.INSTANCE.d(TAG, RnPaths2.decode("", ""));
        Map<String, Object> msg = new HashMap<>();
        msg.put(RnPaths2.decode("", ""), RnPaths2.decode("", ""));
        msg.put(RnPaths2.decode("", ""), timeId);
        DeviceStatusManger.getInstance().sendData(GsonUtils.formatString(msg));
    }

    /**
     * 获取设备详情
     */
    @ReactMethod
    public void uagw_getDeviceInfo(ReadableMap params, Callback promise) {
        // Fetches the latest properties and then the details of the current device and answers
        // with both as strings. The product id of mHomeDevice always replaces any id sent from JS,
        // and with no device or product id the method returns before any request, leaving the
        // callback unanswered.
        HashMap<String, Object> paramsMap = params.toHashMap();
        String deviceId = paramsMap.containsKey(RnPaths2.decode("", "")) ? (String) paramsMap.get(RnPaths2.decode("", "")) : null;
        if (mHomeDevice == null || mHomeDevice.getProductId() == null) {
            return;
        }
        deviceId = mHomeDevice.getProductId();
        paramsMap.put(RnPaths2.decode("", ""), deviceId);
        String uuid = String.valueOf(System.currentTimeMillis());
        String sign = getSign(uuid, "");
        DeviceApi2 deviceApi = CynoroNetClient.createApi(DeviceApi2.class);
        Observable<ResponseBody> apiResponse = deviceApi.getLatestProperties(paramsMap);
        Observable<ResponseBody> apiSourceResponse = deviceApi.queryDeviceDetails(paramsMap);
        List<JSONObject> dataList = new ArrayList<>();
        // Only this chain is subscribed, so it alone issues requests: it runs on a new thread and
        // observes on the main thread.
        deviceApi.getLatestProperties(paramsMap)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(responseBody -> {
                    String bodyStr = ResponseBodyParser.getString(responseBody);
                    JSONObject dataJsonObject = new JSONObject();
                    dataJsonObject.put(RnPaths2.decode("", ""), 200);
                    dataJsonObject.put(RnPaths2.decode("", ""), new JSONArray(bodyStr));
                    dataList.add(dataJsonObject);
                    return responseBody;
                })
                .flatMap(responseBody -> deviceApi.queryDeviceDetails(paramsMap)) //请求第一个之后请求第二个
                //返回结果在 onNext 中处理
                .subscribe(new DisposableObserver<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The details response becomes dataList[1]; its body must be a JSON
                        // object.
                        String bodyStr = ResponseBodyParser.getString(responseBody);
                        ULog.d(TAG, "data:" + bodyStr);
                        try {
                            dataList.add(new JSONObject(bodyStr));
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Answers (properties, details, null) once both have arrived; the size
                        // checks turn a missing entry into null.
                        ULog.d(TAG, "dataList[0]:" + dataList.get(0));
                        ULog.d(TAG, "dataList[1]:" + dataList.get(1));
                        promise.invoke(dataList.size() >= 1 ? dataList.get(0).toString() : null,
                                dataList.size() >= 2 ? dataList.get(1).toString() : null, null);
                    }

                    // Any failure in either request answers with the error message as the single
                    // argument.
                    @Override
                    public void onError(Throwable e) {
                        promise.invoke(e.getMessage());
                    }
                });
        Logger2.INSTANCE.d(TAG, RnPaths2.decode("", ""));
    }

    /**
     * 设备属性设置
     */
    @ReactMethod
    public void uagw_sendDeviceParameters(ReadableMap opt) throws JSONException {
        // Wraps a property-setting command for one device and sends it over the device status
        // socket; JS gets no reply. The topic is "/device-message-sender/" + deviceKey + "/" +
        // deviceId, e.g. key "k1" and id "42" give "/device-message-sender/k1/42".
        ULog.d(TAG, RnPaths2.decode("", ""));
        ULog.d(TAG, "" + GsonUtils.formatString(opt.toHashMap()));
        // Current time in milliseconds serves as the message trace id.
        String traceId = String.valueOf(System.currentTimeMillis());
        Map<String, Object> optMap = opt.toHashMap();
        String deviceKey = (String) optMap.get(RnPaths2.decode("", ""));
        // Kept as Object: a number from JS arrives as a Double through toHashMap, so 42 is written
        // as 42.0 in both the topic and the body.
        Object deviceId = optMap.get(RnPaths2.decode("", ""));
        // The parameters value is turned into text and parsed as a JSON object; if the key is
        // missing the text is "null", which JSONObject rejects, and the JSONException leaves the
        // method before anything is sent.
        JSONObject object = new JSONObject(String.valueOf(optMap.get(RnPaths2.decode("", ""))));
        JSONObject body = new JSONObject();
        JSONObject request = new JSONObject();
        request.put(RnPaths2.decode("", ""), true);
        body.put(RnPaths2.decode("", ""), request);
        body.put(RnPaths2.decode("", ""), RnPaths2.decode("", ""));
        body.put(RnPaths2.decode("", ""), object);
        body.put(RnPaths2.decode("", ""), deviceId);
        body.put(RnPaths2.decode("", ""), deviceKey);
        String topic = "/device-message-sender/" + deviceKey + "/" + deviceId;
        JSONObject msg = new JSONObject();
        msg.put(RnPaths2.decode("", ""), RnPaths2.decode("", ""));
        msg.put(RnPaths2.decode("", ""), topic);
        msg.put(RnPaths2.decode("", ""), traceId);
        msg.put(RnPaths2.decode("", ""), body);
        DeviceStatusManger.getInstance().sendData(msg.toString());
    }

    /**
     * SOCKET获取设备属性
     */
    @ReactMethod
    public void uagw_socketGetDeviceProperties(String deviceId, Callback promise) {
        // Returns the latest socket data cached for the current device, or an empty JSON object,
        // then resets the cache entry. The deviceId argument is not read; the key is mHomeDevice's
        // device id.
        JSONObject msg;
        if (mHomeDevice == null) {
            msg = new JSONObject();
        } else {
            msg = DeviceSocketBridge.INSTANCE.getDeviceCache().get(mHomeDevice.getDeviceId());
            if (null == msg) {
                msg = new JSONObject();
            }
        }
        ULog.d(TAG, "uagw_socketGetDeviceProperties msg:" + msg);
        promise.invoke(msg.toString());
        if (null != mHomeDevice && null != mHomeDevice.getDeviceId()) {
            // Clearing after the reply makes each cached value delivered once: a second call
            // before new socket data answers {}.
            DeviceSocketBridge.INSTANCE.getDeviceCache().put(mHomeDevice.getDeviceId(), new JSONObject());
        }
    }

    /**
     * Pushes a raw socket message to JS under its own event name; without an active React instance
     * it is dropped without a log.
     */
    public void sendDeviceSocketReceive(String msg) {
        if (!mContext.hasActiveReactInstance()) {
            return;
        }
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(RnPaths2.decode("", ""), msg);
    }

    /**
     * Same guard as sendDeviceSocketReceive but logs the message and uses a separate event name,
     * so JS can tell device info updates from raw socket data.
     */
    public void updateDeviceInfoReceive(String msg) {
        if (!mContext.hasActiveReactInstance()) {
            return;
        }
        ULog.d(TAG, "uagw_updateDeviceInfoReceive:" + msg);
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(RnPaths2.decode("", ""), msg);
    }

    @ReactMethod()
    public void uage_updateNaitveApplication(ReadableMap map) throws Throwable {
        // Builds an AppUpdateInfo from JS fields and passes it as JSON to the host service's
        // setLanguage. The file length arrives as a string and is parsed as a long; a value such
        // as "12.5" throws NumberFormatException, which is caught with every other exception and
        // only logged.
        ULog.d(RnPaths2.getString("","") + map);
        map.toHashMap();
        try {
            ULog.d(RnPaths2.getString("","") + map);
            AppUpdateInfo updateInfo = new AppUpdateInfo();
            updateInfo.setContent(map.getString(RnPaths2.getString("","")));
            updateInfo.setFileUrl(map.getString(RnPaths2.getString("","")));
            updateInfo.setUpdateType(map.getInt(RnPaths2.getString("","")));
            updateInfo.setVersionName(map.getString(RnPaths2.getString("","")));
            // The file length and MD5 URL are optional; the other four fields are read without a
            // key check.
            if (map.hasKey(RnPaths2.getString("",""))) {
                updateInfo.setFileLength(Long.parseLong(map.getString(RnPaths2.getString("",""))));
            }
            if (map.hasKey(RnPaths2.getString("",""))) {
                updateInfo.setFileMd5Url(map.getString(RnPaths2.getString("","")));
            }
            ICynoRoService aRouterService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
            if (aRouterService != null) {
                aRouterService.setLanguage(GsonUtils.formatString(updateInfo));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ULog.d(RnPaths2.getString("",""), e);
        }
    }

    @ReactMethod
    public void uagw_apiRNRequest(String url, String json, Callback callback) {
        JSONObject jsonObject = null;
        Object body = null;
        int method = 1;
        try {
            jsonObject = new JSONObject(json);
            // If the method key is missing the exception lands after jsonObject is set, so method
            // stays 1 and body stays null even when the body key exists, and the whole envelope is
            // sent.
            method = jsonObject.getInt(RnPaths2.getString("",""));
            if (jsonObject.has(RnPaths2.getString("",""))) {
                body = jsonObject.get(RnPaths2.getString("",""));
                // An object or array body is used as is; any other JSON value (string, number)
                // also stays in body and is sent as the body.
                if (body instanceof JSONObject) {
                    body = jsonObject.getJSONObject(RnPaths2.getString("",""));
                } else if (body instanceof JSONArray) {
                    body = jsonObject.getJSONArray(RnPaths2.getString("",""));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (jsonObject == null) {
                callback.invoke(null, e.getMessage());
                return;
            }
        }
        ULog.d(TAG, RnPaths2.getString("","") + jsonObject.toString());

        String realURL = AppConfig2.companion.getPrimaryBaseUrl() + url;

        Logger2.INSTANCE.d(TAG, RnPaths2.getString("","") + AppConfig2.companion.getPrimaryBaseUrl());
        Logger2.INSTANCE.d(TAG, RnPaths2.getString("","") + url);
        NetApi api = CynoroNetClient.createApi(NetApi.class);
        // Removes one key from the envelope before it can be sent as a fallback body.
        if (jsonObject.has(RnPaths2.getString("",""))) {
            jsonObject.remove(RnPaths2.getString("",""));
        }
        // For URLs containing a marker text, token and user id from PrefsStore are added to an
        // object body (created when null) and to the envelope, and a suffix is appended to the
        // URL; both values must be non-empty or nothing changes.
        if (realURL.contains(RnPaths2.getString("",""))) {
            String token = PrefsStore.INSTANCE.getString2(SessionKeys.TOKEN, "");
            String userId = PrefsStore.INSTANCE.getString2(SessionKeys.USER_ID, RnPaths2.getString("",""));
            if (token != null && !token.isEmpty() && userId != null && !userId.isEmpty()) {
                if (body == null) {
                    body = new JSONObject();
                }
                // An array body gets no token fields; only the envelope receives them.
                if (body instanceof JSONObject) {
                    try {
                        ((JSONObject) body).put(RnPaths2.getString("",""), token);
                        ((JSONObject) body).put(RnPaths2.getString("",""), userId);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                try {
                    jsonObject.put(RnPaths2.getString("",""), token);
                    jsonObject.put(RnPaths2.getString("",""), userId);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                realURL += RnPaths2.getString("","");
            }
        }
        // bodyIsNull holds when the envelope or body serializes to the fixed text compared here;
        // then the variant without a body is called.
        boolean bodyIsNull = jsonObject.toString().equals(RnPaths2.getString("",""))
                || (body instanceof JSONObject && body.toString().equals(RnPaths2.getString("","")))
                || (body instanceof JSONArray && body.toString().equals(RnPaths2.getString("","")));
        Observable<ResponseBody> observable;
        // Method 1 selects the post variants, any other value the get variants; a body, when
        // present, wins over the envelope.
        if (method == 1) {
            observable = bodyIsNull ? api.post(realURL) : (body != null ? api.postBody(realURL, body) : api.postBody(realURL, jsonObject));
        } else {
            observable = bodyIsNull ? api.get(realURL) : (body != null ? api.getBody(realURL, body) : api.getBody(realURL, jsonObject));
        }

        realRequest(observable, callback);
    }

    @ReactMethod
    public void uagw_apiRNUploadRequest(String url, String json, Callback callback) {
        ULog.d(TAG, RnPaths2.getString("",""));

        String realURL = AppConfig2.companion.getPrimaryBaseUrl() + url;
        try {
            JSONObject bodyJson = new JSONObject(json);
            if (bodyJson.has(RnPaths2.getString("",""))) {
                String path = bodyJson.getString(RnPaths2.getString("",""));
                if (path.contains(RnPaths2.getString("",""))) {
                    path = path.replace(RnPaths2.getString("",""), "");
                }
                CynoroNetClient.uploadImg(realURL, path)
                        .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                        .subscribe(new DisposableObserver<ResponseBody>() {
                            // Unlike realRequest, success and failure both answer with one
                            // argument: the body text or the error message.
                            @Override
                            public void onNext(@NonNull ResponseBody responseBody) {
                                String json = ResponseBodyParser.getString(responseBody);
                                callback.invoke(json);
                            }

                            @Override
                            public void onComplete() {
                                ULog.d(TAG, RnPaths2.getString("",""));
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                e.printStackTrace();
                                callback.invoke(e.getMessage());
                            }
                        });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void uagw_authorizRequest(ReadableMap mutableMap, Callback callback) {
        // When the integer under the checked key is 5, cache expiry is checked on the main thread;
        // any other value does nothing, and the callback is not invoked in either case.
        ULog.d(RnPaths2.getString("",""));
        if (mutableMap.getInt(RnPaths2.getString("","")) == 5) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> ReactBundleManager.Companion.checkCacheExpiry());
        }

    }

    @ReactMethod
    public void uagw_backToHomeTab() {
        ULog.d(RnPaths2.getString("",""));
        finishPage();
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.setStatusLevel(0);
        }
    }

    @ReactMethod
    public void uagw_changeSmartScene(ReadableMap mutableMap) {
        ULog.d(RnPaths2.getString("",""));
        int state = mutableMap.getInt(RnPaths2.getString("",""));
        boolean isSuccess = false;
        int mode = 2;
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        ISceneService sceneService = (ISceneService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (sceneService != null) {
            String sceneName = mutableMap.getString(RnPaths2.getString("",""));
            String sceneId = mutableMap.getString(RnPaths2.getString("",""));
            sceneService.renameScene(TextUtils.isEmpty(sceneId) ? "" : sceneId, TextUtils.isEmpty(sceneName) ? "" : sceneName);
        }
        if (state == 1) {
            if (hostService != null) {
                hostService.clearTempFiles();
                mode = 1;
                isSuccess = true;
            }
        } else if (state == 2) {
            if (hostService != null) {
                hostService.dismissLoading();
                isSuccess = true;
            }
        } else {
            if (hostService != null) {
                hostService.clearTempFiles();
                hostService.dismissLoading();
                mode = 1;
                isSuccess = true;
            }
        }
        // setMode is only reached when a host service handled the state, so a missing host service
        // leaves the mode untouched.
        if (isSuccess) {
            ICynoRoService services = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
            if (services != null) {
                services.setMode(mode);
            }
        }
    }

    @ReactMethod
    public void uagw_cleanCache(Callback callback) {
        ULog.d(RnPaths2.getString("",""));
        FragmentActivity currentActivity = (FragmentActivity) getActivity();
        ReactBundleManager.Companion.getInstance().clearAllCache(currentActivity, callback);
    }

    @ReactMethod
    public void uagw_commitAppLogs() {
        ULog.d(RnPaths2.getString("",""));
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.clearAllData();
        }
    }

    @ReactMethod
    public void uagw_decompressFile(String json, Callback callback) {
        ULog.d(TAG, RnPaths2.getString("","") + json);
        JSONObject result = new JSONObject();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String filePath = jsonObject.getString(RnPaths2.getString("",""));
            String destinationDirectory = jsonObject.getString(RnPaths2.getString("",""));
            result.put(RnPaths2.getString("",""), 0);
            result.put(RnPaths2.getString("",""), "");

            // Progress handling: 40 only records the value; 100 or more records 100 and answers; a
            // negative value such as -3 records -3, sets the status to -1 and answers. Since the
            // callback can be invoked once, the first terminal value is the one JS sees.
            ZipExtractor.INSTANCE.unzip(new File(filePath), destinationDirectory, value -> {
                ULog.d(TAG, RnPaths2.getString("","") + value);
                try {
                    if (value >= 100) {
                        result.put(RnPaths2.getString("",""), 100);
                        callback.invoke(result.toString());
                    } else {
                        if (value < 0) {
                            result.put(RnPaths2.getString("",""), value);
                            result.put(RnPaths2.getString("",""), -1);
                            callback.invoke(result.toString());
                        } else {
                            result.put(RnPaths2.getString("",""), value);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ULog.d(TAG, RnPaths2.getString("","") + result);
                // Returns null to satisfy the progress function's return type.
                return null;
            });
            // Runs after unzip returns and changes the shared result object only; it does not
            // invoke the callback.
            result.put(RnPaths2.getString("",""), 0);
            ULog.d(TAG, RnPaths2.getString("","") + result);
        } catch (Exception e) {
            // Bad json or a missing key answers with status -1 and the exception message.
            e.printStackTrace();
            try {
                result.put(RnPaths2.getString("",""), -1);
                result.put(RnPaths2.getString("",""), e.getMessage());
                callback.invoke(result.toString());
            } catch (JSONException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    @ReactMethod
    public void uagw_deviceInfoDidChange(ReadableMap mutableMap) {
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.setMode(2);
        }

    }

    @ReactMethod
    public void uagw_encryStringWithParameters(ReadableMap mutableMap, Callback callback) {
        ULog.d(RnPaths2.getString("","") + mutableMap);
        String str = mutableMap.getString(RnPaths2.getString("",""));
        String timestamp = mutableMap.getString(RnPaths2.getString("",""));
        if (TextUtils.equals(mutableMap.getString(RnPaths2.getString("","")), RnPaths2.getString("",""))) {
            try {
                String encryStr = EncryptHelper.encrypt(str, timestamp);
                callback.invoke(encryStr);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    }

    @ReactMethod
    public void uagw_evaluationCacheSize(Callback callback) {
        ULog.d(RnPaths2.getString("",""));
        FragmentActivity currentActivity = (FragmentActivity) getActivity();
        ReactBundleManager.Companion.getInstance().getCacheSize(currentActivity, callback);
    }

    @ReactMethod
    public void uagw_evaluationUserInfo(Callback callback) {
        try {
            ULog.d(RnPaths2.getString("",""));
            WritableMap writableNativeMap = Arguments.createMap();
            ICynoRoService scaService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
            WritableNativeMap extraParams = null;
            if (scaService.getExtraParams() != null) {
                extraParams = Arguments.makeNativeMap(scaService.getExtraParams());
            }
            String userInfo = ReactBundleManager.Companion.getStoredValue();
            writableNativeMap.putString(RnPaths2.getString("",""), userInfo);
            writableNativeMap.putMap(RnPaths2.getString("",""), extraParams);
            callback.invoke(writableNativeMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void uagw_exitViewController() {
        ULog.d(RnPaths2.getString("",""));
        finishPage();
    }

    @ReactMethod
    public void uagw_fileParseToMp4(String filePath, String outputDir, int width, int height, int fps, int duration, int video_format, Callback callback) {
        String fileName = RecorderNative.fileParseToMp4(filePath, outputDir, width, height, fps, duration, video_format);
        callback.invoke(fileName);
    }

    @ReactMethod
    public void uagw_gallery(Callback callback) {
        Integer isGallery = TPUtils.getOrDefaultFromDefault(mContext, RnPaths2.getString("",""), 0);
        WritableMap writableMap = Arguments.createMap();
        if (isGallery == 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Dialog views must be built on the main thread, so the whole dialog is posted to the
            // main looper.
            handler.post(() -> new TestCommonCenterDialog(getActivity())
                    .setTertiaryTextRes(R.string.camare_storage_per_title)
                    .setMessageRes(R.string.camare_storage_per_mes)
                    .setMessageGravity(Gravity.CENTER)
                    .setLeftBtnRes(R.string.refuse, (dialog, v) -> {
                        writableMap.putInt(RnPaths2.getString("",""), 0);
                        callback.invoke(writableMap);
                        dialog.dismiss();
                    }).setRightBtnTextColor(R.color.rn_colorPrimary)
                    .setRightBtnRes(R.string.agree, (dialog, v) -> {
                        // The flag is saved before answering so a second call right after sees 1.
                        TPUtils.setObjectInDefault(mContext, RnPaths2.getString("",""), 1);
                        writableMap.putInt(RnPaths2.getString("",""), 1);
                        callback.invoke(writableMap);
                        dialog.dismiss();
                    }, true).show());

        } else {
            writableMap.putInt(RnPaths2.getString("",""), 1);
            callback.invoke(writableMap);
        }
    }

    @ReactMethod
    public void uagw_getFamilyInfo(Callback callback) {
        ULog.d(RnPaths2.getString("",""));
        FamilyInfo familyInfo = ReactBundleManager.Companion.getFamilyInfo();
        callback.invoke(GsonUtils.formatString(familyInfo));
    }


    @ReactMethod
    public void uagw_getImageRecognitionResults(int width, String strFilePath, Callback callback) {
        String filePath = RecorderNativeV2.getImageRecognitionResults(width, strFilePath);
        callback.invoke(filePath);
    }

    @ReactMethod
    public void uagw_getRoomList(Callback callback) {
        ULog.d(RnPaths2.getString("",""));
        FamilyInfo familyInfo = ReactBundleManager.Companion.getFamilyInfo();
        if (familyInfo != null && familyInfo.getRoomVoList() != null) {
            String roomVoList = GsonUtils.formatString(familyInfo.getRoomVoList());
            callback.invoke(roomVoList);
        }
    }

    @ReactMethod
    public void uagw_jumpNativePage(String url) {
        ULog.d(TAG, RnPaths2.getString("","") + url);
        FragmentActivity currentActivity = (FragmentActivity) getActivity();
        ReactBundleManager.Companion.rnIntoH5(currentActivity, url);
    }

    @ReactMethod
    public void uagw_mergeImages(String imgPaths, String savePath, String saveName, float quality, Callback callback) {
        String ret = RecorderNative.mergeImages(imgPaths, savePath, saveName, quality);
        callback.invoke(ret);
    }

    @ReactMethod
    public void uagw_mp4DecodeAndEncode(String h264Path, String videoFileName, float quality, Callback callback) {
        String mp4DecodeAndEncode = RecorderNative.mp4DecodeAndEncode(h264Path, videoFileName, quality);
        callback.invoke(mp4DecodeAndEncode);
    }

    @ReactMethod
    public void uagw_openCountryListPage(final Callback callback) {
        this.countryListPageCallback = callback;
        ArouterHelper.Companion.getInstance().navigate(mContext, RnPaths2.getString("",""));
        Logger2.INSTANCE.d(TAG, RnPaths2.getString("",""));
    }

    @ReactMethod
    public void uagw_openDeviceInfoPage(ReadableMap map) {
        try {
            System.out.print(RnPaths2.getString("",""));
            Bundle bundle = new Bundle();
            HashMap<String, Object> hashMap = map.toHashMap();
            String deviceType = RnPaths2.getString("","");

            for (Map.Entry<String, Object> msg : hashMap.entrySet()) {
                bundle.putString(msg.getKey(), msg.getValue().toString());
                if (RnPaths2.getString("","").equals(msg.getKey())) {
                    deviceType = msg.getValue().toString();
                }
            }
            RnModuleHelper moduleHelper = new RnModuleHelper(getActivity(), RnPaths2.getString("",""), deviceType, bundle);
            moduleHelper.startPreload(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @ReactMethod
    public void uagw_openNativePage(ReadableMap map) {
        ULog.i(TAG, RnPaths2.getString("","") + GsonUtils.formatString(map.toHashMap()));
        if (((ReadableNativeMap) map).hasKey(RnPaths2.getString("",""))) {
            String type = ((ReadableNativeMap) map).getString(RnPaths2.getString("",""));
            if (type != null && ((ReadableNativeMap) map).hasKey(RnPaths2.getString("",""))) {
                int method = 0;
                method = ((ReadableNativeMap) map).getInt(RnPaths2.getString("",""));
                // Uni-app branch: the optional room code and user data go with mHomeDevice to the
                // host service's jumpToUniAppByAppId with a fixed app id.
                boolean isUniApp = type.equals(OpenNativePage.UNIAPP.getType());
                if (isUniApp) {
                    if (method == 1) {
                        String joinRoomCode = null;
                        Map<String, Object> userdata = null;
                        if (((ReadableNativeMap) map).hasKey(RnPaths2.getString("",""))) {
                            joinRoomCode = ((ReadableNativeMap) map).getString(RnPaths2.getString("",""));
                        }
                        if (((ReadableNativeMap) map).hasKey(RnPaths2.getString("",""))) {
                            userdata = ((ReadableNativeMap) map).getMap(RnPaths2.getString("","")).toHashMap();
                        }
                        Object iHostService = ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
                        if (iHostService instanceof IHostService) {
                            String finalJoinRoomCode = joinRoomCode;
                            Map<String, Object> finalUserdata = userdata;
                            // The final copies exist because the lambda can only capture
                            // effectively final locals; the jump is posted to AppHolder's handler.
                            AppHolder.Companion.getMHandler().post(() -> ((IHostService) iHostService).jumpToUniAppByAppId(UniAppId.UNI_583E2E8.getAppId(), finalUserdata, mHomeDevice, finalJoinRoomCode));
                        }
                    }
                } else {
                    // Native branch: mHomeDevice is serialized to JSON and passed in a Bundle to a
                    // fixed route.
                    boolean isNativePage = type.equals(OpenNativePage.NATIVE.getType());
                    if (isNativePage) {
                        if (method == 1) {
                            String deviceJson = GsonUtils.formatString(mHomeDevice);
                            Bundle bundle = new Bundle();
                            ULog.d(TAG, RnPaths2.getString("","") + deviceJson);
                            bundle.putString(RnPaths2.getString("",""), deviceJson);
                            ArouterHelper.Companion.getInstance().navigateWithBundle(mContext, RnPaths2.getString("",""), bundle);
                        }

                    } else {
                        // React branch: the optional module name and device map, converted to a
                        // Bundle nested under one key, start a React module preload.
                        boolean isRNPage = type.equals(OpenNativePage.RN.getType());
                        if (isRNPage) {
                            if (method == 1) {
                                String module = null;
                                if (((ReadableNativeMap) map).hasKey(RnPaths2.getString("",""))) {
                                    module = ((ReadableNativeMap) map).getString(RnPaths2.getString("",""));
                                }
                                Bundle props = null;
                                if (((ReadableNativeMap) map).hasKey(RnPaths2.getString("",""))) {
                                    ReadableNativeMap deviceJson = (ReadableNativeMap) ((ReadableNativeMap) map).getMap(RnPaths2.getString("",""));
                                    if (deviceJson != null) {
                                        Bundle deviceBundle = MapBundleConverter.toBundle(deviceJson.toHashMap());
                                        props = new Bundle();
                                        props.putBundle(RnPaths2.getString("",""), deviceBundle);
                                    }
                                }
                                RnModuleHelper moduleHelper = new RnModuleHelper(getActivity(), RnPaths2.getString("",""), module, props);
                                moduleHelper.startPreload(false);
                            }
                        }
                    }
                }


            }
        }

    }

    @ReactMethod
    public void uagw_openReactDeviceSettings(String payload) {
        if (mHomeDevice != null) {
            if (!payload.isEmpty()) {
                try {
                    // A channel id in the payload is written into the shared mHomeDevice, so later
                    // calls see it; a payload that fails to parse is logged and navigation still
                    // goes ahead.
                    JSONObject deviceInfo = new JSONObject(payload);
                    if (deviceInfo.has(RnPaths2.getString("",""))) {
                        mHomeDevice.setChannelId(deviceInfo.getString(RnPaths2.getString("","")));
                    }
                } catch (JSONException e) {
                    Logger2.error(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }
            String deviceJson = GsonUtils.formatString(mHomeDevice);
            Bundle bundle = new Bundle();
            ULog.d(TAG, RnPaths2.getString("","") + deviceJson);
            bundle.putString(RnPaths2.getString("",""), deviceJson);
            ArouterHelper.Companion.getInstance().navigateWithBundle(mContext, RnPaths2.getString("",""), bundle);
        }

    }

    @ReactMethod
    public void uagw_permissionDenied(ReadableMap mutableMap, Callback callback) {
        Integer type = mutableMap.getInt(RnPaths2.getString("",""));
        String title = mutableMap.getString(RnPaths2.getString("",""));
        String confirmMsg = mutableMap.getString(RnPaths2.getString("",""));

        int msgRes = -1;
        int confirmMsgRes = -1;
        if (type == 1) {
            msgRes = R.string.camera_permission_denied_title;
            confirmMsgRes = R.string.camera_permission_denied_scan_msg;
        } else if (type == 2) {
            msgRes = R.string.storage_permission_denied_title;
            confirmMsgRes = R.string.storage_permission_denied_msg;
        }

        // Resource ids are positive, so msgRes > 0 means a known type; e.g. type 3 with an empty
        // title keeps it empty and no dialog appears.
        if (msgRes > 0 && TextUtils.isEmpty(title)) {
            title = mContext.getString(msgRes);
        }
        if (confirmMsgRes > 0 && TextUtils.isEmpty(confirmMsg)) {
            confirmMsg = mContext.getString(confirmMsgRes);
        }

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(confirmMsg)) {
            String finalTitle = title;
            String finalConfirmMsg = confirmMsg;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> CommonDialogs.Companion.showAgreementDialog(getActivity(), finalTitle, finalConfirmMsg,
                    type == 1 ? new CommonDialogs.Companion.DialogCallback() {
                        @Override
                        public void onPositive() {
                            // Falls back to the React context when the module has no current
                            // activity.
                            Activity activity = getCurrentActivity();
                            Permissions.companion.openAppDetailsSettings(activity != null ? activity : getReactContext(DeviceBridgeModule2.this));
                        }

                        @Override
                        public void onNegative() {
                            // Ignored
                        }
                    } : null));
        }
    }

    @ReactMethod
    public void uagw_queryPackageInstallationAndroid(ReadableMap mutableMap, Callback callback) {
        ReadableNativeMap map = (ReadableNativeMap) mutableMap;
        ULog.d(RnPaths2.getString("","") + mutableMap + RnPaths2.getString("","") + callback);

        if (map.hasKey(RnPaths2.getString("",""))) {
            String packageName = map.getString(RnPaths2.getString("",""));
            boolean isInstalled = PhoneUtils.companion.isPackageInstalled(mContext, packageName);
            callback.invoke(isInstalled);
        }
    }

    @ReactMethod
    public void uagw_reencodeH264RemuxAudio(String h264Path, String audioPath, Callback callback) {
        String ret = RecorderNative.reencodeH264RemuxAudio(h264Path, audioPath);
        callback.invoke(ret);
    }

    /**
     * 启动帧事件监听
     */
    @ReactMethod
    public void uagw_registerFrameObserverV2(String fileName, Callback callback) {
        // The file name goes through RecordingPathConverter before native registration; JS gets
        // back the name the native side reports.
        fileName = RecordingPathConverter.convert(fileName);
        String realFileName = RecorderNativeV2.registerFrameObserverV2(fileName);
        callback.invoke(realFileName);
    }

    @ReactMethod
    public void uagw_deviceMessageRecieved() {

    }

    @ReactMethod
    public void uagw_removeDeviceWithInfo(ReadableMap mutableMap) {
        ULog.d(TAG, RnPaths2.getString("",""));
        closeTwoActivity();
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.reportEvent();
        }
        EventBus.getDefault().post(new RemoveDeviceEvent());
        ICynoRoService hostService1 = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService1 != null) {
            hostService1.getBundleName();
        }
    }

    @ReactMethod
    public void uagw_requestAlexaAuthoriz(Callback callback) {
        ULog.d(RnPaths2.getString("","") + callback);
        Activity currentActivity = getActivity();
        if (currentActivity == null || currentActivity.isFinishing()) {
            return;
        }
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.startAlexaAuthorization(mContext);
        }


    }

    @ReactMethod
    public void uagw_requestNativePermission(ReadableMap mutableMap, Callback callback) {
        ReadableNativeMap map = (ReadableNativeMap) mutableMap;
        if (map.hasKey(RnPaths2.getString("",""))) {
            if (map.hasKey(RnPaths2.getString("",""))) {
                String title = map.getString(RnPaths2.getString("",""));
                String content = map.getString(RnPaths2.getString("",""));
                FragmentActivity currentActivity = (FragmentActivity) getActivity();
                String[] permissions = DeviceSocketBridge.INSTANCE.toStringArray(map.getArray(RnPaths2.getString("","")));

                boolean hasAllPermission = true;
                // Stops at the first permission that is missing; an empty permission list skips
                // the loop and answers true.
                for (String permission : permissions) {
                    if (!ToolExt.INSTANCE.hasPermission(getActivity(), permission)) {
                        hasAllPermission = false;
                        break;
                    }
                }
                if (!hasAllPermission) {
                    // Posts a tips event marked not cancelled before showing the explanation
                    // dialog.
                    EventBus.getDefault().post(new RequestPermissionTipsEvent(title, content, false));
                    new RequestPermissionDialog(currentActivity, currentActivity.getString(R.string.app_name))
                            .setTitle(title).setMessage(content)
                            .setCallback(new core.Transformer<Boolean, core.Unit>() {
                                @Override
                                @SuppressLint("CheckResult")
                                public core.Unit invoke(Boolean value) {

                                    if (value) {
                                        // On confirm, the callback travels in
                                        // PermissionRequestEvent, so its subscriber requests the
                                        // permissions and answers JS.
                                        EventBus.getDefault().post(new PermissionRequestEvent(callback, permissions, title, content));

                                    } else {
                                        // Declining answers false.
                                        callback.invoke(false);
                                    }
                                    return null;
                                }
                            })
                            .setOnCancel(() -> {
                                // Cancelling posts the tips event again marked cancelled; the
                                // callback gets no answer here.
                                EventBus.getDefault().post(new RequestPermissionTipsEvent(title, content, true));
                                return null;
                            })
                            .show();
                } else {
                    callback.invoke(true);
                }
            }
        } else {
            callback.invoke(true);
        }

    }

    @ReactMethod
    public void uagw_setNativeParams(int key, String value) {
        RecorderNativeV2.setParams(key, value);
    }


    @ReactMethod
    public void uagw_shareFile(String shareInfo) {
        Logger2.INSTANCE.d(TAG, RnPaths2.getString("","") + shareInfo);
        if (TextUtils.isEmpty(shareInfo)) {
            return;
        }
        try {
            JSONObject shareObj = new JSONObject(shareInfo);
            if (shareObj.has(RnPaths2.getString("",""))) {
                String fileUrl = shareObj.getString(RnPaths2.getString("",""));
                String mimeType = null;
                if (shareObj.has(RnPaths2.getString("",""))) {
                    mimeType = shareObj.getString(RnPaths2.getString("",""));
                }
                // Sharing needs a FragmentActivity; with any other current activity the call ends
                // quietly.
                if (getActivity() instanceof FragmentActivity) {
                    ToolExt.INSTANCE.shareFile(((FragmentActivity) getActivity()), fileUrl, mimeType);
                }
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @ReactMethod
    public void uagw_shareSocialMessage(ReadableMap mutableMap, Callback callback) {
        ShareSocialEvent shareSocialEvent = new ShareSocialEvent(mutableMap.toHashMap(), callback);
        EventBus.getDefault().post(shareSocialEvent);
    }

    @ReactMethod
    public void uagw_showLocationMapView(ReadableMap mutableMap, Callback callback) {
        ULog.d(RnPaths2.getString("","") + mutableMap);

        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Stored only after the activity check, so an early return leaves any earlier callback in
        // place.
        sLocationInfoCallback = callback;
        Bundle bundle = new Bundle();
        bundle.putBoolean(RnPaths2.getString("",""), true);
        // The environment flag picks one of two map routes; both get the same Bundle.
        if (AppConfig2.companion.isServiceEnvG()) {
            ArouterHelper.Companion.getInstance().navigateWithBundle(getActivity(), RnPaths2.getString("",""), bundle);
        } else {
            ArouterHelper.Companion.getInstance().navigateWithBundle(getActivity(), RnPaths2.getString("",""), bundle);
        }
    }

    @ReactMethod
    public void uagw_start(int width, String uri, Callback callback) {
        int ret = RecorderNativeV2.start(width, uri);
        callback.invoke(ret);
    }

    @ReactMethod
    public void uagw_startBleProbe() {
        ArouterHelper.Companion.getInstance().navigateWithBundle(mContext, RnPaths2.getString("",""), null);
    }


    @ReactMethod
    public void uagw_startMergeRecording(String recordingID, String mTPIP, String localFile, int width, int height, int duration, int video_format, int system_channel_type, int port, float quality, Callback callback) {
        boolean isSucess = RecorderNative.startMergeRecording(LongParseUtil.parseDecimalLong(recordingID), mTPIP, localFile, width, height, duration, video_format, system_channel_type, port, quality);
        callback.invoke(isSucess);
    }

    @ReactMethod
    public void uagw_startNetworkProbe() {
        ArouterHelper.Companion.getInstance().navigateWithBundle(mContext, RnPaths2.getString("",""), null);
    }

    @ReactMethod
    public void uagw_startRecording(String mTPRecordFileName, String mTPIP, String localPath, int width, int height, int video_format, int system_channel_type, int port, Callback callback) {
        ULog.i(TAG, RnPaths2.getString("","") + mTPRecordFileName + RnPaths2.getString("","") + mTPIP + RnPaths2.getString("","") + localPath + RnPaths2.getString("","") + width + RnPaths2.getString("","") + height + RnPaths2.getString("","") + video_format + RnPaths2.getString("","") + system_channel_type + RnPaths2.getString("","") + port);
        long recordingUID = RecorderNative.startRecording(RecordingPathConverter.convert(mTPRecordFileName), mTPIP, localPath, width, height, video_format, system_channel_type, port);
        callback.invoke(recordingUID);
    }

    @ReactMethod
    public void uagw_startRecordingByUid(String mTPRecordFileName, String mTPIP, String localPath, int width, int height, int video_format, int system_channel_type, int port, int type, Callback callback) {
        ULog.i(TAG, RnPaths2.getString("","") + mTPRecordFileName + RnPaths2.getString("","") + mTPIP + RnPaths2.getString("","") + localPath + RnPaths2.getString("","") + width + RnPaths2.getString("","") + height + RnPaths2.getString("","") + video_format + RnPaths2.getString("","") + system_channel_type + RnPaths2.getString("","") + port);
        long recordingUID = RecorderNative.startRecordingByUid(RecordingPathConverter.convert(mTPRecordFileName), mTPIP, localPath, width, height, video_format, system_channel_type, port, type);
        callback.invoke(recordingUID);
    }

    @ReactMethod
    public void uagw_stop(int uid, Callback callback) {
        int ret = RecorderNativeV2.stop(uid);
        callback.invoke(ret);
    }

    @ReactMethod
    public void uagw_stopDecompressFile(String str, Callback callback) {
        ZipExtractor.INSTANCE.markCancelled();
    }

    @ReactMethod
    public void uagw_stopRecording(String recordingIDStr, Callback callback) {
        ULog.i(TAG, RnPaths2.getString("","") + recordingIDStr);
        int ret = RecorderNative.stopRecording(LongParseUtil.parseDecimalLong(recordingIDStr));
        callback.invoke(ret);
    }

    @ReactMethod
    public void uagw_userDidChangePassword(String changeInfo) {
        ULog.d(RnPaths2.getString("",""));
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.onUserChanged(mContext);
        }
    }

    @ReactMethod
    public void uagw_userFamilyInfoDidChange() {
        ULog.d(RnPaths2.getString("",""));
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.clearLoginInfo();
        }
    }

    @ReactMethod
    public void uagw_userInfoDidChange(ReadableMap mutableMap) {
        ULog.d(RnPaths2.getString("",""));
        try {
            HashMap<String, Object> userHashMap = mutableMap.toHashMap();
            ULog.d(RnPaths2.getString("","") + new Gson().toJson(userHashMap));
            String json = ReactBundleManager.Companion.getStoredValue();
            JSONObject object = new JSONObject(json);
            for (Map.Entry<String, Object> entry : userHashMap.entrySet()) {
                if (entry.getValue() != null && object.has(entry.getKey())) {
                    object.put(entry.getKey(), entry.getValue());
                }
            }
            // The merged JSON is read back as UserInfo; a parse failure goes to the catch and
            // nothing is saved.
            UserInfo userInfo = new Gson().fromJson(object.toString(), UserInfo.class);
            ULog.d(RnPaths2.getString("","") + new Gson().toJson(userInfo));
            ULog.d(RnPaths2.getString("","") + object.toString());
            if (userInfo != null) {
                Handler handler = new Handler(Looper.getMainLooper());
                // Saving and the three token refreshes are posted to the main thread in this
                // order, so each refresh runs after both saves.
                handler.post(() -> {
                    ReactBundleManager.Companion.getInstance().saveUserInfo(mContext, userInfo);
                    ReactBundleManager.Companion.saveValue(mContext, object.toString());

                    ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
                    if (hostService != null) {
                        hostService.refreshToken();
                    }

                    ICynoRoService appHostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
                    if (appHostService != null) {
                        appHostService.refreshToken();
                    }

                    ICynoRoService hetScentService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
                    if (hetScentService != null) {
                        hetScentService.refreshToken();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs on the calling thread even when merging failed, and can run before the posted save
        // completes.
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.onUserChanged(mContext);
        }
    }

    @ReactMethod
    public void uagw_userLoginOut(ReadableMap mutableMap) {
        ULog.d(RnPaths2.getString("",""));
        finishPage();
        ICynoRoService hostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hostService != null) {
            hostService.startLocationService(mContext);
        }

        ICynoRoService appHostService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (appHostService != null) {
            appHostService.startLocationService(mContext);
        }

        ICynoRoService hetScentService = (ICynoRoService) ArouterHelper.Companion.getInstance().navigateToObject(mContext, RnPaths2.getString("",""));
        if (hetScentService != null) {
            hetScentService.startLocationService(mContext);
        }
    }

    /**
     * Not exposed to JS; native code calls it to emit a view name, dropping it with a log when no
     * React instance is active.
     */
    public void uagw_viewStateChange(String viewName) {
        if (!mContext.hasActiveReactInstance()) {
            ULog.i(TAG, RnPaths2.getString("",""));
            return;
        }
        ULog.i(TAG, RnPaths2.getString("","") + viewName);
        mContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(
                RnPaths2.getString("",""), viewName);
    }


    @ReactMethod
    public void uagw_voiceLinkageStatus(ReadableMap mutableMap, Callback callback) {
        ULog.d("");
        alexaLinkCallback = callback;
        voiceType = mutableMap.getString(RnPaths2.getString("",""));
    }
}
