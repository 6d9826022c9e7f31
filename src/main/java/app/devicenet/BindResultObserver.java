/*
 * Bridges an Rx response to a Kotlin coroutine: the suspended caller receives TRUE when the
 * request succeeds and FALSE when it errors, and the response body is ignored.
 */
package app.devicenet;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import kotlin.coroutines.Continuation;

public final class BindResultObserver
extends CustomCommonObserver<BaseResponse<Object>> {
    /**
     * Resumed by either onError or onSuccess; the response data never reaches it.
     */
    public final Continuation<Boolean> continuation;

    public BindResultObserver(Continuation<? super Boolean> continuation) {
        super(null, null, 3, null);
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public void onError(String string) {
        Continuation<Boolean> continuation = this.continuation;
        continuation.resumeWith((Object) Boolean.FALSE);
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        Continuation<Boolean> continuation = this.continuation;
        continuation.resumeWith((Object) Boolean.TRUE);
    }
}
