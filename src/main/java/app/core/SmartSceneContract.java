package app.core;

import app.scene2.SmartScene;

import java.util.List;

/** The automations of a family on the automatic page: their list and switching one on or off. */
public interface SmartSceneContract {
    interface SmartScenePresenter extends BasePresenter2<SmartSceneView> {
        /** Loads the automations of the family (id) into SmartSceneView.onSmartListLoaded. */
        void loadAutoList(@NonNull2 String id);

        /** Switches the automation on or off; a refusal comes back to SmartSceneView.onSwitchResult. */
        void updateAuto(@NonNull2 String autoId, @NonNull2 String payload, boolean enabled);
    }

    interface SmartSceneView extends BaseView {
        void onSmartListLoaded(@Nullable2 List<SmartScene> items);

        void onLoadFailed(@Nullable2 String msg);

        void onSwitchResult(@NonNull2 String sceneId, boolean isChecked, @Nullable2 String msg);

        void onInfo(@NonNull2 String info);
    }
}
