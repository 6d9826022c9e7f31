/*
 * Invoker that ignores obj, passes params[0] as a SmartFragment and params[1] as a View to a
 * static SmartFragment method, and returns null.
 */
package app.core;

import android.view.View;

import app.scene.SmartFragment;

public class InitViewInvoker4 implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] params) {
        SmartFragment.initView$lambda$1$$d0d6761f453485d61ab4972035933577$$AndroidAOP((SmartFragment) params[0], (View) params[1]);
        return null;
    }
}
