/*
 * Receives the child-device list response for a query started by
 * ZigbeeSwitchPresenter.queryZigbeeFindChildrenDevice and forwards the outcome to that presenter's
 * view. On success the device list goes to onDevicesFound, or null goes there when the response
 * itself is null. An error with a message goes to showMessage.
 */
package app.core;

import raltetia.DeviceInfo2;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import java.util.List;

@SourceDebugInfo("SMAP\nIL.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IL.kt\nclzjj/IL$queryZigbeeFindChildrenDevice$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,123:1\n1#2:124\n*E\n")
public final class ChildDevicesObserver extends CustomCommonObserver<BaseResponse<List<DeviceInfo2>>> {
    public final ZigbeeSwitchPresenter presenter;

    public ChildDevicesObserver(ZigbeeSwitchPresenter zigbeeSwitchPresenter) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = zigbeeSwitchPresenter;
    }

    @Override // cn.com.cynoro.tool.utils.CustomCommonObserver
    public void onError(String str) {
        // A null error message produces no view callback at all.
        if (str != null) {
            ZigbeeSwitchPresenter zigbeeSwitchPresenter = this.presenter;
            // The message fills both the first and third arguments; the empty middle argument is
            // the slot where SwitchResultObserver passes a device id.
            zigbeeSwitchPresenter.getView().showMessage(str, "", str);
        }
    }

    @Override // cn.com.cynoro.tool.utils.CustomCommonObserver
    public void onSuccess(BaseResponse<List<DeviceInfo2>> baseResponse) {
        ZigbeeSwitchPresenter zigbeeSwitchPresenter = this.presenter;
        zigbeeSwitchPresenter.getView().onDevicesFound(baseResponse != null ? baseResponse.getData() : null);
    }
}
