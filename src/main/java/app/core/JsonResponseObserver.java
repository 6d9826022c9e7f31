/*
 * Turns a CustomCommonObserver's success or error callback into a resume of a Kotlin continuation,
 * handing back a JSONObject or null, so a suspended caller receives the request's outcome as a
 * plain value.
 */
package app.core;

import cn.com.cynoro.tool.component.base.BaseResponse;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class JsonResponseObserver extends CustomCommonObserver<BaseResponse<JSONObject>> {
    public final Continuation<JSONObject> continuation;

    public JsonResponseObserver(Continuation<? super JSONObject> continuation) {
        super(Boolean.TRUE, null, 2, null);


        this.continuation = (Continuation<JSONObject>) continuation;
    }

    @Override
    public void onError(String s) {
        Continuation<JSONObject> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        // An error resumes with null, not an exception, so the caller sees null and the error text
        // is dropped.
        cont.resumeWith((Object) (null));

    }

    @Override
    public void onSuccess(BaseResponse<JSONObject> t) {
        Continuation<JSONObject> cont = this.continuation;
        Result.Companion companion = Result.Companion;
        // Resumes with the response data only when the response is non-null and its code passes
        // BaseResponse.isSuccess; every other case resumes with null.
        cont.resumeWith((Object) (BaseResponse.Companion.isSuccess(
               t != null ? Integer.valueOf(t.getCode()) : null)
       && t != null ? (JSONObject) t.getData() : null));

    }

}
