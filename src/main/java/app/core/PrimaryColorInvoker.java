/*
 * Invoker that casts its target to the title bar and sets the bar's primary colour from the
 * unwrapped first argument. It always returns null, and an empty args array throws.
 */
package app.core;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public class PrimaryColorInvoker implements Invoker {
    @Override
    public Object invoke(Object target, Object[] args) {
        EasyTitleBar titleBar = (EasyTitleBar) target;
        Object arg = args[0];
        titleBar.setPrimaryColor(ArgUnwrapper.unwrap(arg));
        return null;
    }
}
