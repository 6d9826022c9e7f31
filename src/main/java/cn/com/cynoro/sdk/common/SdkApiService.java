/*
 * Declares the SDK's remote calls. Each method binds one relative path to an RxJava Observable
 * that carries a BaseResponse wrapper around the decoded result, and the three device queries take
 * their request parameters as a string map. @Keep stops shrinking tools from removing or renaming
 * the interface.
 */
package cn.com.cynoro.sdk.common;

import androidx.annotation.Keep;

import cn.com.cynoro.sdk.common.bean.DeviceBindStateBean;
import cn.com.cynoro.sdk.common.bean.DeviceConnectTokenBean;
import cn.com.cynoro.sdk.common.bean.GetTokenBean;

import app.core.ApiRequest;
import app.core.HttpRequest;
import app.core.NonNull2;
import app.core.RequestHeaders;
import app.core.RequestParams;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import org.json.JSONObject;

@Keep
public interface SdkApiService {

    @NonNull2
    @ApiRequest("/v1.0/accessToken")
    Observable<BaseResponse<GetTokenBean>> accessToken();

    /**
     * Only this call declares a JSON Content-Type header, and it takes no parameters.
     */
    @NonNull2
    @RequestHeaders("Content-Type: application/json")
    @HttpRequest("/v1.0/device/generateDeviceConnectToken")
    Observable<BaseResponse<DeviceConnectTokenBean>> generateDeviceConnectToken();

    @NonNull2
    @HttpRequest("/v1.0/device/queryDeviceBindState")
    Observable<BaseResponse<DeviceBindStateBean>> queryDeviceBindState(@NonNull2 @RequestParams Map<String, String> params);

    @NonNull2
    @HttpRequest("/v1.0/device/queryDeviceDetails")
    Observable<BaseResponse<JSONObject>> queryDeviceDetails(@NonNull2 @RequestParams Map<String, String> params);

    @NonNull2
    @HttpRequest("/v1.0/device/properties")
    Observable<BaseResponse<JSONObject>> properties(@NonNull2 @RequestParams Map<String, String> params);

}
