package core;

import android.view.View;

import zigbee.ui.FindDeviceHomeActivity;

import app.core.Invoker;

/**
 * Runs the click handler of the start button of FindDeviceHomeActivity.
 */
public class OpenClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        FindDeviceHomeActivity.initView$lambda$2$$9f4158b7df1a8e53647d521b1f407f06$$AndroidAOP((FindDeviceHomeActivity) args[0], (View) args[1]);
        return null;
    }
}
