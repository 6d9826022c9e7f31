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
import app.core.th9;
import retrofit2.http.Body;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DeviceApi {
   @FormUrlEncoded
   @POST("userDevice/listDevice")
   @th9
   Observable<BaseResponse<List<HomeDevice>>> listDevices(@Field("familyId") @th9 String familyId, @Field("productId") @th9 String productId);

   @FormUrlEncoded
   @POST("userDevice/modifyDeviceName")
   @th9
   Observable<BaseResponse<Object>> modifyDeviceName(@Field("deviceName") @th9 String deviceName, @Field("id") @th9 String deviceId, @Field("familyId") @th9 String familyId);

   @FormUrlEncoded
   @POST("userDevice/modifyDeviceLocation")
   @th9
   Observable<BaseResponse<Object>> modifyDeviceLocation(@Field("deviceName") @th9 String deviceName, @Field("id") @th9 String deviceId, @Field("familyId") @th9 String familyID, @Field("roomName") @th9 String roomName, @Field("roomId") @th9 String roomId);

   @FormUrlEncoded
   @POST("userDevice/modifyDeviceIcon")
   @th9
   Observable<BaseResponse<Object>> modifyDeviceIcon(@Field("deviceIcon") @th9 String deviceIcon, @Field("familyId") @th9 String familyId, @Field("id") @th9 String deviceId);

   @POST("userDevice/delDevice")
   @th9
   Observable<BaseResponse<Object>> deleteDevice(@Body @th9 Map<String, Object> params);

   @POST("userDevice/delAndClean")
   @th9
   Observable<BaseResponse<Object>> deleteAndCleanDevice(@Body @th9 Map<String, Object> params);

   @POST("userDevice/getDeviceSsid")
   @th9
   Observable<BaseResponse<Object>> getDeviceSsid(@Body @th9 Map<String, Object> params);

   @POST("appRoom/listRoomByFamilyId")
   @FormUrlEncoded
   @th9
   Observable<BaseResponse<List<RoomItem>>> listRoomsByFamily(@Field("familyId") @th9 String familyId);

   @POST("devProduct/instructionDetail/list")
   @FormUrlEncoded
   @th9
   Observable<BaseResponse<List<ProductInstruction>>> listInstructionDetails(@Field("productId") @th9 String productId, @Field("language") @th9 String language);

   @POST("matter/dcl/getDeviceModelAndVendor")
   @FormUrlEncoded
   @th9
   Observable<BaseResponse<DeviceModelAndVendorBean>> getDeviceModelAndVendor(@Field("vendorId") int vendorId, @Field("productId") int productId);

   @POST("matterDevice/reportPinCode")
   @FormUrlEncoded
   @th9
   Observable<BaseResponse<Object>> reportPinCode(@Field("pinCode") @th9 String pinCode, @Field("deviceId") @th9 String deviceId);

   @POST("userDevice/queryChildrenDevice")
   @FormUrlEncoded
   @th9
   Observable<BaseResponse<List<HomeDevice>>> listChildDevices(@Field("deviceId") @th9 String deviceId);

   @POST("matter/dcl/vendorInfoList")
   @th9
   Observable<BaseResponse<ArrayList<MatterDeviceInfo>>> listVendorInfo(@Body @th9 Map<String, Object> params);

   @POST("OTAUpgrade/queryEnableVersion")
   @th9
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> queryEnableVersions(@Body @th9 Map<String, Object> params);

   @POST("OTAUpgrade/upgrade")
   @th9
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> upgradeOta(@Body @th9 Map<String, Object> params);

   @POST("matterFirmware/getLastVersionFirmware")
   @th9
   Observable<BaseResponse<FirmwareUpgradeInfo>> getLatestMatterFirmware(@Body @th9 Map<String, Object> params);

   @POST("/device/innerapi/ble/reportVersion")
   @th9
   Observable<BaseResponse<Object>> reportBleVersion(@Body @th9 Map<String, Object> params);

   @POST("/device/firmware/reportVersion")
   @th9
   Observable<BaseResponse<Object>> reportFirmwareVersion(@Body @th9 Map<String, Object> params);

   @POST("/device/innerapi/ble/upgrade")
   @th9
   Observable<BaseResponse<Object>> upgradeBleDevice(@Body @th9 Map<String, Object> params);

   @POST("/device/firmware/findDeviceOtaUpgrade")
   @th9
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> findOtaUpgrades(@Body @th9 Map<String, Object> params);

   @POST("/device/firmware/upgrade")
   @th9
   Observable<BaseResponse<Object>> upgradeFirmware(@Body @th9 Map<String, Object> params);

   @POST("/device/innerapi/ble/reportUpgrade")
   @th9
   Observable<BaseResponse<Object>> reportBleUpgrade(@Body @th9 Map<String, Object> params);

   @POST("/device/firmware/reportUpgrade")
   @th9
   Observable<BaseResponse<Object>> reportFirmwareUpgrade(@Body @th9 Map<String, Object> params);

   @POST("deviceShare/addShare")
   @th9
   Observable<BaseResponse<Object>> addShare(@Body @th9 Map<String, Object> params);

   @POST("deviceShare/getShareInfo")
   @th9
   Observable<BaseResponse<Object>> getShareInfo(@Body @th9 Map<String, Object> params);

   @POST("deviceShare/removeShare")
   @th9
   Observable<BaseResponse<Object>> removeShare(@Body @th9 Map<String, Object> params);

   @POST("deviceShare/listShareUser")
   @th9
   Observable<BaseResponse<List<DeviceShareBean>>> listShareUsers(@Body @th9 Map<String, Object> params);

   @POST("deviceShare/listShareToMe")
   @th9
   Observable<BaseResponse<Object>> listSharedToMe(@Body @th9 Map<String, Object> params);

   @POST("deviceShare/generateDeviceShareInviteCode")
   @th9
   Observable<BaseResponse<Map<String, String>>> generateShareInviteCode(@Body @th9 Map<String, Object> params);

   @POST("deviceShareGroup/modifyShareRemarks")
   @th9
   Observable<BaseResponse<Object>> modifyShareRemarks(@Body @th9 Map<String, Object> params);

   @POST("deviceShareGroup/listDeviceShareGroup")
   @th9
   Observable<BaseResponse<Object>> listDeviceShareGroups(@Body @th9 Map<String, Object> params);

   @FormUrlEncoded
   @POST("device/queryDeviceGroupMember")
   @th9
   Observable<BaseResponse<List<HomeDevice>>> listGroupMembers(@Field("groupDeviceId") @th9 String deviceId);

   @POST("device/createOrEditDeviceGroup")
   @th9
   Observable<BaseResponse<GroupDeviceKey>> createOrEditDeviceGroup(@Body @th9 HashMap<String, Object> params);

   @FormUrlEncoded
   @POST("device/beacon/deleteDeviceForGroup")
   @th9
   Observable<BaseResponse<Object>> deleteDeviceFromGroup(@Field("deviceGroupMemberDTOList") @th9 String memberList, @Field("familyId") @th9 String familyId, @Field("groupDeviceId") @th9 String groupDeviceId);

   @POST("device/matter/getMatterDeviceGroupInfo")
   @th9
   Observable<BaseResponse<GroupKeySetInfo>> getMatterGroupInfo(@Body @th9 Map<String, Object> params);

   @POST("device/matter/createOrEditDeviceGroup")
   @th9
   Observable<BaseResponse<GroupDeviceKey>> createOrEditMatterGroup(@Body @th9 Map<String, Object> params);

   @POST("device/matter/deleteDeviceForGroup")
   @th9
   Observable<BaseResponse<Object>> deleteMatterDeviceFromGroup(@Body @th9 Map<String, Object> params);

   @POST("device/beacon/createOrEditDeviceGroup")
   @th9
   Observable<BaseResponse<GroupDeviceKey>> createOrEditBeaconGroup(@Body @th9 HashMap<String, Object> params);
}
