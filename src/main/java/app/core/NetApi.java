package app.core;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

/** Requests a panel makes to a URL of its own, answered with the raw body. */
public interface NetApi {
    @PostEndpoint
    Observable<ResponseBody> post(@Path2 String url);

    @PostEndpoint
    Observable<ResponseBody> postBody(@Path2 String url, @BodyParam Object body);

    @FetchEndpoint
    Observable<ResponseBody> get(@Path2 String url);

    @FetchEndpoint
    Observable<ResponseBody> getBody(@Path2 String url, @BodyParam Object body);
}
