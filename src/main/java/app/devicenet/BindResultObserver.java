package app.devicenet;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import app.core.d94;

import kotlin.Result;

public final class BindResultObserver
extends CustomCommonObserver<BaseResponse<Object>> {
    public final d94<Boolean> continuation;

    public BindResultObserver(d94<? super Boolean> continuation) {
        super(null, null, 3, null);
        this.continuation = (d94<Boolean>) continuation;
    }

    @Override
    public void onError(String string) {
        d94<Boolean> continuation = this.continuation;
        continuation.resumeWith((Object) Boolean.FALSE);
    }

    @Override
    public void onSuccess(BaseResponse<Object> baseResponse) {
        d94<Boolean> continuation = this.continuation;
        continuation.resumeWith((Object) Boolean.TRUE);
    }
}
