/*
 * Declares the Retrofit endpoints of the scene service, each returning an RxJava Observable of a
 * BaseResponse whose data type varies per call. Form-encoded methods send their annotated
 * arguments as form fields; the others post a map the caller builds as the request body, so its
 * keys must be the ones the service reads. The relative paths resolve against the base URL the API
 * is created with, such as the scene linkage URL in SceneManualPresenter.
 */
package app.core;

import androidx.annotation.NonNull;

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
    /**
     * Same path and fields as getSceneConfigList; only the type the data is parsed into differs,
     * SceneBean here.
     */
    @FormUrlEncoded
    @POST("scene/listScene")
    @NonNull
    Observable<BaseResponse<List<SceneBean>>> getManualSceneList(@Field("familyId") @NonNull String familyId, @Field("type") int type);

    /**
     * The create, update and save calls each post the whole scene as a map and leave the reply
     * data untyped as Object.
     */
    @POST("scene/createScene")
    @NonNull
    Observable<BaseResponse<Object>> createScene(@Body @NonNull Map<String, Object> params);

    @POST("scene/updateScene")
    @NonNull
    Observable<BaseResponse<Object>> updateScene(@Body @NonNull Map<String, Object> params);

    @POST("scene/saveScene")
    @NonNull
    Observable<BaseResponse<Object>> saveScene(@Body @NonNull Map<String, Object> params);

    /**
     * Scene ids are longs in these form calls, while the panel and automation calls send their ids
     * as strings.
     */
    @FormUrlEncoded
    @POST("scene/updateSceneEnable")
    @NonNull
    Observable<BaseResponse<Object>> updateSceneEnable(@Field("id") long id, @Field("enable") int enable);

    @FormUrlEncoded
    @POST("scene/deleteScene")
    @NonNull
    Observable<BaseResponse<Object>> deleteScene(@Field("id") long id);

    @FormUrlEncoded
    @POST("scene/getSceneDetail")
    @NonNull
    Observable<BaseResponse<SceneBean>> querySceneDetail(@Field("id") long id);

    /**
     * SceneManualPresenter.runAction parses its string id into this long first, so "42" is sent as
     * 42; the reply data is a Long.
     */
    @FormUrlEncoded
    @POST("scene/execute/report")
    @NonNull
    Observable<BaseResponse<Long>> executeScene(@Field("id") long id);

    /**
     * Keyed by recordId, not by scene id.
     */
    @FormUrlEncoded
    @POST("scene/execute/getDetail")
    @NonNull
    Observable<BaseResponse<ExeceSceneBean>> getSceneExecuteDetail(@Field("recordId") long recordId);

    /**
     * The paging or filter values go in the map body; the reply is one SceneExecuteRecordBean, not
     * a list.
     */
    @POST("scene/record/list")
    @NonNull
    Observable<BaseResponse<SceneExecuteRecordBean>> findSceneExecuteList(@Body @NonNull Map<String, Object> params);

    /**
     * Both device queries return SceneTaskDeviceBean lists, from different paths: the scene
     * devices here, the task devices in the next call.
     */
    @POST("scene/device/list")
    @NonNull
    Observable<BaseResponse<ArrayList<SceneTaskDeviceBean>>> querySceneDevices(@Body @NonNull Map<String, Object> params);

    @POST("scene/taskDevice/list")
    @NonNull
    Observable<BaseResponse<ArrayList<SceneTaskDeviceBean>>> querySceneTaskDevices(@Body @NonNull Map<String, Object> params);

    /**
     * Returns one flat list of MeteDataBean for the request map.
     */
    @POST("scene/productMeteData/list")
    @NonNull
    Observable<BaseResponse<ArrayList<MeteDataBean>>> queryProductMeteData(@Body @NonNull Map<String, Object> params);

    /**
     * Returns the MeteDataBean lists grouped under String keys, not one flat list.
     */
    @POST("scene/productMeteDatas/list")
    @NonNull
    Observable<BaseResponse<HashMap<String, ArrayList<MeteDataBean>>>> queryMeteDatas(@Body @NonNull Map<String, Object> params);

    /**
     * Property values stay untyped as Object, so callers must cast them.
     */
    @FormUrlEncoded
    @POST("scene/deviceProperties/get")
    @NonNull
    Observable<BaseResponse<HashMap<String, Object>>> queryDeviceProperties(@Field("deviceId") @NonNull String deviceId);

    /**
     * SceneManualPresenter passes type 1 here to list one-click scenes.
     */
    @FormUrlEncoded
    @POST("scene/listScene")
    @NonNull
    Observable<BaseResponse<List<SceneConfig>>> getSceneConfigList(@Field("familyId") @NonNull String familyId, @Field("type") int type);

    /** The panel settings of a scene (its name, icon and colour on a scene panel and the scene it runs). */
    @FormUrlEncoded
    @POST("scene/panel/getDetail")
    @NonNull
    Observable<BaseResponse<ScenePanel>> getScenePanel(@Field("sceneId") @NonNull String sceneId, @Field("familyId") @NonNull String familyId);

    /**
     * Name, icon and colour are not marked non-null; Retrofit leaves out a form field whose value
     * is null.
     */
    @FormUrlEncoded
    @POST("scene/panel/update")
    @NonNull
    Observable<BaseResponse<Object>> updateScenePanel(@Field("sceneId") @NonNull String sceneId, @Field("familyId") @NonNull String familyId,
            @Field("scenePanelName") String name, @Field("scenePanelIcon") String icon, @Field("scenePanelColor") String color);

    /**
     * Ties the relation scene to this scene panel within the family.
     */
    @FormUrlEncoded
    @POST("scene/panel/relation/update")
    @NonNull
    Observable<BaseResponse<Object>> updateRelationScene(@Field("sceneId") @NonNull String sceneId, @Field("relationSceneId") @NonNull String relationSceneId,
            @Field("familyId") @NonNull String familyId);

    /** The automations of the family, each as the JSON the cloud keeps. */
    @FormUrlEncoded
    @POST("scene/auto/list")
    @NonNull
    Observable<BaseResponse<List<JsonObject>>> getAutoList(@Field("familyId") @NonNull String familyId);

    /**
     * Sends only the automation id and family id; no new status value is part of the request.
     */
    @FormUrlEncoded
    @POST("scene/auto/updateStatus")
    @NonNull
    Observable<BaseResponse<Object>> updateAutoStatus(@Field("id") @NonNull String id, @Field("familyId") @NonNull String familyId);
}
