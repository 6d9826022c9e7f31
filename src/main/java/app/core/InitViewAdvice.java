/*
 * Invoker that ignores instance and passes args[0] as the activity and args[1] as the view to a
 * static RegisterSetPasswordActivity method.
 */
package app.core;

import android.view.View;

import app.login2.RegisterSetPasswordActivity;

public class InitViewAdvice implements Invoker {
    @Override
    public Object invoke(Object instance, Object[] args) {
        RegisterSetPasswordActivity.initView$lambda$0$$6ae24bdb878d682496cde2b7e6976402$$AndroidAOP((RegisterSetPasswordActivity) args[0], (View) args[1]);
        return null;
    }
}
