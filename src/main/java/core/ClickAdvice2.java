package core;

import android.view.View;

import app.core.Invoker;
import garsavo.ShareDeviceActivity;

/** Runs the body of ShareDeviceActivity's add share click (offers account or invite sharing) that the click tracker wraps. */
public class ClickAdvice2 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ShareDeviceActivity.initView$lambda$6$$52a73aa9a8031b9fd652eff2485e3155$$AndroidAOP((ShareDeviceActivity) args[0], (View) args[1]);
        return null;
    }
}
