package cn.com.cynoro.business.websocket;

import app.core.BodyParam;
import app.core.HeaderValue;
import app.core.Path2;
import app.core.PostEndpoint;

import cn.com.cynoro.business.websocket.entity.websocketToken;
import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

/**
 * HTTP service of the socket token.
 */
public interface BusinessWebSocketServiceApi {

    /**
     * Posts the token request to the given URL on behalf of the client id.
     */
    @PostEndpoint
    Observable<BaseResponse<websocketToken>> getWSToken(
            @Path2 String url,
            @HeaderValue("clientId") String clientId,
            @BodyParam RequestBody body
    );
}
