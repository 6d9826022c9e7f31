/*
 * Gets the call factory from the shared network client's Retrofit. When that factory is an
 * OkHttpClient, it cancels each queued call and then each running call whose request tag equals
 * tag.
 */
package app.core;

import cn.com.cynoro.network.CynoroNetClient;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/** Cancels the network calls, waiting or running, whose request carries the tag. */
public final class RequestCanceller {
    private RequestCanceller() {
    }

    public static void cancel(Object tag) {
        Call.Factory factory = CynoroNetClient.getInstance().config().getRetrofit().callFactory();
        if (!(factory instanceof OkHttpClient)) {
            // Any other kind of call factory has no dispatcher to search, so nothing is cancelled.
            return;
        }
        okhttp3.Dispatcher dispatcher = ((OkHttpClient) factory).dispatcher();
        for (Call call : dispatcher.queuedCalls()) {
            // equals is called on the argument, so a null tag throws NullPointerException as soon
            // as any call is found.
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : dispatcher.runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
