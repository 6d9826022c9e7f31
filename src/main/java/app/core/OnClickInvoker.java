/*
 * Adapts a generic invoke call into a click handler on the receiver, cast to the activity, with
 * the first argument cast to a View; it returns null.
 */
package app.core;

import android.view.View;

import zigbee.ui.AddBluetoothDeviceActivity;

public class OnClickInvoker implements Invoker {

    @Override
    public Object invoke(Object thisObject, Object[] args) {
        ((AddBluetoothDeviceActivity) thisObject).onClick$$0eea317cc76b0a196a627dc6c5086ab9$$AndroidAOP((View) args[0]);
        return null;
    }
}
