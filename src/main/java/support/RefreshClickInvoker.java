package support;

import android.view.View;

import app.core.Invoker;
import zigbee.ui.BleDiagnoseActivity;

/** Runs the click handler of the refresh text of the connected list of BleDiagnoseActivity. */
public class RefreshClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        BleDiagnoseActivity.initView$lambda$2$$a4e4e181b3b08aad266546c470b65ab1$$AndroidAOP((BleDiagnoseActivity) args[0], (View) args[1]);
        return null;
    }
}
