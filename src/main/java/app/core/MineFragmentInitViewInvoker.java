/*
 * Adapts an Invoker call to a static MineFragment callback by casting args[0] to MineFragment and
 * args[1] to View; target is ignored and null returned.
 */
package app.core;

import android.view.View;

import valdara.MineFragment;

public class MineFragmentInitViewInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        MineFragment.initView$lambda$11$$0fa611b6af495b895b695510424c2c2c$$AndroidAOP((MineFragment)args[0],(View)args[1]);
        return null;
    }
}
