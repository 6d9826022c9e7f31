package core;

import android.view.View;

import app.core.Invoker;

import zigbee.ui.MtPairingCodeActivity;

/**
 * Runs the click handler of the next button of MtPairingCodeActivity.
 */
public class NextClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) throws Throwable {
        MtPairingCodeActivity.initView$lambda$0$$21b164e84e17d7ce6608daf75257c54f$$AndroidAOP((MtPairingCodeActivity) args[0], (View) args[1]);
        return null;
    }
}
