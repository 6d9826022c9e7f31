/*
 * Forwards an invocation to a static method of FindZigbeeDevicesActivity, passing the first
 * argument cast to View and ignoring thisObj, then returns null.
 */
package app.core;

import zigbee.ui.FindZigbeeDevicesActivity;

public class ViewInitInvoker4 implements Invoker {
    @Override
    public Object invoke(Object thisObj, Object[] args) {
        Object arg0 = args[0];
        FindZigbeeDevicesActivity.initListner$lambda$0$$1d1691c7cec3479ef91a6d4b3af567d6$$AndroidAOP((android.view.View) arg0);
        return null;
    }
}
