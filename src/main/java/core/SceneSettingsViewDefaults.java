package core;

import app.scene2.ScenePanel;

/** What a SceneSettingsContract.IView does by default: nothing. */
public final class SceneSettingsViewDefaults {
    private SceneSettingsViewDefaults() {
    }

    public static void onActionSelected(SceneSettingsContract.IView view, String s1, String s2, String s3, int i, String s4) {
    }

    public static void showSceneDetail(SceneSettingsContract.IView view, ScenePanel scenePanel) {
    }
}
