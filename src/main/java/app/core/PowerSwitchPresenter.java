/*
 * Drives a power-switch screen along two paths. One turns a device list item into a JSON
 * property-write message and pushes it through the shared DeviceStatusManger singleton. The other
 * fetches device info over HTTP and bridges the RxJava result into a Kotlin coroutine. The write
 * path reads the switch attribute and its open and close values from the device's meta map, and it
 * fans the write out per channel for multi-channel remote Matter devices. The fetch path needs an
 * attached view, because the request is bound to that view's lifecycle.
 */
package app.core;

import app.device.model.DeviceListItem;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.PowerSwitch;
import cn.com.cynoro.arouter.bean.PowerSwitchMetaMap;
import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.tool.utils.DataTypeAdapter;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import com.trello.rxlifecycle4.android.FragmentEvent;

import io.reactivex.rxjava3.core.Observable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.json.JSONObject;

@PresenterKey("")
public final class PowerSwitchPresenter extends BasePresenter<PowerSwitchContract.View> implements PowerSwitchContract.Presenter {

    /**
     * Fully qualified class name, used as the ULog tag.
     */
    public final String tag = PowerSwitchPresenter.class.getName();

    /**
     * Builds a property write that toggles the device's power switch and sends it
     * over the device status socket.
     */
    @Override
    public void sendWriteProperties(@NonNullable DeviceListItem deviceItem) {
        // Any failure here is rethrown unchanged, and nothing is sent if it happens before
        // sendData: a JSONException from put, a NumberFormatException from parsing the action, or
        // a failed null check.
        try {
            Checks.checkParameterNotNull(deviceItem, StringCipher.decode("", ""));
            // Prefers the owned device and falls back to the shared one; if both are null the path
            // segments become the text "null", no attribute is found and nothing is sent.
            HomeDevice device = deviceItem.getNormalDevice();
            if (device == null) {
                device = deviceItem.getShareDevice();
            }
            // Millisecond timestamp taken before the message is built and added to it as the final
            // field.
            String ts = String.valueOf(System.currentTimeMillis());
            JSONObject param = new JSONObject();
            param.put(StringCipher.decode("", ""),
                    StringCipher.decode("", ""));
            String action = null;
            param.put(StringCipher.decode("", ""),
                    "/device-message-sender/" +
                            (device != null ? device.getProductId() : null) +
                            "/" +
                            (device != null ? device.getDeviceId() : null));

            JSONObject data = new JSONObject();
            data.put(StringCipher.decode("", ""),
                    StringCipher.decode("", ""));

            JSONObject method = new JSONObject();
            method.put(StringCipher.decode("", ""), true);

            JSONObject metaData = new JSONObject();

            PowerSwitchMetaMap metaMap;
            PowerSwitch powerSwitch;
            String attributeName;
            // The attribute name comes from metaMap.powerSwitch.name; any missing link leaves it
            // null, which skips the whole send below.
            if (device != null && (metaMap = device.getMetaMap()) != null
                    && (powerSwitch = metaMap.getPowerSwitch()) != null) {
                attributeName = powerSwitch.getName();
            } else {
                attributeName = null;
            }
            ULog.d(tag,  "sendWritePropertys item metaMap powerSwitch " +
                    "name:" + attributeName);
            if (attributeName != null) {
                // Sends the close value only when isPowerOn is exactly TRUE, and the open value
                // when it is false or null, so the write flips the current state; a missing close
                // or open value leaves action null and fails the check below.
                if (Checks.valuesEqual(device.isPowerOn(), Boolean.TRUE)) {
                    PowerSwitchMetaMap switchMetaMap = device.getMetaMap();
                    if (switchMetaMap != null) {
                        PowerSwitch switchInfo = switchMetaMap.getPowerSwitch();
                        if (switchInfo != null) {
                            action = switchInfo.getClose();
                        }
                    }
                } else {
                    PowerSwitchMetaMap switchMetaMap = device.getMetaMap();
                    if (switchMetaMap != null) {
                        PowerSwitch switchInfo = switchMetaMap.getPowerSwitch();
                        if (switchInfo != null) {
                            action = switchInfo.getOpen();
                        }
                    }
                }
                String matterMultiplexSupport = device.getMatterMultiplexSupport();
                // A device with no multiplex info falls back to a default JSON list obtained from
                // StringCipher.
                String multiplexJson = matterMultiplexSupport == null ?
                        StringCipher.decode("", "") :
                        matterMultiplexSupport;
                // Parses the multiplex JSON into a list of integers through GsonBuilderWrapper,
                // with DataTypeAdapter registered for the List of Integer type; a null result
                // fails the check that follows.
                Object parsed = new GsonBuilderWrapper().registerAdapter(
                        new IntListJsonType().getType(), new DataTypeAdapter()).build().parseJson(
                        multiplexJson,
                        new IntListDataType().getType());
                Checks.checkExpressionNotNull(parsed, StringCipher.decode("", ""));
                List multiRemote = (List) parsed;
                // Only a remote Matter device with more than one channel gets one entry per
                // channel, each with the same action. For example, name "switch", list [1, 2] and
                // action "1" write switch_1=1 and switch_2=1, while other devices get one entry
                // under the plain name.
                if (HomeDevice.Companion.isRemoteMatterDevice(device.getDeviceType()) &&
                        multiRemote.size() > 1) {
                    Iterator iterator = ((Iterable) multiRemote).iterator();
                    while (iterator.hasNext()) {
                        String attributeNameCh = attributeName + "_" + ((Number) iterator.next()).intValue();
                        Checks.checkNotNullValue(action);
                        metaData.put(attributeNameCh, Integer.parseInt(action));
                    }
                } else {
                    Checks.checkNotNullValue(action);
                    metaData.put(attributeName, Integer.parseInt(action));
                }
                // Nests the attribute map and the method flags into data, then puts data and the
                // timestamp into the top-level message.
                data.put(StringCipher.decode("", ""), metaData);
                data.put(StringCipher.decode("", ""), method);
                param.put(StringCipher.decode("", ""), data);
                param.put(StringCipher.decode("", ""), ts);

                // Sends the serialized JSON text through the DeviceStatusManger singleton; no
                // reply is awaited here.
                DeviceStatusManger deviceStatusManger = DeviceStatusManger.Companion.getInstance();
                String sendData = param.toString();
                Checks.checkExpressionNotNull(sendData, StringCipher.decode("", ""));
                deviceStatusManger.sendData(sendData);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Suspend-style bridge that returns the fetched JSONObject, or null when the request fails or
     * reports a non-success code. While the request is still in flight it returns the coroutine
     * suspended marker, and JsonResponseObserver resumes completion later.
     */
    @Nullable2
    @Override
    public Object fetchDeviceData(@Nullable2 final String productId, @Nullable2 final String deviceId, @NonNullable CoroutineCallback<? super JSONObject> completion) {
        SafeContinuation continuation = new SafeContinuation<>(IntrinsicsKt__IntrinsicsJvmKt.intercepted(completion));

        // Null product or device ids are sent as empty strings; LinkedHashMap keeps the two
        // parameters in insertion order.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put(StringCipher.decode("", ""), productId == null ? "" : productId);
        params.put(StringCipher.decode("", ""), deviceId == null ? "" : deviceId);
        Observable observable = CynoroNetClient.createApi(FamilyApi.class).fetchDeviceInfo(params);
        // Precondition: getView() must return an attached view. The request is bound to it until
        // DESTROY_VIEW, then passes through SigRequestHandler's default transformer before
        // JsonResponseObserver resumes the continuation.
        LifecycleBinding binding = ((PowerSwitchContract.View) getView()).bindUntil(FragmentEvent.DESTROY_VIEW);
        Checks.checkNotNullValue(binding);
        observable.compose(binding)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new JsonResponseObserver(continuation));

        // getOrThrow returns the result if the observer already resumed synchronously, otherwise
        // the suspended marker; only in that case is the suspension reported to ProbeSupport.
        Object object = continuation.getOrThrow();
        if (object == CoroutineIntrinsics.suspendedMarker()) {
            ProbeSupport.onSuspended(completion);
        }

        return object;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original object is thrown as
        // is; the RuntimeException return type only lets callers write throw rethrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }

}
