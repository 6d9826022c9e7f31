package app.core;

import android.view.View;

import app.home2.HomeFragment;

/** Runs the home page's click body "onServiceClick" for the click tracker. */
public class ClickAopHandler23 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        HomeFragment.onServiceClick((HomeFragment) args[0], (View) args[1]);
        return null;
    }
}
