package app.core;

import android.view.View;

import zigbee.ui.ReceivedShareDetailActivity;

/** Runs the click handler of the remark row of ReceivedShareDetailActivity. */
public class RemarkClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        ReceivedShareDetailActivity.initView$lambda$0$$c4081b20c3eb7d10e4e19569ff04e27e$$AndroidAOP((ReceivedShareDetailActivity) args[0], (View) args[1]);
        return null;
    }
}
