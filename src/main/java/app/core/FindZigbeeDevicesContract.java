/*
 * Pairs the zigbee device-search screen with its presenter. The presenter sends switch, query and
 * control requests and parses gateway messages. It answers through the view's callbacks: scan
 * state, found devices, timeout, confirmation, and each added device.
 */
package app.core;

import raltetia.DeviceInfo2;
import raltetia.DeviceItem;

import org.json.JSONException;

import java.util.List;

/** The find-zigbee-devices screen and its presenter: the gateway's permit-join switch and its child devices. */
public interface FindZigbeeDevicesContract {

    interface IView extends BaseView {
        void onScanStateChanged(@Nullable2 Object result, int state);

        void onDevicesFound(@Nullable2 List<DeviceInfo2> list);

        void onSearchTimeout();

        void onDevicesConfirmed(@Nullable2 List<DeviceItem> list, boolean success);

        void onDeviceAdded(@Nullable2 DeviceInfo2 item);

        void showMessage(@NonNull2 String title, @NonNull2 String code, @NonNull2 String message);
    }

    interface IPresenter extends BasePresenter2<IView> {
        void switchDevice(@NonNull2 String deviceId, @NonNull2 String productKey, int action, @NonNull2 String value);

        /**
         * Throws JSONException when the message cannot be parsed, so callers must handle it.
         */
        void handleGatewayMessage(@Nullable2 String message) throws JSONException;

        void queryZigbeeFindChildrenDevice(@Nullable2 String deviceId, @Nullable2 String productKey);

        /**
         * Throws JSONException if building the control message fails.
         */
        void sendControlMessage(@Nullable2 String childDeviceId, @Nullable2 String gatewayId) throws JSONException;

        void sendStatusRequest();
    }
}
