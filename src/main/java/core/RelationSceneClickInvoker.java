package core;

import android.view.View;

import app.scene.edit.SceneSettingsActivity;

import app.core.Invoker;

/**
 * Runs the click handler of the related-scene button of SceneSettingsActivity.
 */
public class RelationSceneClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        SceneSettingsActivity.initView$lambda$2$$3de1a580c68feabb68adcca683583ac6$$AndroidAOP((SceneSettingsActivity) args[0], (View) args[1]);
        return null;
    }
}
