/*
 * Forwards args[0] as a ManualAddWifiInputActivity and args[1] as a View to a static method of
 * that activity. target is ignored and null is returned.
 */
package app.core;

import android.view.View;

import zigbee.ui.ManualAddWifiInputActivity;

public class ViewInitInterceptor implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {

        ManualAddWifiInputActivity.initView$lambda$12$$265d712c0ecb3b20e71afc770c191a20$$AndroidAOP((ManualAddWifiInputActivity) args[0], (View) args[1]);
        return null;
    }
}
