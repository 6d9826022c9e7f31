package core;

import android.view.View;

import zigbee.ui.AddZigbeeDevicesSuccessActivity;

import app.core.Invoker;

/** Runs the click handler of the edit-name row of AddZigbeeDevicesSuccessActivity. */
public class EditNameClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        AddZigbeeDevicesSuccessActivity.initListner$lambda$3$$268c07aa0a4b1384c89ca20d2130a2bd$$AndroidAOP((AddZigbeeDevicesSuccessActivity) args[0], (View) args[1]);
        return null;
    }
}
