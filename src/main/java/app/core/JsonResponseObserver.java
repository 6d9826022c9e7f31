package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import kotlin.Result;

import org.json.JSONObject;

public final class JsonResponseObserver extends CustomCommonObserver<BaseResponse<JSONObject>> {
    public final CoroutineCallback<JSONObject> continuation;

    public JsonResponseObserver(CoroutineCallback<? super JSONObject> continuation) {
        super(Boolean.TRUE, null, 2, null);


        this.continuation = (CoroutineCallback<JSONObject>) continuation;
    }

    @Override
    public void onError(String s) {
        CoroutineCallback<JSONObject> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith(Result.constructor_impl(null));

    }

    @Override
    public void onSuccess(BaseResponse<JSONObject> t) {
        CoroutineCallback<JSONObject> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        cont.resumeWith(Result.constructor_impl(BaseResponse.Companion.isSuccess(
               t != null ? Integer.valueOf(t.getCode()) : null)
       && t != null ? (JSONObject) t.getData() : null));

    }

}
