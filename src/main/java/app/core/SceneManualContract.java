package app.core;

import app.scene2.SceneConfig;

import java.util.List;

/** The one-click scenes of a family on the manual page: their list and running one. */
public interface SceneManualContract {
    interface Presenter extends BasePresenter2<View> {
        /** Loads the one-click scenes of the family into View.onListLoaded. */
        void loadScenes(@NonNull2 String familyId);

        /** Runs the scene; View.scheduleSuccess or View.onActionFailed follows. */
        void runAction(@NonNull2 String sceneId);
    }

    interface View extends BaseView {
        void onListLoaded(@Nullable2 List<SceneConfig> list);

        void onLoadError(@Nullable2 String message);

        void onActionFailed(@NonNull2 String sceneId, @Nullable2 String message);

        void scheduleSuccess(@NonNull2 String id);
    }
}
