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

import app.core.by5;
import app.core.i76;
import app.core.lz9;
import androidx.annotation.NonNull;
import app.core.yt0;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DeviceApi {
   @i76
   @lz9("userDevice/listDevice")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> listDevices(@by5("familyId") @NonNull String familyId, @by5("productId") @NonNull String productId);

   @i76
   @lz9("userDevice/modifyDeviceName")
   @NonNull
   Observable<BaseResponse<Object>> modifyDeviceName(@by5("deviceName") @NonNull String deviceName, @by5("id") @NonNull String deviceId, @by5("familyId") @NonNull String familyId);

   @i76
   @lz9("userDevice/modifyDeviceLocation")
   @NonNull
   Observable<BaseResponse<Object>> modifyDeviceLocation(@by5("deviceName") @NonNull String deviceName, @by5("id") @NonNull String deviceId, @by5("familyId") @NonNull String familyID, @by5("roomName") @NonNull String roomName, @by5("roomId") @NonNull String roomId);

   @i76
   @lz9("userDevice/modifyDeviceIcon")
   @NonNull
   Observable<BaseResponse<Object>> modifyDeviceIcon(@by5("deviceIcon") @NonNull String deviceIcon, @by5("familyId") @NonNull String familyId, @by5("id") @NonNull String deviceId);

   @lz9("userDevice/delDevice")
   @NonNull
   Observable<BaseResponse<Object>> deleteDevice(@yt0 @NonNull Map<String, Object> params);

   @lz9("userDevice/delAndClean")
   @NonNull
   Observable<BaseResponse<Object>> deleteAndCleanDevice(@yt0 @NonNull Map<String, Object> params);

   @lz9("userDevice/getDeviceSsid")
   @NonNull
   Observable<BaseResponse<Object>> getDeviceSsid(@yt0 @NonNull Map<String, Object> params);

   @lz9("appRoom/listRoomByFamilyId")
   @i76
   @NonNull
   Observable<BaseResponse<List<RoomItem>>> listRoomsByFamily(@by5("familyId") @NonNull String familyId);

   @lz9("devProduct/instructionDetail/list")
   @i76
   @NonNull
   Observable<BaseResponse<List<ProductInstruction>>> listInstructionDetails(@by5("productId") @NonNull String productId, @by5("language") @NonNull String language);

   @lz9("matter/dcl/getDeviceModelAndVendor")
   @i76
   @NonNull
   Observable<BaseResponse<DeviceModelAndVendorBean>> getDeviceModelAndVendor(@by5("vendorId") int vendorId, @by5("productId") int productId);

   @lz9("matterDevice/reportPinCode")
   @i76
   @NonNull
   Observable<BaseResponse<Object>> reportPinCode(@by5("pinCode") @NonNull String pinCode, @by5("deviceId") @NonNull String deviceId);

   @lz9("userDevice/queryChildrenDevice")
   @i76
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> listChildDevices(@by5("deviceId") @NonNull String deviceId);

   @lz9("matter/dcl/vendorInfoList")
   @NonNull
   Observable<BaseResponse<ArrayList<MatterDeviceInfo>>> listVendorInfo(@yt0 @NonNull Map<String, Object> params);

   @lz9("OTAUpgrade/queryEnableVersion")
   @NonNull
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> queryEnableVersions(@yt0 @NonNull Map<String, Object> params);

   @lz9("OTAUpgrade/upgrade")
   @NonNull
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> upgradeOta(@yt0 @NonNull Map<String, Object> params);

   @lz9("matterFirmware/getLastVersionFirmware")
   @NonNull
   Observable<BaseResponse<FirmwareUpgradeInfo>> getLatestMatterFirmware(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/innerapi/ble/reportVersion")
   @NonNull
   Observable<BaseResponse<Object>> reportBleVersion(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/firmware/reportVersion")
   @NonNull
   Observable<BaseResponse<Object>> reportFirmwareVersion(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/innerapi/ble/upgrade")
   @NonNull
   Observable<BaseResponse<Object>> upgradeBleDevice(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/firmware/findDeviceOtaUpgrade")
   @NonNull
   Observable<BaseResponse<List<FirmwareUpgradeInfo>>> findOtaUpgrades(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/firmware/upgrade")
   @NonNull
   Observable<BaseResponse<Object>> upgradeFirmware(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/innerapi/ble/reportUpgrade")
   @NonNull
   Observable<BaseResponse<Object>> reportBleUpgrade(@yt0 @NonNull Map<String, Object> params);

   @lz9("/device/firmware/reportUpgrade")
   @NonNull
   Observable<BaseResponse<Object>> reportFirmwareUpgrade(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShare/addShare")
   @NonNull
   Observable<BaseResponse<Object>> addShare(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShare/getShareInfo")
   @NonNull
   Observable<BaseResponse<Object>> getShareInfo(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShare/removeShare")
   @NonNull
   Observable<BaseResponse<Object>> removeShare(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShare/listShareUser")
   @NonNull
   Observable<BaseResponse<List<DeviceShareBean>>> listShareUsers(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShare/listShareToMe")
   @NonNull
   Observable<BaseResponse<Object>> listSharedToMe(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShare/generateDeviceShareInviteCode")
   @NonNull
   Observable<BaseResponse<Map<String, String>>> generateShareInviteCode(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShareGroup/modifyShareRemarks")
   @NonNull
   Observable<BaseResponse<Object>> modifyShareRemarks(@yt0 @NonNull Map<String, Object> params);

   @lz9("deviceShareGroup/listDeviceShareGroup")
   @NonNull
   Observable<BaseResponse<Object>> listDeviceShareGroups(@yt0 @NonNull Map<String, Object> params);

   @i76
   @lz9("device/queryDeviceGroupMember")
   @NonNull
   Observable<BaseResponse<List<HomeDevice>>> listGroupMembers(@by5("groupDeviceId") @NonNull String deviceId);

   @lz9("device/createOrEditDeviceGroup")
   @NonNull
   Observable<BaseResponse<GroupDeviceKey>> createOrEditDeviceGroup(@yt0 @NonNull HashMap<String, Object> params);

   @i76
   @lz9("device/beacon/deleteDeviceForGroup")
   @NonNull
   Observable<BaseResponse<Object>> deleteDeviceFromGroup(@by5("deviceGroupMemberDTOList") @NonNull String memberList, @by5("familyId") @NonNull String familyId, @by5("groupDeviceId") @NonNull String groupDeviceId);

   @lz9("device/matter/getMatterDeviceGroupInfo")
   @NonNull
   Observable<BaseResponse<GroupKeySetInfo>> getMatterGroupInfo(@yt0 @NonNull Map<String, Object> params);

   @lz9("device/matter/createOrEditDeviceGroup")
   @NonNull
   Observable<BaseResponse<GroupDeviceKey>> createOrEditMatterGroup(@yt0 @NonNull Map<String, Object> params);

   @lz9("device/matter/deleteDeviceForGroup")
   @NonNull
   Observable<BaseResponse<Object>> deleteMatterDeviceFromGroup(@yt0 @NonNull Map<String, Object> params);

   @lz9("device/beacon/createOrEditDeviceGroup")
   @NonNull
   Observable<BaseResponse<GroupDeviceKey>> createOrEditBeaconGroup(@yt0 @NonNull HashMap<String, Object> params);
}
