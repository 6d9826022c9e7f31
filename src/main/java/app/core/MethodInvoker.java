package app.core;

import android.view.View;

import zigbee.ui.DeviceManageActivity;

/**
 * Invoker that forwards to a static DeviceManageActivity method.
 */
public class MethodInvoker implements Invoker {
    public MethodInvoker() {
    }

    @Override
    public Object invoke(Object proxy, Object[] msg) {
        // msg must hold at least two elements, an activity then a View, or indexing or casting
        // throws; proxy is ignored.
        DeviceManageActivity.initView$lambda$2$$04baf6aeb3ac4233311a1b97e7537220$$AndroidAOP((DeviceManageActivity)msg[0], (View)msg[1]);
        return null;
    }
}
