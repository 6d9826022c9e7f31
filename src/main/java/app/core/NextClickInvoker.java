package app.core;

import android.view.View;

import zigbee.ui.ResetDeviceTipsActivity;

public class NextClickInvoker implements Invoker {
    // Runs the woven click of the reset-device tips screen.
    @Override
    public Object invoke(Object target, Object[] args) {
        ResetDeviceTipsActivity.initView$lambda$1$$009af66393f986db426e5850a5ca1ac9$$AndroidAOP((ResetDeviceTipsActivity) args[0], (View) args[1]);
        return null;
    }
}
