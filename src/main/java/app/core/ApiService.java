/*
 * Retrofit service for adding devices to a family. Each method returns an RxJava Observable of a
 * BaseResponse wrapping the reply data, and each path is relative to the base URL of the Retrofit
 * instance that builds it. Methods with @Body send one map as the request body, converted by that
 * instance's converter. Methods with @FormUrlEncoded send each @Field as a name=value pair.
 * Replies typed Object carry no data the caller reads as a specific type.
 */
package app.core;

import androidx.annotation.NonNull;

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
   /**
    * The map's keys become the body's field names, so callers must use the names the server
    * expects; the map must not be null.
    */
   @POST("userDevice/addDevice")
   @NonNull
   Observable<BaseResponse<HomeDevice>> addDevice(@Body @NonNull Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/addDeviceByNonce")
   @NonNull
   Observable<BaseResponse<HomeDevice>> addDeviceByNonce(@Field("productId") @NonNull String productId, @Field("deviceId") @NonNull String deviceId, @Field("secret") @NonNull String secret, @Field("nonce") @NonNull String nonce, @Field("token") @NonNull String token);

   @POST("userDevice/bindDevice")
   @NonNull
   Observable<BaseResponse<String>> bindDevice(@Body @NonNull Map<String, Object> params);

   /**
    * An overload of bindDevice, chosen by argument types: four form fields go to bindDeviceByToken
    * and the reply holds a DeviceRef, while the map form posts to bindDevice and gets a String.
    * version goes out as its decimal text, so 2 is sent as version=2.
    */
   @FormUrlEncoded
   @POST("userDevice/bindDeviceByToken")
   @NonNull
   Observable<BaseResponse<DeviceRef>> bindDevice(@Field("token") @NonNull String token, @Field("productId") @NonNull String productId, @Field("familyId") @NonNull String familyId, @Field("version") int version);

   /**
    * Takes one map and answers with a list of HomeDevice, unlike addDevice, which answers with
    * one.
    */
   @POST("userDevice/bindDevices")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> bindDevices(@Body @NonNull Map<String, Object> params);

   @POST("userDevice/unbindDevice")
   @NonNull
   Observable<BaseResponse<Object>> unbindDevice(@Body @NonNull Map<String, Object> params);

   @POST("userDevice/startAddDevice")
   @NonNull
   Observable<BaseResponse<DeviceSummary3>> startAddDevice(@Body @NonNull Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/queryActiveState")
   @NonNull
   Observable<BaseResponse<DeviceSummary2>> queryActiveState(@Field("productId") @NonNull String productId, @Field("deviceId") @NonNull String deviceId, @Field("secret") @NonNull String secret, @Field("token") @NonNull String token);

   /**
    * queryRoom asks by token at userDevice/queryRoom, while queryRooms below asks by familyId at
    * room/listRoom; both answer with TextIdValue lists.
    */
   @FormUrlEncoded
   @POST("userDevice/queryRoom")
   @NonNull
   Observable<BaseResponse<List<TextIdValue>>> queryRoom(@Field("token") @NonNull String token);

   @FormUrlEncoded
   @POST("room/listRoom")
   @NonNull
   Observable<BaseResponse<List<TextIdValue>>> queryRooms(@Field("familyId") @NonNull String familyId);

   /**
    * Sends the map and gets back the updated HomeDevice list.
    */
   @POST("userDevice/saveDeviceRoom")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> saveDeviceRooms(@Body @NonNull Map<String, Object> params);

   @POST("userDevice/uploadCertificate")
   @NonNull
   Observable<BaseResponse<Object>> uploadCertificates(@Body @NonNull Map<String, Object> params);

   /**
    * All three fields are strings, version included, unlike the int version of bindDevice.
    */
   @FormUrlEncoded
   @POST("userDevice/upgradeFirmware")
   @NonNull
   Observable<BaseResponse<Object>> upgradeFirmware(@Field("fileKey") @NonNull String fileKey, @Field("deviceModel") @NonNull String deviceModel, @Field("version") @NonNull String version);

   @FormUrlEncoded
   @POST("userDevice/setServerConfig")
   @NonNull
   Observable<BaseResponse<Object>> setServerConfig(@Field("host") @NonNull String host, @Field("port") @NonNull String port, @Field("vendorId") @NonNull String vendorId, @Field("productId") @NonNull String productId);

   @FormUrlEncoded
   @POST("product/listProduct")
   @NonNull
   Observable<BaseResponse<List<ProductInfo>>> queryProducts(@Field("token") @NonNull String token);

   @FormUrlEncoded
   @POST("userDevice/updateIdList")
   @NonNull
   Observable<BaseResponse<Object>> postIdList(@Field("token") @NonNull String token, @Field("idList") @NonNull String idList);

   /**
    * Posts productId to product/listNetworkConfig; the reply is a list of NetworkConfigGroup.
    */
   @FormUrlEncoded
   @POST("product/listNetworkConfig")
   @NonNull
   Observable<BaseResponse<List<NetworkConfigGroup>>> getPublicKey(@Field("productId") @NonNull String productId);

   /**
    * verifyCode and login post the same three fields to the same userDevice/verifyDevice path and
    * get the same String reply; they differ only in method name.
    */
   @FormUrlEncoded
   @POST("userDevice/verifyDevice")
   @NonNull
   Observable<BaseResponse<String>> verifyCode(@Field("familyId") @NonNull String familyId, @Field("code") @NonNull String code, @Field("productId") @NonNull String productId);

   @FormUrlEncoded
   @POST("userDevice/verifyDevice")
   @NonNull
   Observable<BaseResponse<String>> login(@Field("familyId") @NonNull String familyId, @Field("code") @NonNull String code, @Field("productId") @NonNull String productId);

   @POST("gateway/switch")
   @NonNull
   Observable<BaseResponse<Object>> postSwitch(@Body @NonNull Map<String, Object> params);

   /**
    * Sends the map to gateway/listChildren and answers with one DeviceInfo2 per child.
    */
   @POST("gateway/listChildren")
   @NonNull
   Observable<BaseResponse<List<DeviceInfo2>>> queryChildren(@Body @NonNull Map<String, Object> params);

   @FormUrlEncoded
   @POST("userDevice/queryDeviceId")
   @NonNull
   Observable<BaseResponse<String>> queryDeviceId(@Field("productId") @NonNull String productId, @Field("deviceId") @NonNull String deviceId, @Field("token") @NonNull String token);

   @FormUrlEncoded
   @POST("userDevice/addDeviceByBlueSign")
   @NonNull
   Observable<BaseResponse<Object>> addDeviceByBlueSign(@Field("auth") @NonNull String auth, @Field("nonce") @NonNull String nonce, @Field("devSign") @NonNull String devSign, @Field("deviceToken") @NonNull String deviceToken);

   /**
    * Posts deviceName, id (from the deviceId parameter) and familyId to
    * userDevice/modifyDeviceName.
    */
   @FormUrlEncoded
   @POST("userDevice/modifyDeviceName")
   @NonNull
   Observable<BaseResponse<Object>> isDeviceOnline(@Field("deviceName") @NonNull String deviceName, @Field("id") @NonNull String deviceId, @Field("familyId") @NonNull String familyId);

   /**
    * Sends the map as the body and gets a String in the reply data.
    */
   @POST("family/createHome")
   @NonNull
   Observable<BaseResponse<String>> createHome(@Body @NonNull Map<String, Object> params);
}
