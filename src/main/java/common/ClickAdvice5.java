package common;

import android.view.View;

import app.core.Invoker;

import zigbee.ui.AllFoundDevicesActivity;

public class ClickAdvice5 implements Invoker {
    // Runs the woven close click of the all-found screen.
    @Override
    public Object invoke(Object target, Object[] args) {
        AllFoundDevicesActivity.initView$lambda$5$$b07a8eeede824df98ca77111f5764719$$AndroidAOP((AllFoundDevicesActivity) args[0], (View) args[1]);
        return null;
    }
}
