package app.core;

import android.view.View;

import tordetia.WifiInputView;

public class RefreshClickAdvice implements Invoker {
    // Runs the woven refresh click lambda with the intercepted view and clicked view.
    @Override
    public Object invoke(Object target, Object[] args) {
        WifiInputView._init_$lambda$3$$b7475f2ac8ac0c55fe1a3ffe62f81849$$AndroidAOP((WifiInputView) args[0], (View) args[1]);
        return null;
    }
}
