package app.core;

import android.view.View;

import app.scene.SmartFragment;

// Forwards the woven click handler call to the fragment's generated lambda.
public class InitViewAopInvoker implements AopInvoker {
    @Override
    public Object invoke(Object context, Object[] args) {
        // args must hold the fragment at index 0 and the clicked View at 1.
        SmartFragment.initView$lambda$0$$d0d6761f453485d61ab4972035933577$$AndroidAOP((SmartFragment) args[0], (View) args[1]);
        return null;
    }
}
