package app.core;

import android.view.View;

import app.home2.HomeFragment;

/**
 * Forwards to the HomeFragment handler. A wrong argument type throws ClassCastException.
 */
public class InitViewInvoker2 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        HomeFragment.initView$lambda$19$$b3772c2d314a358d6702ebe7c68f9957$$AndroidAOP((HomeFragment) args[0], (View) args[1]);
        return null;
    }
}
