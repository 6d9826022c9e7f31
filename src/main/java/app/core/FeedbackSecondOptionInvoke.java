package app.core;

import android.view.View;

import app.netconfig.dialog.NetconfigFeedbackDialog;

/** Runs the click handler of the second reason option of NetconfigFeedbackDialog. */
public class FeedbackSecondOptionInvoke implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        NetconfigFeedbackDialog._init_$lambda$3$$d31f7e68079e168729d34271890ae763$$AndroidAOP((NetconfigFeedbackDialog) args[0], (View) args[1]);
        return null;
    }
}
