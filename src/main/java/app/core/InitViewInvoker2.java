/*
 * Forwards to HomeFragment.onWifiFamilySwitchClick, taking the fragment from args[0] rather than
 * from target, and returns null.
 */
package app.core;

import android.view.View;

import app.home2.HomeFragment;

public class InitViewInvoker2 implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((HomeFragment) args[0]).onWifiFamilySwitchClick((View) args[1]);
        return null;
    }
}
