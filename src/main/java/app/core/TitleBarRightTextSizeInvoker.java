/*
 * Invoker that sets an EasyTitleBar's right text size from the first argument, converted by
 * ValueConverter, and returns null.
 */
package app.core;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public class TitleBarRightTextSizeInvoker implements Invoker {

    @Override
    public Object invoke(Object instance, Object[] args) {
        ((EasyTitleBar) instance).setRightTextSize(ValueConverter.toFloat(args[0]));
        return null;
    }
}
