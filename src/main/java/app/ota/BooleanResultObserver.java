package app.ota;

import cn.com.cynoro.network.observer.CommonObserver;
import cn.com.cynoro.tool.component.base.BaseResponse;

import lordero.GroupDeviceKey;

import app.core.d94;

import kotlin.Result;

public final class BooleanResultObserver extends CommonObserver<BaseResponse<GroupDeviceKey>> {
    public final d94<Boolean> continuation;

    public BooleanResultObserver(d94<? super Boolean> completion) {
        this.continuation = (d94<Boolean>) completion;
    }

    @Override
    public void onSuccess(BaseResponse<GroupDeviceKey> response) {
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
