/*
 * Declares a Retrofit service for device, room, firmware, sharing and group endpoints, each a POST
 * returning an Observable of BaseResponse. Form-encoded methods send their @Field arguments as
 * name-value pairs. The others serialize the given map as the request body through the converter
 * on the Retrofit instance. The Observable return types need an RxJava 3 call adapter registered
 * on that instance. Paths beginning with a slash resolve from the host root and drop any path in
 * the base URL; the rest are appended to the base URL.
 */
package app.core;

import lordero.FirmwareUpgradeInfo;
import lordero.GroupDeviceKey;
import lordero.MatterDeviceInfo;
import lordero.GroupKeySetInfo;
import lordero.ProductInstruction;
import lordero.RoomItem;

import cn.com.cynoro.arouter.bean.DeviceModelAndVendorBean;
import cn.com.cynoro.arouter.bean.DeviceShareBean;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.tool.component.base.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import androidx.annotation.NonNull;
import retrofit2.http.Body;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DeviceApi {
   /**
    * Both fields are non-null, so a caller must pass a string for productId even when it has no
    * product to filter on.
    */
   @FormUrlEncoded
   @POST("userDevice/listDevice")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> listDevices(@Field("familyId") @NonNull String familyId, @Field("productId") @NonNull String productId);

   @FormUrlEncoded
   @POST("userDevice/modifyDeviceName")
   @NonNull
   Observable<BaseResponse<Object>> modifyDeviceName(@Field("deviceName") @NonNull String deviceName, @Field("id") @NonNull String deviceId, @Field("familyId") @NonNull String familyId);

   /**
    * The device name travels with the room name and room id in one request, and the familyId field
    * is filled from the familyID parameter.
    */
   @FormUrlEncoded
   @POST("userDevice/modifyDeviceLocation")
   @NonNull
   Observable<BaseResponse<Object>> modifyDeviceLocation(@Field("deviceName") @NonNull String deviceName, @Field("id") @NonNull String deviceId, @Field("familyId") @NonNull String familyID, @Field("roomName") @NonNull String roomName, @Field("roomId") @NonNull String roomId);

   @FormUrlEncoded
   @POST("userDevice/modifyDeviceIcon")
   @NonNull
   Observable<BaseResponse<Object>> modifyDeviceIcon(@Field("deviceIcon") @NonNull String deviceIcon, @Field("familyId") @NonNull String familyId, @Field("id") @NonNull String deviceId);

   /**
    * Body-based methods like this one leave the key names to the caller, and the map reaches the
    * converter as given, so a misspelled key goes to the server as is.
    */
   @POST("userDevice/delDevice")
   @NonNull
   Observable<BaseResponse<Object>> deleteDevice(@Body @NonNull Map<String, Object> params);

   /**
    * Takes a body map like deleteDevice but posts to the delAndClean path.
    */
   @POST("userDevice/delAndClean")
   @NonNull
   Observable<BaseResponse<Object>> deleteAndCleanDevice(@Body @NonNull Map<String, Object> params);

   @POST("userDevice/getDeviceSsid")
   @NonNull
   Observable<BaseResponse<Object>> getDeviceSsid(@Body @NonNull Map<String, Object> params);

   @POST("appRoom/listRoomByFamilyId")
   @FormUrlEncoded
   @NonNull
   Observable<BaseResponse<List<RoomItem>>> listRoomsByFamily(@Field("familyId") @NonNull String familyId);

   @POST("devProduct/instructionDetail/list")
   @FormUrlEncoded
   @NonNull
   Observable<BaseResponse<List<ProductInstruction>>> listInstructionDetails(@Field("productId") @NonNull String productId, @Field("language") @NonNull String language);

   /**
    * Both ids are ints that Retrofit writes as decimal strings; vendor 4660 is sent as
    * vendorId=4660.
    */
   @POST("matter/dcl/getDeviceModelAndVendor")
   @FormUrlEncoded
   @NonNull
   Observable<BaseResponse<DeviceModelAndVendorBean>> getDeviceModelAndVendor(@Field("vendorId") int vendorId, @Field("productId") int productId);

   @POST("matterDevice/reportPinCode")
   @FormUrlEncoded
   @NonNull
   Observable<BaseResponse<Object>> reportPinCode(@Field("pinCode") @NonNull String pinCode, @Field("deviceId") @NonNull String deviceId);

   @POST("userDevice/queryChildrenDevice")
   @FormUrlEncoded
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> listChildDevices(@Field("deviceId") @NonNull String deviceId);

   /**
    * The response declares ArrayList rather than List, so the converter must build that concrete
    * type for the data field.
    */
   @POST("matter/dcl/vendorInfoList")
   @NonNull
   Observable<BaseResponse<ArrayList<MatterDeviceInfo>>> listVendorInfo(@Body @NonNull Map<String, Object> params);

   @POST("OTAUpgrade/queryEnableVersion")
   @NonNull
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> queryEnableVersions(@Body @NonNull Map<String, Object> params);

   @POST("OTAUpgrade/upgrade")
   @NonNull
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> upgradeOta(@Body @NonNull Map<String, Object> params);

   @POST("matterFirmware/getLastVersionFirmware")
   @NonNull
   Observable<BaseResponse<FirmwareUpgradeInfo>> getLatestMatterFirmware(@Body @NonNull Map<String, Object> params);

   /**
    * Because of the leading slash, this call and the next six go to paths under the host root
    * rather than under the base URL's path.
    */
   @POST("/device/innerapi/ble/reportVersion")
   @NonNull
   Observable<BaseResponse<Object>> reportBleVersion(@Body @NonNull Map<String, Object> params);

   @POST("/device/firmware/reportVersion")
   @NonNull
   Observable<BaseResponse<Object>> reportFirmwareVersion(@Body @NonNull Map<String, Object> params);

   @POST("/device/innerapi/ble/upgrade")
   @NonNull
   Observable<BaseResponse<Object>> upgradeBleDevice(@Body @NonNull Map<String, Object> params);

   @POST("/device/firmware/findDeviceOtaUpgrade")
   @NonNull
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> findOtaUpgrades(@Body @NonNull Map<String, Object> params);

   @POST("/device/firmware/upgrade")
   @NonNull
   Observable<BaseResponse<Object>> upgradeFirmware(@Body @NonNull Map<String, Object> params);

   @POST("/device/innerapi/ble/reportUpgrade")
   @NonNull
   Observable<BaseResponse<Object>> reportBleUpgrade(@Body @NonNull Map<String, Object> params);

   @POST("/device/firmware/reportUpgrade")
   @NonNull
   Observable<BaseResponse<Object>> reportFirmwareUpgrade(@Body @NonNull Map<String, Object> params);

   @POST("deviceShare/addShare")
   @NonNull
   Observable<BaseResponse<Object>> addShare(@Body @NonNull Map<String, Object> params);

   @POST("deviceShare/getShareInfo")
   @NonNull
   Observable<BaseResponse<Object>> getShareInfo(@Body @NonNull Map<String, Object> params);

   @POST("deviceShare/removeShare")
   @NonNull
   Observable<BaseResponse<Object>> removeShare(@Body @NonNull Map<String, Object> params);

   @POST("deviceShare/listShareUser")
   @NonNull
   Observable<BaseResponse<List<DeviceShareBean>>> listShareUsers(@Body @NonNull Map<String, Object> params);

   @POST("deviceShare/listShareToMe")
   @NonNull
   Observable<BaseResponse<Object>> listSharedToMe(@Body @NonNull Map<String, Object> params);

   /**
    * The response data is declared as a String-to-String map.
    */
   @POST("deviceShare/generateDeviceShareInviteCode")
   @NonNull
   Observable<BaseResponse<Map<String, String>>> generateShareInviteCode(@Body @NonNull Map<String, Object> params);

   @POST("deviceShareGroup/modifyShareRemarks")
   @NonNull
   Observable<BaseResponse<Object>> modifyShareRemarks(@Body @NonNull Map<String, Object> params);

   @POST("deviceShareGroup/listDeviceShareGroup")
   @NonNull
   Observable<BaseResponse<Object>> listDeviceShareGroups(@Body @NonNull Map<String, Object> params);

   /**
    * The groupDeviceId form field is filled from a parameter named deviceId.
    */
   @FormUrlEncoded
   @POST("device/queryDeviceGroupMember")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> listGroupMembers(@Field("groupDeviceId") @NonNull String deviceId);

   /**
    * Takes a HashMap rather than a Map, so callers must pass that type; the beacon variant does
    * the same, while the Matter variant accepts any Map.
    */
   @POST("device/createOrEditDeviceGroup")
   @NonNull
   Observable<BaseResponse<GroupDeviceKey>> createOrEditDeviceGroup(@Body @NonNull HashMap<String, Object> params);

   /**
    * The member list goes out as a single form field string, so callers must serialize it
    * themselves before calling.
    */
   @FormUrlEncoded
   @POST("device/beacon/deleteDeviceForGroup")
   @NonNull
   Observable<BaseResponse<Object>> deleteDeviceFromGroup(@Field("deviceGroupMemberDTOList") @NonNull String memberList, @Field("familyId") @NonNull String familyId, @Field("groupDeviceId") @NonNull String groupDeviceId);

   @POST("device/matter/getMatterDeviceGroupInfo")
   @NonNull
   Observable<BaseResponse<GroupKeySetInfo>> getMatterGroupInfo(@Body @NonNull Map<String, Object> params);

   @POST("device/matter/createOrEditDeviceGroup")
   @NonNull
   Observable<BaseResponse<GroupDeviceKey>> createOrEditMatterGroup(@Body @NonNull Map<String, Object> params);

   @POST("device/matter/deleteDeviceForGroup")
   @NonNull
   Observable<BaseResponse<Object>> deleteMatterDeviceFromGroup(@Body @NonNull Map<String, Object> params);

   @POST("device/beacon/createOrEditDeviceGroup")
   @NonNull
   Observable<BaseResponse<GroupDeviceKey>> createOrEditBeaconGroup(@Body @NonNull HashMap<String, Object> params);
}
