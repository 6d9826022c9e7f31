package app.core;

import android.view.View;

import garsavo.DeviceLocModifyActivity;

/** Runs the body of DeviceLocModifyActivity's save click (saves the room change) that the click tracker wraps. */
public class DeviceLocSaveClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        DeviceLocModifyActivity.initView$lambda$0$$3700d15ee29bf07926060392c708619f$$AndroidAOP((DeviceLocModifyActivity) args[0], (View) args[1]);
        return null;
    }
}
