package app.core;

import valdara.MineFragment;

/**
 * Calls updateNickName on the target. The args are unused.
 */
public class UpdateNickNameInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((MineFragment)target).updateNickName$$6a1577fa9ca275c1747805d84179b75c$$AndroidAOP();
        return null;
    }
}
