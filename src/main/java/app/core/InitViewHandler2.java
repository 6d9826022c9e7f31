/*
 * Forwards a generic invoke call to a static method of GlobalDialogActivity.
 */
package app.core;

import android.view.View;

import app.dialog.GlobalDialogActivity;

public class InitViewHandler2 implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] args) {
        // args must hold the activity and then the View; other types fail the casts.
        GlobalDialogActivity.initView$lambda$0$$3f8a0afd27562b3657577b7e238c2dcc$$AndroidAOP((GlobalDialogActivity) args[0], (View) args[1]);
        return null;
    }
}
