/*
 * Adapts the `Invoker` interface to a static `MineFragment` lambda helper. The fragment and `View`
 * come from the argument array, and the target object is ignored.
 */
package app.core;

import android.view.View;

import valdara.MineFragment;

public class InitViewInvoker5 implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        MineFragment.initView$lambda$8$$0fa611b6af495b895b695510424c2c2c$$AndroidAOP((MineFragment) objArr[0], (View) objArr[1]);
        return null;
    }
}
