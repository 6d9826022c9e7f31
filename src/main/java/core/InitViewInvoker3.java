package core;

import android.view.View;

import app.core.Invoker;
import app.home2.HomeFragment;

/** Runs the home page's click body "onFamilySwitchClick" for the click tracker. */
public class InitViewInvoker3 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((HomeFragment) args[0]).onFamilySwitchClick((View) args[1]);
        return null;
    }
}
