/*
 * Forwards an invocation to AddScanDeviceActivity.onClick, casting the receiver and the first
 * argument, then returns null.
 */
package app.core;

import zigbee.ui.AddScanDeviceActivity;

public class ClickInvoker implements Invoker {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        AddScanDeviceActivity target = (AddScanDeviceActivity) thisObj;
        // An empty args array throws ArrayIndexOutOfBoundsException here, and any extra elements
        // are ignored.
        Object arg0 = args[0];
        target.onClick((android.view.View) arg0);
        return null;
    }
}
