/*
 * Logs the outcome of the pin code report request under the repository's tag; neither callback
 * returns a value or triggers further work.
 */
package app.core;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

public final class PinCodeReportObserver extends CommonObserver<BaseResponse<Object>> {
    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        String tag = HomeDeviceRepository.getTag();
        ULog.d(tag, "reportPinCode onSuccess\uff1a" + baseResponse);
    }

    @Override
    public void onError(String errorMsg) {
        String tag = HomeDeviceRepository.getTag();
        ULog.d(tag, "errorMsg\uff1a" + errorMsg);
    }
}
