/*
 * Passes pjps[0] as a ManualAddWifiInputActivity and pjps[1] as a View to a static method of that
 * activity, ignoring o; returns null.
 */
package app.core;

import android.view.View;

import zigbee.ui.ManualAddWifiInputActivity;

public class ViewInitInvoker3 implements Invoker {
    @Override
    public Object invoke(Object o, Object[] pjps) {
        ManualAddWifiInputActivity.initView$lambda$11$$265d712c0ecb3b20e71afc770c191a20$$AndroidAOP((ManualAddWifiInputActivity) pjps[0], (View) pjps[1]);
        return null;
    }
}
