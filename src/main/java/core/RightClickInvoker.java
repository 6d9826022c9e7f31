package core;

import android.view.View;

import zigbee.ui.BeaconBindActivity;

import app.core.Invoker;

/** Runs the click handler of the bind button of BeaconBindActivity's title bar. */
public class RightClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BeaconBindActivity.initView$lambda$3$$019eca9dfce2e62e525b510617865aca$$AndroidAOP((BeaconBindActivity) args[0], (View) args[1]);
        return null;
    }
}
