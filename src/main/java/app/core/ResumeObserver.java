package app.core;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import kotlin.Result;

public final class ResumeObserver extends CommonObserver<BaseResponse<Object>> {

    public final ResultContinuation<Object> continuation;

    public ResumeObserver(ResultContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        ResultContinuation<Object> target = this.continuation;
        target.resumeWith(Result.constructor_impl(baseResponse != null ? baseResponse.getData() : null));
    }

    @Override
    public void onError(String errorMsg) {
        String tag = HomeDeviceRepository.getTag();
        ULog.d(tag, "errorMsg\uff1a" + errorMsg);
        ResultContinuation<Object> target = this.continuation;
        target.resumeWith(Result.constructor_impl(null));
    }
}
