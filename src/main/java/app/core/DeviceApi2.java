/*
 * Declares remote calls as annotated methods that each return an RxJava Observable. Most post a
 * Map to a fixed relative path. Calls whose payload the caller parses itself return a raw
 * ResponseBody, while the rest return a BaseResponse wrapping a typed payload. Four methods take
 * the path as an argument instead, and two use named form values in place of a body argument.
 */
package app.core;

import clze.PolicyConfigInfo;
import clze.RedPointResp;
import clze.ShareDeviceBean;
import clze.signUploadUrlBean;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.callback.AppUpdateInfo;
import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * HTTP service for device, sharing, message and app config calls.
 */
public interface DeviceApi2 {

    /**
     * The certificate list arrives already typed inside BaseResponse, unlike the raw ResponseBody
     * calls below.
     */
    @PostEndpoint("user/go/certificate/find")
    @NeverNull
    Observable<BaseResponse<List<Certificate2>>> findCertificates(
            @BodyParam @NeverNull Map<String, Object> params
    );

    /**
     * Returns the raw ResponseBody, so the caller parses the device detail payload itself and is
     * responsible for closing the body.
     */
    @PostEndpoint("userDevice/queryDeviceDetails")
    @NeverNull
    Observable<ResponseBody> queryDeviceDetails(
            @BodyParam @NeverNull Map<String, Object> body
    );

    /**
     * The write calls return BaseResponse<Object>, so only the wrapper is typed and the payload
     * itself stays untyped for the caller.
     */
    @PostEndpoint("device/zigbeeGroupWriteProperty")
    @NeverNull
    Observable<BaseResponse<Object>> writeZigbeeGroupProperty(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("device/zigbee/propertiesModel")
    @NeverNull
    Observable<ResponseBody> getZigbeePropertiesModel(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("device/groupWriteProperty")
    @NeverNull
    Observable<BaseResponse<Object>> writeGroupProperty(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("device/zigbeeGroupReadProperty")
    @NeverNull
    Observable<ResponseBody> readZigbeeGroupProperty(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("device/beacon/groupWriteProperty")
    @NeverNull
    Observable<BaseResponse<Object>> writeBeaconGroupProperty(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("userDevice/gateway/findEndPoindList")
    @NeverNull
    Observable<BaseResponse<Object>> findGatewayEndpoints(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("userDevice/properties/latest")
    @NeverNull
    Observable<ResponseBody> getLatestProperties(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("deviceShare/inviteCodeAddShareDevice")
    @NeverNull
    Observable<BaseResponse<Object>> addShareDeviceByInviteCode(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("deviceShare/getUserDeviceInfoByInviteCode")
    @NeverNull
    Observable<BaseResponse<ShareDeviceBean>> getShareDeviceByInviteCode(
            @BodyParam @NeverNull Map<String, Object> params
    );

    /**
     * Takes no arguments at all and returns a Boolean payload inside BaseResponse.
     */
    @PostEndpoint("appProblemFeedback/findUnreadMsg")
    @NeverNull
    Observable<BaseResponse<Boolean>> findUnreadFeedback();

    @PostEndpoint("appTenantConfig/queryOtherConfig")
    @NeverNull
    Observable<BaseResponse<PolicyConfigInfo>> queryPolicyConfig();

    @PostEndpoint("appMessageCenter/appMessageCenter/readPointList")
    @NeverNull
    Observable<BaseResponse<RedPointResp>> readPointList(
            @BodyParam @NeverNull Map<String, Object> params
    );

    @PostEndpoint("/toolbox/file/signUploadUrl")
    @NeverNull
    Observable<BaseResponse<signUploadUrlBean>> signUploadUrl(
            @BodyParam @NeverNull Map<String, Object> params
    );

    /**
     * The annotation carries no fixed path; the caller supplies it through the Path2 argument, and
     * the body may be any Object rather than a Map.
     */
    @PostEndpoint
    @NeverNull
    Observable<ResponseBody> postPathWithBody(
            @Path2 @NeverNull String path,
            @BodyParam @NeverNull Object body
    );

    /**
     * Same style as postPathWithBody but without a body argument, so only the path varies per
     * call.
     */
    @PostEndpoint
    @NeverNull
    Observable<ResponseBody> fetchRaw(
            @Path2 @NeverNull String path
    );

    /**
     * Form-encoded, so the three strings are passed as named FormValue fields instead of a Map,
     * and each is declared non-null.
     */
    @FormEncoded
    @PostEndpoint("version/appVersion/appUpgrade")
    @NeverNull
    Observable<BaseResponse<AppUpdateInfo>> checkAppUpgrade(
            @FormValue("channel") @NeverNull String channel,
            @FormValue("appVersionName") @NeverNull String appVersionName,
            @FormValue("userName") @NeverNull String userName
    );

    @FormEncoded
    @PostEndpoint("userDevice/listDevice")
    @NeverNull
    Observable<BaseResponse<List<HomeDevice>>> listHomeDevices(
            @FormValue("familyId") @NeverNull String familyId
    );

    /**
     * Uses FetchEndpoint instead of PostEndpoint; the caller supplies the path, and the map goes
     * under ParamMap rather than BodyParam.
     */
    @NeverNull
    @FetchEndpoint
    Observable<ResponseBody> fetchPathWithParams(
            @Path2 @NeverNull String path,
            @ParamMap @NeverNull Map<String, Object> params
    );

    /**
     * Like fetchPathWithParams but with no parameter map.
     */
    @NeverNull
    @FetchEndpoint
    Observable<ResponseBody> fetchPath(
            @Path2 @NeverNull String path
    );
}
