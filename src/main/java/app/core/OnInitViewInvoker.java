/*
 * Adapts invoke into a static call on MatterPairingActivity, ignoring the receiver and taking the
 * activity and a View from the first two arguments; it returns null.
 */
package app.core;

import android.view.View;

import garsavo.MatterPairingActivity;

public class OnInitViewInvoker implements Invoker {

    @Override
    public Object invoke(Object thisObject, Object[] args) {
        MatterPairingActivity.initView$lambda$4$$e346dcdaad3ccbe00f6712acaebbc268$$AndroidAOP((MatterPairingActivity) args[0], (View) args[1]);
        return null;
    }
}
