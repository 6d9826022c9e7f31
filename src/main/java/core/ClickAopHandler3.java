/*
 * Forwards a click of AddZigbeeDevicesSuccessActivity2 to its static handler, with the activity in
 * args[0] and the clicked view in args[1]; target is not read.
 */
package core;

import android.view.View;

import zigbee.ui.AddZigbeeDevicesSuccessActivity2;

import app.core.Invoker;

/** Runs click handler 3 (initListner$lambda$3) of AddZigbeeDevicesSuccessActivity2. */
public class ClickAopHandler3 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        AddZigbeeDevicesSuccessActivity2.initListner$lambda$3$$73afb0b9000d3da8a7290b5beec51caf$$AndroidAOP((AddZigbeeDevicesSuccessActivity2) args[0], (View) args[1]);
        // The handler returns nothing, so null is the result.
        return null;
    }
}
