package core;

import android.view.View;

import app.core.Invoker;
import garsavo.ShareDeviceActivity;

/** Runs the body of ShareDeviceActivity's family settings click (opens the family settings) that the click tracker wraps. */
public class ClickAdvice1 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ShareDeviceActivity.initView$lambda$5$$52a73aa9a8031b9fd652eff2485e3155$$AndroidAOP((ShareDeviceActivity) args[0], (View) args[1]);
        return null;
    }
}
