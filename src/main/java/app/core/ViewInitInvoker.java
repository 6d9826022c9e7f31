/*
 * Ignores target and calls the static MineFragment method with args[0] as the fragment and args[1]
 * as the View; returns null.
 */
package app.core;

import android.view.View;

import valdara.MineFragment;

public class ViewInitInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        MineFragment.initView$lambda$10$$0fa611b6af495b895b695510424c2c2c$$AndroidAOP(
                (MineFragment) args[0],
                (View) args[1]
        );
        return null;
    }
}
