package core;

import android.view.View;

import app.core.Invoker;
import garsavo.AddShareActivity;

/** Runs the body of AddShareActivity's confirm click (shares the device) that the click tracker wraps. */
public class ClickAdvice3 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AddShareActivity.initView$lambda$0$$bf605e10a0a27535e42d7b6bcd2386e7$$AndroidAOP((AddShareActivity) args[0], (View) args[1]);
        return null;
    }
}
