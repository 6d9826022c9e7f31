/*
 * Handles the response to the switch request sent by ZigbeeSwitchPresenter.switchDevice. It keeps
 * that call's device id and action so the view callbacks can refer to them. On success the
 * response data, or null for a null response, goes to onScanStateChanged together with the action.
 * An error with a non-null message goes to showMessage tagged with the device id.
 */
package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

@SourceDebugInfo("SMAP\nIL.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IL.kt\nclzjj/IL$zigbeeSwitch$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,123:1\n1#2:124\n*E\n")
public final class SwitchResultObserver extends CustomCommonObserver<BaseResponse<Object>> {
    public final ZigbeeSwitchPresenter presenter;
    public final String deviceId;
    public final int action;

    public SwitchResultObserver(ZigbeeSwitchPresenter zigbeeSwitchPresenter, String str, int i) {
        super(Boolean.TRUE, null, 2, null);
        this.presenter = zigbeeSwitchPresenter;
        this.deviceId = str;
        this.action = i;
    }

    @Override // cn.com.cynoro.tool.utils.CustomCommonObserver
    public void onError(String str) {
        // Null error messages are dropped without notifying the view.
        if (str != null) {
            ZigbeeSwitchPresenter zigbeeSwitchPresenter = this.presenter;
            String str2 = this.deviceId;
            zigbeeSwitchPresenter.getView().showMessage(str, str2, str);
        }
    }

    @Override // cn.com.cynoro.tool.utils.CustomCommonObserver
    public void onSuccess(BaseResponse<Object> baseResponse) {
        ZigbeeSwitchPresenter zigbeeSwitchPresenter = this.presenter;
        Object data = baseResponse != null ? baseResponse.getData() : null;
        zigbeeSwitchPresenter.getView().onScanStateChanged(data, this.action);
    }
}
