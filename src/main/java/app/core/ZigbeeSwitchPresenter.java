/*
 * Presents Zigbee device discovery and switching to a FindZigbeeDevicesContract view. It sends
 * HTTP requests through ApiService, whose responses reach the view via SwitchResultObserver and
 * ChildDevicesObserver, and pushes JSON over DeviceStatusManger. sendControlMessage stores a fresh
 * requestId that sendStatusRequest reuses, so status requests send nothing until a control message
 * has run. handleGatewayMessage reports a search timeout when incoming JSON carries gateway status
 * 0.
 */
package app.core;

import android.text.TextUtils;

import raltetia.DeviceInfo2;

import cn.com.cynoro.business.websocket.DeviceStatusManger;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.CynoroNetClient;
import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.utils.SigRequestHandler;

import java.util.HashMap;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZigbeeSwitchPresenter extends BasePresenter<FindZigbeeDevicesContract.IView>
                                           implements FindZigbeeDevicesContract.IPresenter {
    @Nullable2
    public String requestId;

    @Override
    public void switchDevice(@NotNullArg String deviceId, @NotNullArg String productKey,
                              int action, @NotNullArg String value) {
        Checks.checkNotNull(deviceId, LocalText.text("", ""));
        Checks.checkNotNull(productKey, LocalText.text("", ""));
        Checks.checkNotNull(value, LocalText.text("", ""));

        Map<String, Object> map = new HashMap<>();
        map.put(LocalText.text("", ""), deviceId);
        map.put(LocalText.text("", ""), productKey);
        // action is boxed to an Integer in the map, not converted to text.
        map.put(LocalText.text("", ""), action);
        map.put(LocalText.text("", ""), value);

        // Unlike queryZigbeeFindChildrenDevice, this chain is not composed with the view's
        // bindLifecycle.
        CynoroNetClient.createApi(ApiService.class)
                .postSwitch(map)
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new SwitchResultObserver(this, deviceId, action));
    }

    @Override
    public void handleGatewayMessage(@Nullable2 String message) throws JSONException {
        // A malformed message makes this constructor throw JSONException, which propagates to the
        // caller.
        JSONObject jsonObject = new JSONObject(message);
        if (jsonObject.has(LocalText.text("", ""))) {
            String data = jsonObject.getString(LocalText.text("", ""));
            Checks.checkNotEmpty(data, LocalText.text("", ""));

            // The nested string is itself JSON, mapped onto DeviceInfo2 just to read its gateway
            // status.
            Integer gatewayStatus = GsonUtils
                    .getObject(data, DeviceInfo2.class).getGatewayStatus();

            // Only an explicit 0 triggers onSearchTimeout; a null status or any other value is
            // ignored.
            if (gatewayStatus != null && gatewayStatus == 0) {
                getView().onSearchTimeout();
            }
        }
    }

    @Nullable2
    public final String getRequestId() {
        return requestId;
    }

    public final void setRequestId(@Nullable2 String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void queryZigbeeFindChildrenDevice(@Nullable2 String deviceId, @Nullable2 String productKey) {
        Map<String, Object> map = new HashMap<>();
        // A null productKey is sent as an empty string; deviceId is not put into this request.
        map.put(LocalText.text("", ""), productKey == null ? "" : productKey);
        CynoroNetClient.createApi(ApiService.class)
                .queryChildren(map)
                .compose(getView().bindLifecycle())
                .compose(SigRequestHandler.INSTANCE.defaultSigTransformer())
                .subscribe(new ChildDevicesObserver(this));
    }

    @Override
    public void sendControlMessage(@Nullable2 String childDeviceId, @Nullable2 String gatewayId) throws JSONException {
        // The timestamp is read once, so the requestId and the message time field agree.
        long currentTimeMillis = System.currentTimeMillis();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put(LocalText.text("", ""), LocalText.text("", ""));
        // Holding the presenter's lock stops two overlapping calls from interleaving their
        // requestId assignment and message construction.
        synchronized (this) {
            // Milliseconds times 1000, e.g. 1234 ms gives "1234000"; two calls in the same
            // millisecond get equal ids.
            requestId = String.valueOf(currentTimeMillis * 1000);
            // Builds gatewayId/childDeviceId/message, e.g. gw1/dev7/message; a null id appears as
            // the text "null".
            String topic = gatewayId + "/" + childDeviceId + "/" + "message";
            jsonObject.put(LocalText.text("", ""), topic);
            JSONObject msgObj = new JSONObject();
            msgObj.put(LocalText.text("", ""), childDeviceId);
            msgObj.put(LocalText.text("", ""), currentTimeMillis);
            msgObj.put(LocalText.text("", ""), requestId);
            jsonObject.put(LocalText.text("", ""), msgObj);
            // The same requestId is written both inside the nested message object and at the
            // envelope's top level.
            jsonObject.put(LocalText.text("", ""), requestId);
            JSONObject params = new JSONObject();
            params.put(LocalText.text("", ""), true);
            jsonObject.put(LocalText.text("", ""), params);
            Logger2.Logger.log(LocalText.text("", ""), jsonObject.toString());

            DeviceStatusManger deviceStatusManger = DeviceStatusManger.Companion.getInstance();
            String json = jsonObject.toString();
            Checks.checkNotEmpty(json, LocalText.text("", ""));
            deviceStatusManger.sendData(json);
            UnitValue unit = UnitValue.INSTANCE;
        }
    }

    @Override
    public void sendStatusRequest() {
        // Concatenating with "" logs "null" instead of failing when no id is set.
        ULog.d(requestId + "");
        if (!TextUtils.isEmpty(requestId)) {
            Map message = MapsKt.mapOf(
                    TuplesKt.to(LocalText.text("", ""), LocalText.text("", "")),
                    TuplesKt.to(LocalText.text("", ""), requestId)
            );
            DeviceStatusManger deviceStatusManger = DeviceStatusManger.Companion.getInstance();
            // The two-entry map is serialized with GsonUtils and sent over the same channel as
            // control messages.
            String json = GsonUtils.formatString(message);
            Checks.checkNotEmpty(json, LocalText.text("", ""));
            deviceStatusManger.sendData(json);
        }
    }
}
