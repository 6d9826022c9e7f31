/*
 * Declares the family, device and Matter endpoints as Retrofit POST calls on paths relative to the
 * Retrofit instance's base URL. Each returns an Observable of the BaseResponse wrapper, and the
 * request is sent when that Observable is subscribed, once for each subscription. FormUrlEncoded
 * methods send their Field arguments as form fields. Methods taking a Body map send the map as the
 * request body, written by the converter the Retrofit instance has.
 */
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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The cloud API of families and of the devices and Matter configuration of a family. */
public interface FamilyApi {
    /**
     * Sends a POST with no parameters and reads a list of FamilyInfo as the response data.
     */
    @POST("family/listFamily")
    @NonNull
    Observable<BaseResponse<List<FamilyInfo>>> listFamilies();

    /**
     * Retrofit accepts Field parameters only on a FormUrlEncoded method, so this marker must stay
     * with them. The reply data is a map from String to CameraDeviceBean.
     */
    @FormUrlEncoded
    @POST("family/delFamily")
    @NonNull
    Observable<BaseResponse<HashMap<String, CameraDeviceBean>>> deleteFamily(@Field("familyId") @NonNull String familyId);

    /**
     * Posts familyId, roomName and meta as three form fields to family/weather and reads
     * WeatherInfo back.
     */
    @FormUrlEncoded
    @POST("family/weather")
    @NonNull
    Observable<BaseResponse<WeatherInfo>> updateDeviceInfo(@Field("familyId") @NonNull String familyId, @Field("roomName") @NonNull String roomName, @Field("meta") @NonNull String meta);

    @FormUrlEncoded
    @POST("family/recordTotal")
    @NonNull
    Observable<BaseResponse<ArrayList<DevicePropertyList>>> fetchRecordTotal(@Field("familyId") @NonNull String familyId);

    @FormUrlEncoded
    @POST("family/listCategory")
    @NonNull
    Observable<BaseResponse<ArrayList<DeviceCategoryInfo>>> fetchCategories(@Field("familyId") @NonNull String familyId);

    /**
     * The map's keys and values go into the body exactly as the converter writes them, so the
     * caller fixes their names and types. The reply lists HomeDevice entries.
     */
    @POST("userDevice/addDevice")
    @NonNull
    Observable<BaseResponse<List<HomeDevice>>> addDeviceApi(@Body @NonNull Map<String, Object> params);

    /**
     * All five strings go as form fields. The data is typed Object, so no model is read from it.
     */
    @FormUrlEncoded
    @POST("userDevice/commissionDevice")
    @NonNull
    Observable<BaseResponse<Object>> commissionDevice(@Field("familyId") @NonNull String familyId, @Field("roomId") @NonNull String roomId, @Field("osType") @NonNull String osType, @Field("deviceId") @NonNull String deviceId, @Field("deviceName") @NonNull String deviceName);

    @FormUrlEncoded
    @POST("userDevice/shareDevice")
    @NonNull
    Observable<BaseResponse<Object>> shareDevice(@Field("serviceId") @NonNull String serviceId, @Field("userIds") @NonNull String userIds);

    @FormUrlEncoded
    @POST("userDevice/getDeviceInfo")
    @NonNull
    Observable<BaseResponse<HomeDeviceScenes>> getDeviceInfo(@Field("familyId") @NonNull String familyId, @Field("roomId") @NonNull String roomId);

    @POST("userDevice/uploadDevices")
    @NonNull
    Observable<BaseResponse<Object>> uploadDevices(@Body @NonNull Map<String, Object> params);

    @POST("scene/addUnRecommend")
    @NonNull
    Observable<BaseResponse<Object>> addUnRecommendList(@Body @NonNull Map<String, Object> params);

    @POST("matter/certificate")
    @NonNull
    Observable<BaseResponse<CertificateDataBean>> updateStatus(@Body @NonNull Map<String, Object> params);

    /**
     * Like listFamilies, a POST with no parameters.
     */
    @POST("matter/getConfiguration")
    @NonNull
    Observable<BaseResponse<DeviceRegistration>> getMatterConfig();

    /**
     * The Matter queries below each post a caller-built map and read one model back.
     */
    @POST("matter/queryConfigFile")
    @NonNull
    Observable<BaseResponse<MatterFileInfo>> queryMatterConfig(@Body @NonNull Map<String, Object> params);

    @POST("matter/deviceDetail")
    @NonNull
    Observable<BaseResponse<MatterDeviceBean>> getMatterDeviceDetail(@Body @NonNull Map<String, Object> params);

    @POST("matter/deviceGroup")
    @NonNull
    Observable<BaseResponse<GroupKeyInfo>> getMatterDeviceGroup(@Body @NonNull Map<String, Object> params);
}
