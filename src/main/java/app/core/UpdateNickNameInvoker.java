/*
 * Reflectively calls updateNickName on a MineFragment target and returns null.
 */
package app.core;

import valdara.MineFragment;

public class UpdateNickNameInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        ((MineFragment)target).updateNickName();
        return null;
    }
}
