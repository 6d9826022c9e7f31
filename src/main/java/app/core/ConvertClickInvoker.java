/*
 * Adapts an Object[] call to SmartManualAdapter's static convert lambda method. args[0..2] are
 * cast to the adapter, SceneConfig and View, target is ignored, and null is returned.
 */
package app.core;

import android.view.View;

import scene.adapter.SmartManualAdapter;

import app.scene2.SceneConfig;

public class ConvertClickInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        SmartManualAdapter.convert$lambda$1$$6774bc44c555e5814a5dd6fc6ae33a5b$$AndroidAOP((SmartManualAdapter)args[0], (SceneConfig) args[1], (View)args[2]);
        return null;
    }
}
