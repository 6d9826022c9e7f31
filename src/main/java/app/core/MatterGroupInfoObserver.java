/*
 * Bridges an Rx network observer back into the suspended `getMatterDeviceGroupInfo` call. Errors
 * are logged and resume the waiting coroutine with a failure. Success resumes it with the
 * response's `GroupKeyInfo`.
 */
package app.core;

import app.device.model.GroupKeyInfo;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class MatterGroupInfoObserver extends CommonObserver<BaseResponse<GroupKeyInfo>> {
    public final Continuation<GroupKeyInfo> continuation;

    public MatterGroupInfoObserver(Continuation<? super GroupKeyInfo> continuation) {
        this.continuation = (Continuation<GroupKeyInfo>) continuation;
    }

    @Override
    public void onError(String errorMsg) {
        ULog.e(DeviceApi3.getTag(), "getMatterDeviceGroupInfo errorMsg:" + errorMsg);
        Continuation<GroupKeyInfo> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        // Wraps the error message in a plain `Exception`, so the suspended caller sees it thrown
        // where it resumes.
        continuation.resumeWith((Object) (ResultKt.createFailure(new Exception(errorMsg))));
    }

    @Override
    public void onSuccess(BaseResponse<GroupKeyInfo> response) {
        Continuation<GroupKeyInfo> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        GroupKeyInfo data = response != null ? response.getData() : null;
        // A null response or null data makes `checkNotNull` throw before `resumeWith` runs.
        Intrinsics.checkNotNull(data);
        continuation.resumeWith((Object) (data));
    }
}
