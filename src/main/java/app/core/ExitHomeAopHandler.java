/*
 * Runs ExitTipsActivity.onInsistExitClickAndroidAOP; args[0] must be the activity and args[1] a
 * View, else the casts throw.
 */
package app.core;

import android.view.View;

import app.mine.ui.ExitTipsActivity;

public class ExitHomeAopHandler implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        ExitTipsActivity.onInsistExitClickAndroidAOP((ExitTipsActivity) args[0], (View) args[1]);
        return null;
    }
}
