package app.core;

import cn.com.cynoro.arouter.bean.ExeceSceneBean;
import cn.com.cynoro.arouter.bean.MeteDataBean;
import cn.com.cynoro.arouter.bean.SceneBean;
import cn.com.cynoro.arouter.bean.SceneExecuteRecordBean;
import cn.com.cynoro.arouter.bean.SceneTaskDeviceBean;
import cn.com.cynoro.tool.component.base.BaseResponse;

import app.scene2.ScenePanel;
import app.scene2.SceneConfig;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The cloud API of scenes and automations (the scene linkage service): their lists, details, runs and records. */
public interface SceneApi {
    @FormUrlEncoded
    @POST("scene/listScene")
    @th9
    Observable<BaseResponse<List<SceneBean>>> getManualSceneList(@Field("familyId") @th9 String familyId, @Field("type") int type);

    @POST("scene/createScene")
    @th9
    Observable<BaseResponse<Object>> createScene(@Body @th9 Map<String, Object> params);

    @POST("scene/updateScene")
    @th9
    Observable<BaseResponse<Object>> updateScene(@Body @th9 Map<String, Object> params);

    @POST("scene/saveScene")
    @th9
    Observable<BaseResponse<Object>> saveScene(@Body @th9 Map<String, Object> params);

    @FormUrlEncoded
    @POST("scene/updateSceneEnable")
    @th9
    Observable<BaseResponse<Object>> updateSceneEnable(@Field("id") long id, @Field("enable") int enable);

    @FormUrlEncoded
    @POST("scene/deleteScene")
    @th9
    Observable<BaseResponse<Object>> deleteScene(@Field("id") long id);

    @FormUrlEncoded
    @POST("scene/getSceneDetail")
    @th9
    Observable<BaseResponse<SceneBean>> querySceneDetail(@Field("id") long id);

    @FormUrlEncoded
    @POST("scene/execute/report")
    @th9
    Observable<BaseResponse<Long>> executeScene(@Field("id") long id);

    @FormUrlEncoded
    @POST("scene/execute/getDetail")
    @th9
    Observable<BaseResponse<ExeceSceneBean>> getSceneExecuteDetail(@Field("recordId") long recordId);

    @POST("scene/record/list")
    @th9
    Observable<BaseResponse<SceneExecuteRecordBean>> findSceneExecuteList(@Body @th9 Map<String, Object> params);

    @POST("scene/device/list")
    @th9
    Observable<BaseResponse<ArrayList<SceneTaskDeviceBean>>> querySceneDevices(@Body @th9 Map<String, Object> params);

    @POST("scene/taskDevice/list")
    @th9
    Observable<BaseResponse<ArrayList<SceneTaskDeviceBean>>> querySceneTaskDevices(@Body @th9 Map<String, Object> params);

    @POST("scene/productMeteData/list")
    @th9
    Observable<BaseResponse<ArrayList<MeteDataBean>>> queryProductMeteData(@Body @th9 Map<String, Object> params);

    @POST("scene/productMeteDatas/list")
    @th9
    Observable<BaseResponse<HashMap<String, ArrayList<MeteDataBean>>>> queryMeteDatas(@Body @th9 Map<String, Object> params);

    @FormUrlEncoded
    @POST("scene/deviceProperties/get")
    @th9
    Observable<BaseResponse<HashMap<String, Object>>> queryDeviceProperties(@Field("deviceId") @th9 String deviceId);

    @FormUrlEncoded
    @POST("scene/listScene")
    @th9
    Observable<BaseResponse<List<SceneConfig>>> getSceneConfigList(@Field("familyId") @th9 String familyId, @Field("type") int type);

    /** The panel settings of a scene (its name, icon and colour on a scene panel and the scene it runs). */
    @FormUrlEncoded
    @POST("scene/panel/getDetail")
    @th9
    Observable<BaseResponse<ScenePanel>> getScenePanel(@Field("sceneId") @th9 String sceneId, @Field("familyId") @th9 String familyId);

    @FormUrlEncoded
    @POST("scene/panel/update")
    @th9
    Observable<BaseResponse<Object>> updateScenePanel(@Field("sceneId") @th9 String sceneId, @Field("familyId") @th9 String familyId,
            @Field("scenePanelName") String name, @Field("scenePanelIcon") String icon, @Field("scenePanelColor") String color);

    @FormUrlEncoded
    @POST("scene/panel/relation/update")
    @th9
    Observable<BaseResponse<Object>> updateRelationScene(@Field("sceneId") @th9 String sceneId, @Field("relationSceneId") @th9 String relationSceneId,
            @Field("familyId") @th9 String familyId);

    /** The automations of the family, each as the JSON the cloud keeps. */
    @FormUrlEncoded
    @POST("scene/auto/list")
    @th9
    Observable<BaseResponse<List<JsonObject>>> getAutoList(@Field("familyId") @th9 String familyId);

    @FormUrlEncoded
    @POST("scene/auto/updateStatus")
    @th9
    Observable<BaseResponse<Object>> updateAutoStatus(@Field("id") @th9 String id, @Field("familyId") @th9 String familyId);
}
