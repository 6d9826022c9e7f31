package app.core;

import android.view.View;

import zigbee.ui.ManualAddWifiInputActivity;

public class ManualAddWifiInputViewInitializer implements Invoker
{
    // Runs the woven initView lambda with the intercepted activity and view.
    @Override
    public Object invoke(Object invoker, Object[] args) {
        ManualAddWifiInputActivity.initView$lambda$15$$265d712c0ecb3b20e71afc770c191a20$$AndroidAOP((ManualAddWifiInputActivity)
                args[0],
                (View)args[1]);
        return null;
    }
}
