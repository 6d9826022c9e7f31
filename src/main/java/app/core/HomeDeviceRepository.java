/*
 * Singleton access point for home and device data. It looks up services through ServiceHub, parses
 * JSON strings from them or from stored preferences into beans with GsonUtils, and sends signed
 * requests through DeviceApi. currentHomeDevice and userInfo are static mutable fields shared by
 * all callers. The two Continuation-taking methods start a request, give a SafeContinuation to an
 * observer that resumes it, and return either the result or the suspended marker. reportPinCode
 * only logs its outcome.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import cn.com.cynoro.arouter.bean.DeviceModelAndVendorBean;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.RoomInfo;
import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.arouter.service.IHomeService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class HomeDeviceRepository {

    @NotNull
    public static final HomeDeviceRepository INSTANCE = new HomeDeviceRepository();
    /**
     * Static initializers run in textual order, so INSTANCE must be declared above this line or
     * getClass would be called on null.
     */
    public static final String TAG = INSTANCE.getClass().getName();
    @Nullable2
    public static HomeDevice currentHomeDevice = null;
    @Nullable2
    public static UserInfo userInfo = null;

    public static final String getTag() {
        return TAG;
    }

    @Nullable2
    public final HomeDevice getCurrentHomeDevice() {
        return currentHomeDevice;
    }

    public final void setCurrentHomeDevice(@Nullable2 HomeDevice device) {
        currentHomeDevice = device;
    }

    @Nullable2
    public final FamilyInfo getFamilyInfo(@NotNull Context context) {
        Checks.checkNotNullParameter(context, OtaPaths.decode("", ""));
        Object serviceObject = ServiceHub.Companion.getInstance().navigateToObject(context, OtaPaths.decode("", ""));
        // A lookup that returns null or a service of another type gives null here instead of a
        // cast exception.
        ICynoRoService service = serviceObject instanceof ICynoRoService ? (ICynoRoService) serviceObject : null;
        return service != null ? GsonUtils.getObject(service.getCountryCode(), FamilyInfo.class) : null;
    }

    @Nullable2
    public final UserInfo getUserInfo(@NotNull Context context) {
        Checks.checkNotNullParameter(context, OtaPaths.decode("", ""));
        // If parsing yields null, the field stays null and the next call reads and parses again.
        if (userInfo == null) {
            String token = TPUtils.getOrDefaultFromDefault(context, OtaPaths.decode("", ""), "");
            userInfo = GsonUtils.getObject(token, UserInfo.class);
        }
        return userInfo;
    }

    @Nullable2
    public final RoomInfo getRoomInfo(@NotNull Context context) {
        Checks.checkNotNullParameter(context, OtaPaths.decode("", ""));
        Object serviceObject = ServiceHub.Companion.getInstance().navigateToObject(context, OtaPaths.decode("", ""));
        ICynoRoService service = serviceObject instanceof ICynoRoService ? (ICynoRoService) serviceObject : null;
        String token = service == null ? null : service.getAccessToken();
        // A null or empty string returns null without parsing.
        if (!TextUtils.isEmpty(token)) {
            return GsonUtils.getObject(token, RoomInfo.class);
        }
        return null;
    }

    @Nullable2
    public final List<HomeDevice> getHomeDevices(@NotNull Context context) {
        Checks.checkNotNullParameter(context, OtaPaths.decode("", ""));
        // Devices are keyed by family id; without family info, the map is looked up with a null
        // key.
        FamilyInfo familyInfo = getFamilyInfo(context);
        Object serviceObject = ServiceHub.Companion.getInstance().navigateToObject(context, OtaPaths.decode("", ""));
        List devices = null;
        IHomeService serviceInstance = serviceObject instanceof IHomeService ? (IHomeService) serviceObject : null;
        Map deviceMap = serviceInstance == null ? null : serviceInstance.getDeviceMap();
        if (deviceMap != null) {
            // Returns null when there is no service, no map, or no entry for that id.
            devices = (List) deviceMap.get(familyInfo == null ? null : familyInfo.getId());
        }
        return devices;
    }

    public final void reportPinCode(@NotNull String uaDeviceId, @NotNull String pinCode) {
        Checks.checkNotNullParameter(uaDeviceId, OtaPaths.decode("", ""));
        Checks.checkNotNullParameter(pinCode, OtaPaths.decode("", ""));
        // The signing transformer is applied before subscribing. The observer only logs, so the
        // caller gets no result.
        CynoroNetClient.createApi(DeviceApi.class).reportPinCode(uaDeviceId, pinCode).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new PinCodeReportObserver());
    }

    @Nullable2
    public final Object getDeviceModelAndVendor(int deviceType, int deviceVendorId, @NotNull Continuation<? super Pair<Integer, DeviceModelAndVendorBean>> continuation) {
        // intercepted wraps the caller's continuation for its dispatcher, and SafeContinuation
        // accepts a resume that arrives before or after getOrThrow.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        CynoroNetClient.createApi(DeviceApi.class).getDeviceModelAndVendor(deviceType, deviceVendorId).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceModelCallback(safeContinuation));
        // Gives the pair at once if the callback already resumed; otherwise gives the suspended
        // marker, which makes the caller wait for resumeWith.
        Object objV = safeContinuation.getOrThrow();
        if (objV == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            // Debug probes are told only when the coroutine really suspends.
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return objV;
    }

    @Nullable2
    public final Object reportData(@NotNull Map<String, ?> map, @NotNull Continuation<Object> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        DeviceApi deviceApi = CynoroNetClient.createApi(DeviceApi.class);
        Checks.checkNotNullExpressionValue(map, OtaPaths.decode("", ""));
        // The map is converted by SceneConverter.asMutableMap for the API call; ResumeObserver
        // resumes with the response data, or with null on error.
        deviceApi.getDeviceSsid(SceneConverter.asMutableMap(map)).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new ResumeObserver(safeContinuation));
        Object objV = safeContinuation.getOrThrow();
        if (objV == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return objV;
    }
}
