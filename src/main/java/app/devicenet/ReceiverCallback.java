/*
 * Adapts SceneRepository.Callback results onto an Android ResultReceiver, so a caller holding only
 * a receiver gets an integer result code and an optional Bundle. onResponse goes to the shared
 * CallbackDefaults handling, while onSuccess and onError each send at most one result.
 */
package app.devicenet;

import android.os.Bundle;
import android.os.ResultReceiver;

import cn.com.cynoro.network.utils.GsonUtils;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.core.CallbackDefaults;
import app.core.SceneRepository;
import app.core.StringUtils;

/**
 * Forwards the response to the receiver: 1 with the data as JSON on success, -1 on error.
 */
public final class ReceiverCallback implements SceneRepository.Callback {

    public final ResultReceiver resultReceiver;

    public ReceiverCallback(ResultReceiver resultReceiver) {
        this.resultReceiver = resultReceiver;
    }

    @Override
    public void onResponse(BaseResponse response) {
        // Passes this instance to CallbackDefaults, which holds the shared handling; this class
        // supplies only the success and error ends.
        CallbackDefaults.onResponse(this, response);
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        Bundle bundle = new Bundle();
        // A null response still produces a Bundle, holding GsonUtils' formatting of null data
        // under the key built by StringUtils.decode.
        bundle.putString(StringUtils.decode("", ""), GsonUtils.formatString(response != null ? response.getData(): null));
        // The Bundle is built even with a null receiver, which then gets no result.
        if (resultReceiver!=null) {
            resultReceiver.send(1, bundle);
        }
    }

    @Override
    public void onError(String message) {
        if (resultReceiver!=null) {
            // The error message is not forwarded. Receivers see only the -1 code and a null
            // Bundle.
            resultReceiver.send(-1, null);
        }
    }
}
