/*
 * Adapts a Matter device-info callback into the QR-details callback that
 * HomeServiceImpl.getMatterDeviceQrDetails received. Errors pass straight through, and on success
 * the MatterDeviceBean is converted to a JSON string with GsonUtils and forwarded together with
 * the device id. The owning service is held only to reach its log tag.
 */
package app.home3;

import cn.com.cynoro.arouter.callback.GetMatterDeviceQRDetailsCallback;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.chip.chiptool.callback.GetMatterDeviceInfoCallback;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.utils.GsonUtils;

import app.core.Checks;
import app.core.StringDecoder2;

public final class QrDetailsCallbackAdapter implements GetMatterDeviceInfoCallback {
    public final GetMatterDeviceQRDetailsCallback callback;

    public final HomeServiceImpl owner;

    public QrDetailsCallbackAdapter(GetMatterDeviceQRDetailsCallback callback, HomeServiceImpl owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public void onError(String errorMsg) {
        // The caller's callback is notified before the log line is written.
        this.callback.onError(errorMsg);
        ULog.d(HomeServiceImpl.getTag(this.owner), "getMatterDeviceQRDetails->errorMsg:" + errorMsg);
    }

    @Override
    public void onSuccess(String didId, MatterDeviceBean data) {
        Checks.checkNotNullParameter(didId, StringDecoder2.decode("", ""));
        Checks.checkNotNullParameter(data, StringDecoder2.decode("", ""));
        GetMatterDeviceQRDetailsCallback getMatterDeviceQRDetailsCallback = this.callback;
        String formatString = GsonUtils.formatString(data);
        Checks.checkNotNullExpressionValue(formatString, StringDecoder2.decode("", ""));
        getMatterDeviceQRDetailsCallback.onSuccess(didId, formatString);
    }
}
