package app.core;

import android.view.View;

import app.netconfig.dialog.GS;

public class GsInitInvoker implements Invoker {
    // Forwards the woven call to the original lambda with its receiver and view.
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        GS._init_$lambda$1$$d31f7e68079e168729d34271890ae763$$AndroidAOP((GS) objArr[0], (View) objArr[1]);
        return null;
    }
}
