package core;

import android.view.View;

import app.scene.edit.SceneSettingsActivity;

import app.core.Invoker;

/**
 * Runs the click handler of the add-scene button of SceneSettingsActivity.
 */
public class AddSceneClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        SceneSettingsActivity.initView$lambda$1$$3de1a580c68feabb68adcca683583ac6$$AndroidAOP((SceneSettingsActivity) args[0], (View) args[1]);
        return null;
    }
}
