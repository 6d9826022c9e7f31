package app.core;

import cn.com.cynoro.arouter.bean.ExeceSceneDetailsBean;
import cn.com.cynoro.arouter.bean.SceneBean;

import com.trello.rxlifecycle4.LifecycleTransformer;
import com.trello.rxlifecycle4.android.FragmentEvent;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** The one-click scenes of a family: their list and their runs. */
public interface SceneContract2 {
    interface Presenter extends BasePresenter2<View> {
        /** Loads the scenes of the family of the given type (1 one-click) into View.onSceneListLoaded. */
        void getManualList(@NonNull2 String familyId, int type);

        /** Runs the scene; the listener gets the details of the run as they come, with 0 or an error code. */
        void executeScene(@NonNull2 SceneBean scene, @NonNull2 Function2<List<ExeceSceneDetailsBean>, Integer, kotlin.Unit> listener);
    }

    interface View extends BaseView {
        void onSceneListLoaded(@Nullable2 List<SceneBean> list);

        <T> LifecycleTransformer<T> bindUntilEvent(@NonNull2 FragmentEvent event);
    }
}
