/*
 * Adapts the `Invoker` interface to return the email regex of the `MineFragment` target, ignoring
 * the arguments.
 */
package app.core;

import valdara.MineFragment;

public class EmailRegexInvoker implements Invoker {
    @Override
    public Object invoke(Object obj, Object[] objArr) {
        return ((MineFragment) obj).getEmailRegex();
    }
}
