package core;

import android.view.View;

import app.core.Invoker;
import app.alexa.linkresult.AlexaLinkResultActivity;

/** Runs the body of AlexaLinkResultActivity.initView$lambda$1 (args: the activity, then the view). */
public class OnClickAdvice2 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        AlexaLinkResultActivity.initView$lambda$1$$9c9ecc6e0fc6e3297efcc4e914231318$$AndroidAOP((AlexaLinkResultActivity) args[0], (View) args[1]);
        return null;
    }
}
