/*
 * Relays a DeviceApi3 device-info result to an optional ResultReceiver: success sends code 0 with
 * the device info as JSON in a Bundle, and failure sends -1 with no data.
 */
package app.home3;

import android.os.Bundle;
import android.os.ResultReceiver;

import app.device.model.HomeDeviceScenes;

import cn.com.cynoro.network.utils.GsonUtils;

import app.core.DeviceApi3;
import app.core.StringDecoder2;

public final class ReceiverCallback implements DeviceApi3.DeviceInfoCallback {
    public final ResultReceiver receiver;

    public ReceiverCallback(ResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess2(HomeDeviceScenes deviceInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder2.decode("", ""), GsonUtils.formatString(deviceInfo));
        ResultReceiver resultReceiver = this.receiver;
        // With a null receiver the result is dropped; openShareSheet may pass a null extraData
        // here.
        if (resultReceiver != null) {
            resultReceiver.send(0, bundle);
        }
    }

    @Override
    public void onError(String error) {
        ResultReceiver resultReceiver = this.receiver;
        if (resultReceiver != null) {
            resultReceiver.send(-1, null);
        }
    }
}
