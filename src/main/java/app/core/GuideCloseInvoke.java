package app.core;

import android.view.View;

import app.netconfig.dialog.ManualAddDeviceGuideDialog;

/** Runs the click handler of the close button of ManualAddDeviceGuideDialog. */
public class GuideCloseInvoke implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ManualAddDeviceGuideDialog._init_$lambda$0$$f619f49b722ff0cd8d713fb0e266cc1d$$AndroidAOP((ManualAddDeviceGuideDialog) args[0], (View) args[1]);
        return null;
    }
}
