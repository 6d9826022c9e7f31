package app.core;

import app.scene2.ScenePanel;

/** A scene panel being edited: its name, icon and colour. */
public interface SceneEditContract {
    interface Presenter extends BasePresenter2<View> {
        /** Loads the panel settings of the scene into View.onScenePanelLoaded. */
        void loadScene(@NonNull2 String sceneId, @NonNull2 String familyId);

        /** Saves the name, icon (by index) and colour of the panel; View.onSceneUpdated follows. */
        void updateScene(@NonNull2 String familyId, @NonNull2 String sceneId, @NonNull2 String sceneName, int iconIndex, @NonNull2 String color);
    }

    interface View extends BaseView {
        void loadScene();

        void onScenePanelLoaded(@Nullable2 ScenePanel scenePanel);

        void onSceneUpdated(@NonNull2 String sceneId, @NonNull2 String familyId, @NonNull2 String sceneName, int iconIndex, @NonNull2 String color);
    }
}
