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

/** The cloud API of scenes and automations (the scene linkage service): their lists, details, runs and records. */
public interface SceneApi {
    @i76
    @lz9("scene/listScene")
    @NonNull
    Observable<BaseResponse<List<SceneBean>>> getManualSceneList(@by5("familyId") @NonNull String familyId, @by5("type") int type);

    @lz9("scene/createScene")
    @NonNull
    Observable<BaseResponse<Object>> createScene(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/updateScene")
    @NonNull
    Observable<BaseResponse<Object>> updateScene(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/saveScene")
    @NonNull
    Observable<BaseResponse<Object>> saveScene(@yt0 @NonNull Map<String, Object> params);

    @i76
    @lz9("scene/updateSceneEnable")
    @NonNull
    Observable<BaseResponse<Object>> updateSceneEnable(@by5("id") long id, @by5("enable") int enable);

    @i76
    @lz9("scene/deleteScene")
    @NonNull
    Observable<BaseResponse<Object>> deleteScene(@by5("id") long id);

    @i76
    @lz9("scene/getSceneDetail")
    @NonNull
    Observable<BaseResponse<SceneBean>> querySceneDetail(@by5("id") long id);

    @i76
    @lz9("scene/execute/report")
    @NonNull
    Observable<BaseResponse<Long>> executeScene(@by5("id") long id);

    @i76
    @lz9("scene/execute/getDetail")
    @NonNull
    Observable<BaseResponse<ExeceSceneBean>> getSceneExecuteDetail(@by5("recordId") long recordId);

    @lz9("scene/record/list")
    @NonNull
    Observable<BaseResponse<SceneExecuteRecordBean>> findSceneExecuteList(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/device/list")
    @NonNull
    Observable<BaseResponse<ArrayList<SceneTaskDeviceBean>>> querySceneDevices(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/taskDevice/list")
    @NonNull
    Observable<BaseResponse<ArrayList<SceneTaskDeviceBean>>> querySceneTaskDevices(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/productMeteData/list")
    @NonNull
    Observable<BaseResponse<ArrayList<MeteDataBean>>> queryProductMeteData(@yt0 @NonNull Map<String, Object> params);

    @lz9("scene/productMeteDatas/list")
    @NonNull
    Observable<BaseResponse<HashMap<String, ArrayList<MeteDataBean>>>> queryMeteDatas(@yt0 @NonNull Map<String, Object> params);

    @i76
    @lz9("scene/deviceProperties/get")
    @NonNull
    Observable<BaseResponse<HashMap<String, Object>>> queryDeviceProperties(@by5("deviceId") @NonNull String deviceId);

    @i76
    @lz9("scene/listScene")
    @NonNull
    Observable<BaseResponse<List<SceneConfig>>> getSceneConfigList(@by5("familyId") @NonNull String familyId, @by5("type") int type);

    /** The panel settings of a scene (its name, icon and colour on a scene panel and the scene it runs). */
    @i76
    @lz9("scene/panel/getDetail")
    @NonNull
    Observable<BaseResponse<ScenePanel>> getScenePanel(@by5("sceneId") @NonNull String sceneId, @by5("familyId") @NonNull String familyId);

    @i76
    @lz9("scene/panel/update")
    @NonNull
    Observable<BaseResponse<Object>> updateScenePanel(@by5("sceneId") @NonNull String sceneId, @by5("familyId") @NonNull String familyId,
            @by5("scenePanelName") String name, @by5("scenePanelIcon") String icon, @by5("scenePanelColor") String color);

    @i76
    @lz9("scene/panel/relation/update")
    @NonNull
    Observable<BaseResponse<Object>> updateRelationScene(@by5("sceneId") @NonNull String sceneId, @by5("relationSceneId") @NonNull String relationSceneId,
            @by5("familyId") @NonNull String familyId);

    /** The automations of the family, each as the JSON the cloud keeps. */
    @i76
    @lz9("scene/auto/list")
    @NonNull
    Observable<BaseResponse<List<JsonObject>>> getAutoList(@by5("familyId") @NonNull String familyId);

    @i76
    @lz9("scene/auto/updateStatus")
    @NonNull
    Observable<BaseResponse<Object>> updateAutoStatus(@by5("id") @NonNull String id, @by5("familyId") @NonNull String familyId);
}
