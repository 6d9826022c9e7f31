/*
 * Resumes a suspended Boolean coroutine from a network callback whose body is untyped, as used by
 * checkUpgradeVersion. Any success yields true and any error yields false, and the response is
 * never read, so callers see a failure as false rather than as a thrown exception.
 */
package app.ota;

import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import kotlin.coroutines.Continuation;

import kotlin.Result;

public final class ObjectResultObserver extends CommonObserver<BaseResponse<Object>> {
    public final Continuation<Boolean> continuation;

    public ObjectResultObserver(Continuation<? super Boolean> completion) {
        this.continuation = (Continuation<Boolean>) completion;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        Continuation<Boolean> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith((Object) (true));
    }

    @Override
    public void onError(String message) {
        Continuation<Boolean> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith((Object) (false));
    }
}
