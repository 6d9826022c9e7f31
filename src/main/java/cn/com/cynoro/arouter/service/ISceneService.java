package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.SceneBean;

import app.core.Transformer2;
import app.core.Unit;
import app.core.th9;

import java.util.List;

/**
 * 场景SDK的对外接口
 */
public interface ISceneService extends ICynoRoService {

    /**
     * The callback receives the scenes loaded for homeId as a List of SceneBean.
     */
    void loadSceneList(@th9 String homeId, @th9 Transformer2<? super List<SceneBean>, Unit> callback);

    void saveScene(@th9 SceneBean scene);

    void removeSceneDevice(@th9 HomeDevice device);

    void renameScene(@th9 String sceneId, @th9 String newName);
}
