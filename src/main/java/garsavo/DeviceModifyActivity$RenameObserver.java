/*
 * Receives the result of the rename request sent by the activity. On failure it shows an error
 * toast. On success it shows the new name in the name label and stores it on the held device. It
 * then passes the device to two services looked up through the service hub, each only when the
 * lookup returns the expected type, and finally posts a bus event carrying the name.
 */
package garsavo;

import lordero.RoomInfo2;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.service.IHostService;
import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.tool.utils.ToastUtils2;
import cn.com.cynoro.ui.ota.R;

import app.core.Bus;
import app.core.Checks;
import app.core.OtaPaths;
import app.core.ServiceHub;

public final class DeviceModifyActivity$RenameObserver extends CustomCommonObserver<BaseResponse<Object>> {
    public final DeviceModifyActivity activity;
    /**
     * The name that was submitted; on success it replaces the on-screen label and the device's
     * stored name.
     */
    public final String name;

    public DeviceModifyActivity$RenameObserver(DeviceModifyActivity deviceModifyActivity, String str) {
        super(Boolean.TRUE, Boolean.TRUE);
        this.activity = deviceModifyActivity;
        this.name = str;
    }

    @Override
    public void onError(String str) {
        ToastUtils2.Companion companion = ToastUtils2.Companion;
        DeviceModifyActivity deviceModifyActivity = this.activity;
        // The error text is appended directly after the localized prefix, with no separator added
        // here.
        companion.showLongText(deviceModifyActivity, deviceModifyActivity.getString(R.string.ota_error_modify_device_name) + str);
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        // The label is updated first, so the screen shows the new name even when no device is
        // held.
        DeviceModifyActivity.bindingOf(this.activity).i.setText(this.name);
        HomeDevice deviceOf = DeviceModifyActivity.deviceOf(this.activity);
        if (deviceOf != null) {
            // The held device is changed in place, so the later openDevicePanel and selectDevice
            // calls see the new name.
            deviceOf.setDeviceName(this.name);
        }
        Object instance = ServiceHub.Companion.getInstance().navigateToObject(this.activity, OtaPaths.decode("", ""));
        ICynoRoService iCynoRoService = null;
        // A lookup that returns null or an object of another type leaves this reference null, and
        // the step is skipped.
        IHostService iHostService = instance instanceof IHostService ? (IHostService) instance : null;
        if (iHostService != null) {
            HomeDevice deviceOf2 = DeviceModifyActivity.deviceOf(this.activity);
            // This path needs a device, so a null device fails the check here.
            Checks.checkNotNull(deviceOf2);
            iHostService.openDevicePanel(deviceOf2);
        }
        Object instance2 = ServiceHub.Companion.getInstance().navigateToObject(this.activity, OtaPaths.decode("", ""));
        if (instance2 instanceof ICynoRoService) {
            iCynoRoService = (ICynoRoService) instance2;
        }
        if (iCynoRoService != null) {
            // selectDevice receives the held device as it is, which may be null.
            iCynoRoService.selectDevice(DeviceModifyActivity.deviceOf(this.activity));
        }
        // Other bus subscribers learn of the rename through this event; its two other fields are
        // left null.
        Bus.getInstance().post(new RoomInfo2(this.name, null, null));
    }
}
