package core;

import android.view.View;

import app.core.Invoker;

import zigbee.ui.NetConfigFeedbackActivity;

public class BackClickInvoke implements Invoker {
    // Runs the woven onBackClick click of the net-config feedback screen.
    @Override
    public Object invoke(Object target, Object[] args) {
        NetConfigFeedbackActivity.onBackClick$$AndroidAOP((NetConfigFeedbackActivity) args[0], (View) args[1]);
        return null;
    }
}
