/*
 * Delivers the outcome of `getMatterDeviceQRDetails` to a `GetMatterDeviceInfoCallback`. Errors
 * are forwarded, then logged. Success passes the device's real MAC address together with the
 * returned `MatterDeviceBean`.
 */
package app.core;

import cn.com.cynoro.arouter.bean.MatterExtBluetoothDevice;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.chip.chiptool.callback.GetMatterDeviceInfoCallback;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

public final class MatterQRDetailsObserver extends CustomCommonObserver<BaseResponse<MatterDeviceBean>> {
    public final GetMatterDeviceInfoCallback callback;
    /**
     * Kept so that the success callback can say which device the details belong to.
     */
    public final MatterExtBluetoothDevice device;

    public MatterQRDetailsObserver(GetMatterDeviceInfoCallback getMatterDeviceInfoCallback, MatterExtBluetoothDevice matterExtBluetoothDevice) {
        super(null, null, 3, null);
        this.callback = getMatterDeviceInfoCallback;
        this.device = matterExtBluetoothDevice;
    }

    @Override
    public void onError(String errorMsg) {
        this.callback.onError(errorMsg);
        ULog.d(DeviceApi3.getTag(), "getMatterDeviceQRDetails->errorMsg:" + errorMsg);
    }

    @Override
    public void onSuccess(BaseResponse<MatterDeviceBean> response) {
        MatterDeviceBean data;
        // A null response or null data returns quietly, so neither callback method runs in that
        // case.
        if (response == null || (data = response.getData()) == null) {
            return;
        }
        this.callback.onSuccess(this.device.getRealMacAddress(), data);
    }
}
