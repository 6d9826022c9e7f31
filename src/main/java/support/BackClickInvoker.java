package support;

import android.view.View;

import app.core.Invoker;
import zigbee.ui.BleDiagnoseActivity;

/** Runs the click handler of the back button of the title bar of BleDiagnoseActivity. */
public class BackClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BleDiagnoseActivity.initView$lambda$1$$a4e4e181b3b08aad266546c470b65ab1$$AndroidAOP((BleDiagnoseActivity) args[0], (View) args[1]);
        return null;
    }
}
