package app.core;

import raltetia.DeviceInfo2;
import raltetia.DeviceRef;
import raltetia.DeviceSummary2;
import raltetia.DeviceSummary3;
import raltetia.NetworkConfigGroup;
import raltetia.ProductInfo;
import raltetia.TextIdValue;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Cloud calls of adding a device to a family: binding, activation, rooms, network-config ways,
 * and gateway sub-devices that the add-device screens make.
 */
public interface ApiService {
   @POST("userDevice/addDevice")
   @th9
   Observable<BaseResponse<HomeDevice>> addDevice(@Body @th9 Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/addDeviceByNonce")
   @th9
   Observable<BaseResponse<HomeDevice>> addDeviceByNonce(@Field("productId") @th9 String productId, @Field("deviceId") @th9 String deviceId, @Field("secret") @th9 String secret, @Field("nonce") @th9 String nonce, @Field("token") @th9 String token);

   @POST("userDevice/bindDevice")
   @th9
   Observable<BaseResponse<String>> bindDevice(@Body @th9 Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/bindDeviceByToken")
   @th9
   Observable<BaseResponse<DeviceRef>> bindDevice(@Field("token") @th9 String token, @Field("productId") @th9 String productId, @Field("familyId") @th9 String familyId, @Field("version") int version);

   @POST("userDevice/bindDevices")
   @th9
   Observable<BaseResponse<List<HomeDevice>>> bindDevices(@Body @th9 Map<String, Object> params);

   @POST("userDevice/unbindDevice")
   @th9
   Observable<BaseResponse<Object>> unbindDevice(@Body @th9 Map<String, Object> params);

   @POST("userDevice/startAddDevice")
   @th9
   Observable<BaseResponse<DeviceSummary3>> startAddDevice(@Body @th9 Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/queryActiveState")
   @th9
   Observable<BaseResponse<DeviceSummary2>> queryActiveState(@Field("productId") @th9 String productId, @Field("deviceId") @th9 String deviceId, @Field("secret") @th9 String secret, @Field("token") @th9 String token);

   @FormUrlEncoded
   @POST("userDevice/queryRoom")
   @th9
   Observable<BaseResponse<List<TextIdValue>>> queryRoom(@Field("token") @th9 String token);

   @FormUrlEncoded
   @POST("room/listRoom")
   @th9
   Observable<BaseResponse<List<TextIdValue>>> queryRooms(@Field("familyId") @th9 String familyId);

   @POST("userDevice/saveDeviceRoom")
   @th9
   Observable<BaseResponse<List<HomeDevice>>> saveDeviceRooms(@Body @th9 Map<String, Object> params);

   @POST("userDevice/uploadCertificate")
   @th9
   Observable<BaseResponse<Object>> uploadCertificates(@Body @th9 Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/upgradeFirmware")
   @th9
   Observable<BaseResponse<Object>> upgradeFirmware(@Field("fileKey") @th9 String fileKey, @Field("deviceModel") @th9 String deviceModel, @Field("version") @th9 String version);

   @FormUrlEncoded
   @POST("userDevice/setServerConfig")
   @th9
   Observable<BaseResponse<Object>> setServerConfig(@Field("host") @th9 String host, @Field("port") @th9 String port, @Field("vendorId") @th9 String vendorId, @Field("productId") @th9 String productId);

   @FormUrlEncoded
   @POST("product/listProduct")
   @th9
   Observable<BaseResponse<List<ProductInfo>>> queryProducts(@Field("token") @th9 String token);

   @FormUrlEncoded
   @POST("userDevice/updateIdList")
   @th9
   Observable<BaseResponse<Object>> postIdList(@Field("token") @th9 String token, @Field("idList") @th9 String idList);

   @FormUrlEncoded
   @POST("product/listNetworkConfig")
   @th9
   Observable<BaseResponse<List<NetworkConfigGroup>>> getPublicKey(@Field("productId") @th9 String productId);

   @FormUrlEncoded
   @POST("userDevice/verifyDevice")
   @th9
   Observable<BaseResponse<String>> verifyCode(@Field("familyId") @th9 String familyId, @Field("code") @th9 String code, @Field("productId") @th9 String productId);

   @FormUrlEncoded
   @POST("userDevice/verifyDevice")
   @th9
   Observable<BaseResponse<String>> login(@Field("familyId") @th9 String familyId, @Field("code") @th9 String code, @Field("productId") @th9 String productId);

   @POST("gateway/switch")
   @th9
   Observable<BaseResponse<Object>> postSwitch(@Body @th9 Map<String, Object> params);

   @POST("gateway/listChildren")
   @th9
   Observable<BaseResponse<List<DeviceInfo2>>> queryChildren(@Body @th9 Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/queryDeviceId")
   @th9
   Observable<BaseResponse<String>> queryDeviceId(@Field("productId") @th9 String productId, @Field("deviceId") @th9 String deviceId, @Field("token") @th9 String token);

   @FormUrlEncoded
   @POST("userDevice/addDeviceByBlueSign")
   @th9
   Observable<BaseResponse<Object>> addDeviceByBlueSign(@Field("auth") @th9 String auth, @Field("nonce") @th9 String nonce, @Field("devSign") @th9 String devSign, @Field("deviceToken") @th9 String deviceToken);

   @FormUrlEncoded
   @POST("userDevice/modifyDeviceName")
   @th9
   Observable<BaseResponse<Object>> isDeviceOnline(@Field("deviceName") @th9 String deviceName, @Field("id") @th9 String deviceId, @Field("familyId") @th9 String familyId);

   @POST("family/createHome")
   @th9
   Observable<BaseResponse<String>> createHome(@Body @th9 Map<String, Object> params);
}
