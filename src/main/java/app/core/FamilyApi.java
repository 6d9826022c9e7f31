package app.core;

import androidx.annotation.NonNull;

import app.device.model.DeviceCategoryInfo;
import app.device.model.DevicePropertyList;
import app.device.model.DeviceRegistration;
import app.device.model.GroupKeyInfo;
import app.device.model.HomeDeviceScenes;
import app.device.model.MatterFileInfo;
import app.device.model.WeatherInfo;

import cn.com.cynoro.arouter.bean.CameraDeviceBean;
import cn.com.cynoro.arouter.bean.CertificateDataBean;
import cn.com.cynoro.arouter.bean.FamilyInfo;
import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.chip.chiptool.bean.MatterDeviceBean;
import cn.com.cynoro.tool.component.base.BaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cloud API of families and of the devices and Matter configuration of a family. */
public interface FamilyApi {
    @lz9("family/listFamily")
    @NonNull
    Observable<BaseResponse<List<FamilyInfo>>> listFamilies();

    @i76
    @lz9("family/delFamily")
    @NonNull
    Observable<BaseResponse<HashMap<String, CameraDeviceBean>>> deleteFamily(@by5("familyId") @NonNull String familyId);

    @i76
    @lz9("family/weather")
    @NonNull
    Observable<BaseResponse<WeatherInfo>> updateDeviceInfo(@by5("familyId") @NonNull String familyId, @by5("roomName") @NonNull String roomName, @by5("meta") @NonNull String meta);

    @i76
    @lz9("family/recordTotal")
    @NonNull
    Observable<BaseResponse<ArrayList<DevicePropertyList>>> fetchRecordTotal(@by5("familyId") @NonNull String familyId);

    @i76
    @lz9("family/listCategory")
    @NonNull
    Observable<BaseResponse<ArrayList<DeviceCategoryInfo>>> fetchCategories(@by5("familyId") @NonNull String familyId);

    @lz9("userDevice/addDevice")
    @NonNull
    Observable<BaseResponse<List<HomeDevice>>> addDeviceApi(@yt0 @NonNull Map<String, Object> params);

    @i76
    @lz9("userDevice/commissionDevice")
    @NonNull
    Observable<BaseResponse<Object>> commissionDevice(@by5("familyId") @NonNull String familyId, @by5("roomId") @NonNull String roomId, @by5("osType") @NonNull String osType, @by5("deviceId") @NonNull String deviceId, @by5("deviceName") @NonNull String deviceName);

    @i76
    @lz9("userDevice/shareDevice")
    @NonNull
    Observable<BaseResponse<Object>> shareDevice(@by5("serviceId") @NonNull String serviceId, @by5("userIds") @NonNull String userIds);

    @i76
    @lz9("userDevice/getDeviceInfo")
    @NonNull
    Observable<BaseResponse<HomeDeviceScenes>> getDeviceInfo(@by5("familyId") @NonNull String familyId, @by5("roomId") @NonNull String roomId);

    @lz9("userDevice/uploadDevices")
    @NonNull
    Observable<BaseResponse<Object>> uploadDevices(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/addUnRecommend")
    @NonNull
    Observable<BaseResponse<Object>> addUnRecommendList(@yt0 @NonNull Map<String, Object> params);

    @lz9("matter/certificate")
    @NonNull
    Observable<BaseResponse<CertificateDataBean>> updateStatus(@yt0 @NonNull Map<String, Object> params);

    @lz9("matter/getConfiguration")
    @NonNull
    Observable<BaseResponse<DeviceRegistration>> getMatterConfig();

    @lz9("matter/queryConfigFile")
    @NonNull
    Observable<BaseResponse<MatterFileInfo>> queryMatterConfig(@yt0 @NonNull Map<String, Object> params);

    @lz9("matter/deviceDetail")
    @NonNull
    Observable<BaseResponse<MatterDeviceBean>> getMatterDeviceDetail(@yt0 @NonNull Map<String, Object> params);

    @lz9("matter/deviceGroup")
    @NonNull
    Observable<BaseResponse<GroupKeyInfo>> getMatterDeviceGroup(@yt0 @NonNull Map<String, Object> params);
}
