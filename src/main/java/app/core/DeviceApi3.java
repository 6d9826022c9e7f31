/*
 * Singleton gateway for device-related calls on `FamilyApi`. Each request is created through
 * `CynoroNetClient` and passed through the `SigRequestHandler` default signature transformer
 * before it is subscribed. The callback-style methods first tie the request to the caller's
 * lifecycle with `bindLifecycle`, then hand results to a dedicated observer.
 * `getMatterDeviceGroupInfo` instead suspends its coroutine caller until `MatterGroupInfoObserver`
 * resumes it. Request parameters are gathered in maps before the API call.
 */
package app.core;

import android.content.Context;

import app.device.model.GroupKeyInfo;
import app.device.model.HomeDeviceScenes;
import app.device.model.MatterDevice;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.chip.chiptool.callback.GetMatterDeviceInfoCallback;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle4.components.support.RxFragment;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

public final class DeviceApi3 {
    /**
     * Shared instance; the class holds no per-call state, only this instance and the tag.
     */
    @NotNull
    public static final DeviceApi3 instance = new DeviceApi3();

    /**
     * Logging tag built from the class name, which the observers read through `getTag`.
     */
    public static final String tag = instance.getClass().getName();

    /**
     * Receives the result of `fetchDeviceInfo`; `onSuccess2` gets null when the response itself
     * was null.
     */
    public interface DeviceInfoCallback {
        void onError(@Nullable2 String str);

        void onSuccess2(@Nullable2 HomeDeviceScenes deviceInfo);
    }

    /**
     * Receives the outcome of `uploadDeviceList` through `DeviceListObserver`.
     */
    public interface ResultCallback {
        void onError(@Nullable2 String msg);

        void onSuccess(@Nullable2 Object result);
    }

    public static final String getTag() {
        return tag;
    }

    /**
     * A suspend function written in continuation-passing form. It returns either the
     * `GroupKeyInfo` or the `COROUTINE_SUSPENDED` marker; in the second case
     * `MatterGroupInfoObserver` resumes the caller later.
     */
    @Nullable2
    public final Object getMatterDeviceGroupInfo(@NotNull HomeDevice homeDevice, @NotNull Continuation<? super GroupKeyInfo> continuation) {
        // `SafeContinuation` lets a resume that arrives before `getOrThrow` be returned directly
        // instead of suspending.
        SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
        HashMap hashMap = new HashMap();
        String rfdecode = StringDecoder2.decode("", "");
        String deviceId = homeDevice.getDeviceId();
        // A null device id throws here, before any request is sent.
        Intrinsics.checkNotNull(deviceId);
        hashMap.put(rfdecode, deviceId);
        CynoroNetClient.createApi(FamilyApi.class).getMatterDeviceGroup(hashMap).compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new MatterGroupInfoObserver(safeContinuation));
        // Gives the value, or throws the stored failure, when the observer has already resumed;
        // otherwise gives the suspension marker.
        Object complete = safeContinuation.getOrThrow();
        // Reports to the coroutine debug probes only when the call really suspends.
        if (complete == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return complete;
    }

    /**
     * Requests Matter device details for a device found over Bluetooth. Its real MAC address is
     * always sent; `enableWifi`, `vid` and `pid` are added as ints only when they are non-null.
     */
    public final void getMatterDeviceQRDetails(@NotNull Context context, @NotNull MatterExtBluetoothDevice matterExtBluetoothDevice, @NotNull GetMatterDeviceInfoCallback getMatterDeviceInfoCallback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode("", ""));
        Intrinsics.checkNotNullParameter(matterExtBluetoothDevice, StringDecoder2.decode("", ""));
        Intrinsics.checkNotNullParameter(getMatterDeviceInfoCallback, StringDecoder2.decode("", ""));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put(StringDecoder2.decode("", ""), matterExtBluetoothDevice.getRealMacAddress());
        Number enableWifi = matterExtBluetoothDevice.getEnableWifi();
        if (enableWifi != null) {
            int intValue = enableWifi.intValue();
            linkedHashMap.put(StringDecoder2.decode("", ""), Integer.valueOf(intValue));
        }
        Number vid_ = matterExtBluetoothDevice.getVid();
        if (vid_ != null) {
            int intValue2 = vid_.intValue();
            linkedHashMap.put(StringDecoder2.decode("", ""), Integer.valueOf(intValue2));
        }
        Number pid_ = matterExtBluetoothDevice.getPid();
        if (pid_ != null) {
            int intValue3 = pid_.intValue();
            linkedHashMap.put(StringDecoder2.decode("", ""), Integer.valueOf(intValue3));
        }
        Observable observeLiveData = CynoroNetClient.createApi(FamilyApi.class).getMatterDeviceDetail(linkedHashMap);
        // Ends the request when the owning Activity is destroyed or the Fragment's view is torn
        // down, so results stop arriving after that point.
        observeLiveData = bindLifecycle(context, observeLiveData);
        observeLiveData.compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new MatterQRDetailsObserver(getMatterDeviceInfoCallback, matterExtBluetoothDevice));
    }

    /**
     * Fetches device info for the device identified by `str`; the API's second argument is passed
     * as an empty string.
     */
    public final void fetchDeviceInfo(@NotNull Context context, @NotNull String str, @NotNull DeviceInfoCallback deviceInfoCallback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode("", ""));
        Intrinsics.checkNotNullParameter(str, StringDecoder2.decode("", ""));
        Intrinsics.checkNotNullParameter(deviceInfoCallback, StringDecoder2.decode("", ""));
        Observable observeLiveData = CynoroNetClient.createApi(FamilyApi.class).getDeviceInfo(str, "");
        observeLiveData = bindLifecycle(context, observeLiveData);
        observeLiveData.compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceInfoObserver(deviceInfoCallback));
    }

    /**
     * Picks an rxlifecycle binder by context type. An `RxAppCompatActivity` ends the stream at
     * `DESTROY`; any other context is null-checked, cast to `RxFragment` and ends the stream at
     * `DESTROY_VIEW`.
     */
    public final Observable<Object> bindLifecycle(Context context, Observable<?> observable) {
        Observable<Object> it;
        if (context instanceof RxAppCompatActivity) {
            it = observable.compose(((RxAppCompatActivity) context).bindUntilEvent(ActivityEvent.DESTROY));
        } else {
            Intrinsics.checkNotNull(context, StringDecoder2.decode("", ""));
            it = observable.compose(((RxFragment) (Object) context).bindUntilEvent(FragmentEvent.DESTROY_VIEW));
        }
        Intrinsics.checkNotNull(it);
        return it;
    }

    /**
     * Uploads the whole device list as one JSON string from `GsonUtils.formatString`, stored under
     * a single map entry.
     */
    public final void uploadDeviceList(@NotNull Context context, @NotNull List<MatterDevice> list, @NotNull ResultCallback resultCallback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder2.decode("", ""));
        Intrinsics.checkNotNullParameter(list, StringDecoder2.decode("", ""));
        Intrinsics.checkNotNullParameter(resultCallback, StringDecoder2.decode("", ""));
        Map map = new LinkedHashMap();
        map.put(StringDecoder2.decode("", ""), GsonUtils.formatString(list));
        Observable observeLiveData = CynoroNetClient.createApi(FamilyApi.class).uploadDevices(map);
        observeLiveData = bindLifecycle(context, observeLiveData);
        observeLiveData.compose(SigRequestHandler.INSTANCE.defaultSigTransformer()).subscribe(new DeviceListObserver(resultCallback));
    }
}
