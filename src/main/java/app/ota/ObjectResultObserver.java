package app.ota;

import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.d94;

import kotlin.Result;

public final class ObjectResultObserver extends CommonObserver<BaseResponse<Object>> {
    public final d94<Boolean> continuation;

    public ObjectResultObserver(d94<? super Boolean> completion) {
        this.continuation = (d94<Boolean>) completion;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        d94<Boolean> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith((Object) (true));
    }

    @Override
    public void onError(String message) {
        d94<Boolean> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith((Object) (false));
    }
}
