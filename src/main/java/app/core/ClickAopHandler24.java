package app.core;

import android.view.View;

import app.home2.HomeFragment;

/** Runs the home page's click body "onAddDeviceClick" for the click tracker. */
public class ClickAopHandler24 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        HomeFragment.onAddDeviceClick((HomeFragment) args[0], (View) args[1]);
        return null;
    }
}
