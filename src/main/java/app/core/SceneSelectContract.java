/*
 * The presenter adds a scene, reporting an Integer through a callback, and renames one by name and
 * home id; the view shows a possibly null scene list.
 */
package app.core;

import cn.com.cynoro.arouter.bean.SceneBean;

import java.util.List;

public interface SceneSelectContract {
    public interface Presenter extends BasePresenter2<View2> {
        void addScene(@NonNull2 SceneBean scene, @NonNull2 kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> changeResult);
        void renameScene(@NonNull2 String name, int homeId);
    }

    public interface View2 extends BaseView {
        void showScenes(@Nullable2 List<SceneBean> scenes);
    }
}
