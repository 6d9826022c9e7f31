/*
 * Adapts invoke to the lambda$7 AndroidAOP method, casting p[0] and p[1], ignoring t, and returns
 * null.
 */
package garsavo;

import android.view.View;

import app.core.ve7;

public class InitDataClick7Invoker implements ve7 {
    @Override
    public Object invoke(Object t, Object[] p) {
        DeviceSettingActivity$initData$1.invokeSuspend$lambda$7$$3e59a971d8a92efe92d3ea925f7ea85a$$AndroidAOP((DeviceSettingActivity) p[0], (View) p[1]);
        return null;
    }
}
