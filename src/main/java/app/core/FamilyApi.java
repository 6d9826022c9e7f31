package app.core;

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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The cloud API of families and of the devices and Matter configuration of a family. */
public interface FamilyApi {
    @POST("family/listFamily")
    @th9
    Observable<BaseResponse<List<FamilyInfo>>> listFamilies();

    @FormUrlEncoded
    @POST("family/delFamily")
    @th9
    Observable<BaseResponse<HashMap<String, CameraDeviceBean>>> deleteFamily(@Field("familyId") @th9 String familyId);

    @FormUrlEncoded
    @POST("family/weather")
    @th9
    Observable<BaseResponse<WeatherInfo>> updateDeviceInfo(@Field("familyId") @th9 String familyId, @Field("roomName") @th9 String roomName, @Field("meta") @th9 String meta);

    @FormUrlEncoded
    @POST("family/recordTotal")
    @th9
    Observable<BaseResponse<ArrayList<DevicePropertyList>>> fetchRecordTotal(@Field("familyId") @th9 String familyId);

    @FormUrlEncoded
    @POST("family/listCategory")
    @th9
    Observable<BaseResponse<ArrayList<DeviceCategoryInfo>>> fetchCategories(@Field("familyId") @th9 String familyId);

    @POST("userDevice/addDevice")
    @th9
    Observable<BaseResponse<List<HomeDevice>>> addDeviceApi(@Body @th9 Map<String, Object> params);

    @FormUrlEncoded
    @POST("userDevice/commissionDevice")
    @th9
    Observable<BaseResponse<Object>> commissionDevice(@Field("familyId") @th9 String familyId, @Field("roomId") @th9 String roomId, @Field("osType") @th9 String osType, @Field("deviceId") @th9 String deviceId, @Field("deviceName") @th9 String deviceName);

    @FormUrlEncoded
    @POST("userDevice/shareDevice")
    @th9
    Observable<BaseResponse<Object>> shareDevice(@Field("serviceId") @th9 String serviceId, @Field("userIds") @th9 String userIds);

    @FormUrlEncoded
    @POST("userDevice/getDeviceInfo")
    @th9
    Observable<BaseResponse<HomeDeviceScenes>> getDeviceInfo(@Field("familyId") @th9 String familyId, @Field("roomId") @th9 String roomId);

    @POST("userDevice/uploadDevices")
    @th9
    Observable<BaseResponse<Object>> uploadDevices(@Body @th9 Map<String, Object> params);

    @POST("scene/addUnRecommend")
    @th9
    Observable<BaseResponse<Object>> addUnRecommendList(@Body @th9 Map<String, Object> params);

    @POST("matter/certificate")
    @th9
    Observable<BaseResponse<CertificateDataBean>> updateStatus(@Body @th9 Map<String, Object> params);

    @POST("matter/getConfiguration")
    @th9
    Observable<BaseResponse<DeviceRegistration>> getMatterConfig();

    @POST("matter/queryConfigFile")
    @th9
    Observable<BaseResponse<MatterFileInfo>> queryMatterConfig(@Body @th9 Map<String, Object> params);

    @POST("matter/deviceDetail")
    @th9
    Observable<BaseResponse<MatterDeviceBean>> getMatterDeviceDetail(@Body @th9 Map<String, Object> params);

    @POST("matter/deviceGroup")
    @th9
    Observable<BaseResponse<GroupKeyInfo>> getMatterDeviceGroup(@Body @th9 Map<String, Object> params);
}
