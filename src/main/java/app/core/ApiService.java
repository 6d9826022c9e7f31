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

/**
 * Cloud calls of adding a device to a family: binding, activation, rooms, network-config ways,
 * and gateway sub-devices that the add-device screens make.
 */
public interface ApiService {
   @lz9("userDevice/addDevice")
   @NonNull
   Observable<BaseResponse<HomeDevice>> addDevice(@yt0 @NonNull Map<String, Object> params);

   @i76
   @lz9("userDevice/addDeviceByNonce")
   @NonNull
   Observable<BaseResponse<HomeDevice>> addDeviceByNonce(@by5("productId") @NonNull String productId, @by5("deviceId") @NonNull String deviceId, @by5("secret") @NonNull String secret, @by5("nonce") @NonNull String nonce, @by5("token") @NonNull String token);

   @lz9("userDevice/bindDevice")
   @NonNull
   Observable<BaseResponse<String>> bindDevice(@yt0 @NonNull Map<String, Object> params);

   @i76
   @lz9("userDevice/bindDeviceByToken")
   @NonNull
   Observable<BaseResponse<DeviceRef>> bindDevice(@by5("token") @NonNull String token, @by5("productId") @NonNull String productId, @by5("familyId") @NonNull String familyId, @by5("version") int version);

   @lz9("userDevice/bindDevices")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> bindDevices(@yt0 @NonNull Map<String, Object> params);

   @lz9("userDevice/unbindDevice")
   @NonNull
   Observable<BaseResponse<Object>> unbindDevice(@yt0 @NonNull Map<String, Object> params);

   @lz9("userDevice/startAddDevice")
   @NonNull
   Observable<BaseResponse<DeviceSummary3>> startAddDevice(@yt0 @NonNull Map<String, Object> params);

   @i76
   @lz9("userDevice/queryActiveState")
   @NonNull
   Observable<BaseResponse<DeviceSummary2>> queryActiveState(@by5("productId") @NonNull String productId, @by5("deviceId") @NonNull String deviceId, @by5("secret") @NonNull String secret, @by5("token") @NonNull String token);

   @i76
   @lz9("userDevice/queryRoom")
   @NonNull
   Observable<BaseResponse<List<TextIdValue>>> queryRoom(@by5("token") @NonNull String token);

   @i76
   @lz9("room/listRoom")
   @NonNull
   Observable<BaseResponse<List<TextIdValue>>> queryRooms(@by5("familyId") @NonNull String familyId);

   @lz9("userDevice/saveDeviceRoom")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> saveDeviceRooms(@yt0 @NonNull Map<String, Object> params);

   @lz9("userDevice/uploadCertificate")
   @NonNull
   Observable<BaseResponse<Object>> uploadCertificates(@yt0 @NonNull Map<String, Object> params);

   @i76
   @lz9("userDevice/upgradeFirmware")
   @NonNull
   Observable<BaseResponse<Object>> upgradeFirmware(@by5("fileKey") @NonNull String fileKey, @by5("deviceModel") @NonNull String deviceModel, @by5("version") @NonNull String version);

   @i76
   @lz9("userDevice/setServerConfig")
   @NonNull
   Observable<BaseResponse<Object>> setServerConfig(@by5("host") @NonNull String host, @by5("port") @NonNull String port, @by5("vendorId") @NonNull String vendorId, @by5("productId") @NonNull String productId);

   @i76
   @lz9("product/listProduct")
   @NonNull
   Observable<BaseResponse<List<ProductInfo>>> queryProducts(@by5("token") @NonNull String token);

   @i76
   @lz9("userDevice/updateIdList")
   @NonNull
   Observable<BaseResponse<Object>> postIdList(@by5("token") @NonNull String token, @by5("idList") @NonNull String idList);

   @i76
   @lz9("product/listNetworkConfig")
   @NonNull
   Observable<BaseResponse<List<NetworkConfigGroup>>> getPublicKey(@by5("productId") @NonNull String productId);

   @i76
   @lz9("userDevice/verifyDevice")
   @NonNull
   Observable<BaseResponse<String>> verifyCode(@by5("familyId") @NonNull String familyId, @by5("code") @NonNull String code, @by5("productId") @NonNull String productId);

   @i76
   @lz9("userDevice/verifyDevice")
   @NonNull
   Observable<BaseResponse<String>> login(@by5("familyId") @NonNull String familyId, @by5("code") @NonNull String code, @by5("productId") @NonNull String productId);

   @lz9("gateway/switch")
   @NonNull
   Observable<BaseResponse<Object>> postSwitch(@yt0 @NonNull Map<String, Object> params);

   @lz9("gateway/listChildren")
   @NonNull
   Observable<BaseResponse<List<DeviceInfo2>>> queryChildren(@yt0 @NonNull Map<String, Object> params);

   @i76
   @lz9("userDevice/queryDeviceId")
   @NonNull
   Observable<BaseResponse<String>> queryDeviceId(@by5("productId") @NonNull String productId, @by5("deviceId") @NonNull String deviceId, @by5("token") @NonNull String token);

   @i76
   @lz9("userDevice/addDeviceByBlueSign")
   @NonNull
   Observable<BaseResponse<Object>> addDeviceByBlueSign(@by5("auth") @NonNull String auth, @by5("nonce") @NonNull String nonce, @by5("devSign") @NonNull String devSign, @by5("deviceToken") @NonNull String deviceToken);

   @i76
   @lz9("userDevice/modifyDeviceName")
   @NonNull
   Observable<BaseResponse<Object>> isDeviceOnline(@by5("deviceName") @NonNull String deviceName, @by5("id") @NonNull String deviceId, @by5("familyId") @NonNull String familyId);

   @lz9("family/createHome")
   @NonNull
   Observable<BaseResponse<String>> createHome(@yt0 @NonNull Map<String, Object> params);
}
