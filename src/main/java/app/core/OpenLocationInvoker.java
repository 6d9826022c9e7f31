package app.core;

import android.view.View;

import garsavo.DeviceModifyActivity;

/** Runs the body of DeviceModifyActivity's room click (opens the location screen) that the click tracker wraps. */
public class OpenLocationInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        DeviceModifyActivity.initData$lambda$2$$7853785c5b58d62075f5ebfed05b4cca$$AndroidAOP((DeviceModifyActivity) args[0], (View) args[1]);
        return null;
    }
}
