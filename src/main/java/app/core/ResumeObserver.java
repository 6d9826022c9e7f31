/*
 * Resumes a waiting coroutine with the data field of a network response. Errors are logged and
 * resume with null instead of an exception, so a null result can mean an error or a response
 * without data.
 */
package app.core;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class ResumeObserver extends CommonObserver<BaseResponse<Object>> {

    public final Continuation<Object> continuation;

    public ResumeObserver(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        Continuation<Object> target = this.continuation;
        // A null response also resumes with null.
        target.resumeWith((Object) (baseResponse != null ? baseResponse.getData() : null));
    }

    @Override
    public void onError(String errorMsg) {
        String tag = HomeDeviceRepository.getTag();
        ULog.d(tag, "errorMsg\uff1a" + errorMsg);
        Continuation<Object> target = this.continuation;
        target.resumeWith((Object) (null));
    }
}
