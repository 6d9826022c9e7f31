/*
 * Declares the scene module's service on top of ICynoRoService: loading a home's scenes, saving
 * and renaming scenes, and removing a device from scenes. The loaded list is handed to a
 * Transformer2 callback rather than returned.
 */
package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.HomeDevice;
import cn.com.cynoro.arouter.bean.SceneBean;

import app.core.Transformer2;
import app.core.Unit;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * 场景SDK的对外接口
 */
public interface ISceneService extends ICynoRoService {

    void loadSceneList(@NonNull String homeId, @NonNull Transformer2<? super List<SceneBean>, Unit> callback);

    void saveScene(@NonNull SceneBean scene);

    void removeSceneDevice(@NonNull HomeDevice device);

    void renameScene(@NonNull String sceneId, @NonNull String newName);
}
