package core;

import app.core.BasePresenter2;
import app.core.BaseView;
import app.scene2.ScenePanel;

/** The settings of a scene panel: the scene it runs. */
public interface SceneSettingsContract {
    interface IPresenter extends BasePresenter2<IView> {
        /** Makes relationSceneId the scene the panel of sceneId runs; IView.onRelationSaved follows. */
        void saveRelationScene(String sceneId, String relationSceneId, String familyId);
    }

    interface IView extends BaseView {
        void onActionSelected(String s1, String s2, String s3, int i, String s4);

        void onRelationSaved();

        void showSceneDetail(ScenePanel scenePanel);
    }
}
