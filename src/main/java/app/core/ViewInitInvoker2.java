/*
 * Forwards invoke to LoginRegisterActivity's static view-init method with args[0] as activity and
 * args[1] as View. Ignores target and returns null.
 */
package app.core;

import android.view.View;

import app.login2.LoginRegisterActivity;

public class ViewInitInvoker2  implements Invoker{
    @Override
    public Object invoke(Object target, Object[] args) {
        LoginRegisterActivity.initView$lambda$0$$e11b4555e661915b417a30cc50f00a46$$AndroidAOP((LoginRegisterActivity) args[0], (View) args[1]);
        return null;
    }
}
