/*
 * Calls a static SceneEditActivity helper with the activity in args[0] and the view in args[1],
 * then returns null.
 */
package app.core;

import android.view.View;

import app.scene.edit.SceneEditActivity;

public class SceneEditInitViewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        SceneEditActivity.initView$lambda$0$$ea54ce213053b3c7451bebaee7124c16$$AndroidAOP((SceneEditActivity) args[0], (View) args[1]);
        return null;
    }
}
