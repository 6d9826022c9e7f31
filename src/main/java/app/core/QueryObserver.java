package app.core;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;
import cn.com.cynoro.ui.scan.entity.ScanDeviceInfo;

/**
 * Handles the findByQrcode response started by ScanPresenter.queryByQrcode. On success it passes
 * the response data to the presenter's view. On error it shows the message through the view and
 * logs it with the presenter's class name as tag.
 */
public final class QueryObserver extends CustomCommonObserver<BaseResponse<ScanDeviceInfo>> {

    private final ScanPresenter owner;

    public QueryObserver(ScanPresenter owner) {
        super(Boolean.TRUE, Boolean.TRUE);
        this.owner = owner;
    }

    @Override
    public void onSuccess(BaseResponse<ScanDeviceInfo> response) {
        // A null response gives the view null instead of throwing.
        owner.getView().onDeviceInfoLoaded(response != null ? response.getData() : null);
    }

    @Override
    public void onError(String msg) {
        owner.getView().onDeviceMessage(msg);
        ULog.e(ScanPresenter.getClassName(owner), "findByQrcode onError:" + msg);
    }
}
