package core;

import android.view.View;

import app.scene.edit.LightSceneActivity;

import app.core.Invoker;

/**
 * Runs the click handler of the submit button of LightSceneActivity.
 */
public class SubmitClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        LightSceneActivity.initView$lambda$1$$26b7b9f098d3f404e5214b5a270508f1$$AndroidAOP((LightSceneActivity) args[0], (View) args[1]);
        return null;
    }
}
